// Stand-in for a Kotlin string-concatenation helper.
package text;

public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}

