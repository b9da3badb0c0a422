// Stand-in under an obfuscated name for ActivityCompat: e = requestPermissions.
package D;

import android.app.Activity;
import androidx.core.app.ActivityCompat;

public final class f_2 {
    private f_2() {
    }

    public static void e(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}

