// Stand-in under a second obfuscated name for Glide's DiskCacheStrategy; b = AUTOMATIC.
package U0;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class o_2 {
    public static final o_2 b = new o_2(DiskCacheStrategy.AUTOMATIC);
    public final DiskCacheStrategy strategy;

    private o_2(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}

