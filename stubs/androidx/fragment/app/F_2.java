// Stand-in for an AndroidX internal under its obfuscated name, with the called members only. (a launched-for-result record: b = who, r = request code)
package androidx.fragment.app;

public class F_2 {
    public String b;
    public int r;
}

