// Stand-in for Glide's LruBitmapPool (library internal).
package providers;

public class BitmapPool {
    public final long maxSize;

    public BitmapPool(long maxSize) {
        this.maxSize = maxSize;
    }
}
