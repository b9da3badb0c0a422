// Stand-in under the code's made-up name (also dialog., sheet., sheets., app.sheet.) for Material's
// BottomSheetDialog.
package dialogs;

import android.content.Context;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class AlertSheetDialog extends BottomSheetDialog {
    public AlertSheetDialog(Context context) {
        super(context);
    }

    public AlertSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
