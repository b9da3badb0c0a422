// Stand-in under an obfuscated name for kotlin.text.StringsKt: H = contains, J = startsWith,
// K = equals(ignoreCase), S = lastIndexOf(char) with the default-arguments mask.
package B5;

import kotlin.text.StringsKt;

public class m_2 {
    protected m_2() {
    }

    public static boolean H(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean J(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static boolean K(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static int S(CharSequence text, char c, int startIndex, int defaultsMask) {
        return StringsKt.lastIndexOf(text, c, StringsKt.getLastIndex(text), false);
    }
}
