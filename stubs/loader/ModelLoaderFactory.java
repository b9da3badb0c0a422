// Stand-in for a Glide model loader wrapping another (library internal; called members only).
package loader;

public class ModelLoaderFactory implements ModelLoaderProvider {
    public final Object loader;
    public final int mode;

    public ModelLoaderFactory(Object loader, int mode) {
        this.loader = loader;
        this.mode = mode;
    }
}
