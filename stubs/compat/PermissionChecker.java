// Stand-in under the code's made-up name (also permissioncheck.PermissionChecker) for
// ContextCompat: checkPermission = checkSelfPermission, getColor.
package compat;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
