// Stand-in under the code's made-up name for ActivityCompat.requestPermissions.
package permissionrequest;

import android.app.Activity;
import androidx.core.app.ActivityCompat;

public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
