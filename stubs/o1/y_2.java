// Stand-in under an obfuscated name for the Facebook SDK's graph request callback.
package o1;

public interface y_2 {
    void a(F_2 response);
}
