// Stand-in for Glide's BitmapPool interface (library internal).
package pool;

public interface BitmapStore {
}
