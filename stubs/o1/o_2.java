// Stand-in under an obfuscated name for the Facebook SDK's exception type.
package o1;

public class o_2 extends RuntimeException {
    public o_2(String message) {
        super(message);
    }
}
