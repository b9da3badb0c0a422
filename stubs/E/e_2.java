// Stand-in under an obfuscated name for ContextCompat: b = checkSelfPermission.
package E;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class e_2 {
    private e_2() {
    }

    public static int b(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}

