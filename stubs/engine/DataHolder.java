// Stand-in for Glide's Resource (library internal; called members only).
package engine;

public interface DataHolder<T> {
    T get();
}
