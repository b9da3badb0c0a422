// Stand-in for an AndroidX internal under its obfuscated name, with the called members only. (FragmentManager: C = launched-for-result records, c = fragment store)
package androidx.fragment.app;

import fragments.FragmentRegistry;
import java.util.ArrayDeque;

public class I_2 {
    public final ArrayDeque C = new ArrayDeque();
    public FragmentRegistry c;
}

