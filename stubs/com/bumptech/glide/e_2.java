// Stand-in under an obfuscated name for two library helpers: ZXing's Data Matrix HighLevelEncoder
// character tests (g, i, l; plain: l keeps the current mode) and EasyUpiPayment's static
// status-listener holder (a).
package com.bumptech.glide;

public final class e_2 {
    public static Object a;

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
