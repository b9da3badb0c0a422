// Stand-in under an obfuscated name for the Facebook SDK's request error; y is its exception.
package o1;

public final class s_2 {
    public final o_2 y;

    public s_2(o_2 y) {
        this.y = y;
    }
}
