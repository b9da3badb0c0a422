// Stand-in for an AndroidX internal under its obfuscated name, with the called members only. (t = its fragment manager, L = dispatch menu changes)
package androidx.fragment.app;

public class s_2 {
    public Manager t;

    /** The fragment manager part it calls. */
    public interface Manager {
        void L();
    }
}

