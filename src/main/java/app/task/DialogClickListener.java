package app.task;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/** The slider dialogs' icon (mode 2 brightness, mode 3 volume): closes the dialog. */
public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final DialogFragment dialog;

    public DialogClickListener(int mode, DialogFragment dialog) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
