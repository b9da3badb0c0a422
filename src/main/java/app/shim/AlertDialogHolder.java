package app.shim;

import android.app.Dialog;

/** Holds a dialog that a listener cancels. */
public final class AlertDialogHolder {
    public final Dialog dialog;

    public AlertDialogHolder(Dialog dialog) {
        this.dialog = dialog;
    }

    public void cancel() {
        dialog.cancel();
    }
}
