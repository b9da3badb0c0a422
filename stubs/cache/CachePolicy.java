// Stand-in under the code's made-up name for Glide's DiskCacheStrategy (the obfuscated O0.o_2).
package cache;

public final class CachePolicy {
    public static final O0.o_2 DEFAULT = O0.o_2.b;

    private CachePolicy() {
    }
}

