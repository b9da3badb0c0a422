// Stand-in under the code's made-up name for androidx's AlertDialog (a field type).
package compat;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;

public class AlertDialog2 extends AlertDialog {
    protected AlertDialog2(Context context) {
        super(context);
    }
}
