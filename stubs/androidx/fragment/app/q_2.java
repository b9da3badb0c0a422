// Stand-in for an AndroidX internal under its obfuscated name, with the called members only. (Fragment: x = onActivityResult)
package androidx.fragment.app;

import android.content.Intent;

public class q_2 {
    public void x(int requestCode, int resultCode, Intent data) {
    }
}

