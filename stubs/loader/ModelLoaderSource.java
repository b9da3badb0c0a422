// Stand-in for Glide's ModelLoaderFactory interface (library internal; called members only).
package loader;

public interface ModelLoaderSource {
    ModelLoaderProvider createDecoderFactory(LoaderRegistry registry);
}
