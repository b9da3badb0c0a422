// Stand-in under an obfuscated name for ZXing's Data Matrix HighLevelEncoder character tests
// (g, i, l; plain: l keeps the current mode), a library internal.
package com.bumptech.glide;

public final class e_2 {
    private e_2() {
    }

    public static boolean g(char c) {
        return c >= '0' && c <= '9';
    }

    public static boolean i(char c) {
        return c >= 128 && c <= 255;
    }

    public static int l(CharSequence message, int startPos, int currentMode) {
        return currentMode;
    }
}
