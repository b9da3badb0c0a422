// Stand-in for Glide's ModelLoader interface (library internal).
package loader;

public interface ModelLoaderProvider {
}
