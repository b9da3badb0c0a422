// Stand-in for an AndroidX internal under its obfuscated name, with the called members only. (a menu provider entry: a = its host, s = invalidate)
package androidx.fragment.app;

public class B_2 {
    public Host a;

    /** The menu host. */
    public interface Host {
        void s();
    }
}

