// Stand-in under the code's made-up name (also app.dialog., ui., appbase., app.ui.dialog.
// AlertBuilder) for androidx's AlertDialog.Builder; params stands for the builder's P fields.
package alert;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;

public class AlertBuilder extends AlertDialog.Builder {
    public final Params params = new Params();

    public AlertBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        if (params.message != null) {
            setMessage(params.message);
        }
        setCancelable(params.cancelable);
        return super.create();
    }

    /** The message and cancelable setting, applied when the dialog is created. */
    public static class Params {
        public CharSequence message;
        public boolean cancelable = true;
    }
}
