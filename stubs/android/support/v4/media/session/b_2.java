// Stand-in under an obfuscated name for AndroidX Preconditions: f = checkNotNull(value, message).
package android.support.v4.media.session;

public final class b_2 {
    private b_2() {
    }

    public static Object f(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}

