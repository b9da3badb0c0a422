// Stand-in for an AndroidX internal under its obfuscated name, with the called members only. (a = notify)
package androidx.fragment.app;

public interface W_2 {
    void a();
}

