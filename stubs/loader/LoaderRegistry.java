// Stand-in for Glide's MultiModelLoaderFactory (library internal; called members only).
package loader;

public interface LoaderRegistry {
    Object build(Class<?> modelClass, Class<?> dataClass);
}
