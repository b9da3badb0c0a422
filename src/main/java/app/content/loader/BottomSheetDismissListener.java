package app.content.loader;

import android.view.View;

import com.melsafen.diymakemzad.ActivityKankudi.HelpAndSupportActivityKankudi;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The result sheet of the help form: 0 close, any other mode (OK) also leaves the form. */
public final class BottomSheetDismissListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final HelpAndSupportActivityKankudi activity;
    public final int mode;

    public BottomSheetDismissListener(BottomSheetDialog dialog, HelpAndSupportActivityKankudi activity, int mode) {
        this.dialog = dialog;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (mode != 0) {
            activity.onBackPressed();
        }
    }
}
