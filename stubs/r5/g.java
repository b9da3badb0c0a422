// Stand-in under a second obfuscated name for kotlin.jvm.internal.Intrinsics; its members are those of u5.g.
package r5;

public final class g extends u5.g {
    private g() {
    }
}
