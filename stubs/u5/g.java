// Stand-in under an obfuscated name for kotlin.jvm.internal.Intrinsics: a = areEqual,
// c = checkNotNull, e = checkNotNullExpressionValue, f/g = checkNotNullParameter,
// h = compare, l = throwJavaNpe, m = throwUninitializedPropertyAccessException.
package u5;

import kotlin.jvm.internal.Intrinsics;

public class g {
    protected g() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void g(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static int h(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static void l() {
        Intrinsics.throwJavaNpe();
    }

    public static void m(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
