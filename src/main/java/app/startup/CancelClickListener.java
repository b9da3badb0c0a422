/*
 * Ends the startup screen from its sync error sheet instead of retrying; the stored mode does not
 * affect the click.
 */
package app.startup;

import android.view.View;

import com.melsafen.diymakemzad.splKankudiActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Cancel of the startup sync's error sheet: closes it and leaves the app. */
public final class CancelClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final splKankudiActivity activity;
    public final int mode;

    public CancelClickListener(BottomSheetDialog dialog, splKankudiActivity activity, int mode) {
        this.dialog = dialog;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // The sheet is dismissed first so it does not outlive its finishing activity.
        dialog.dismiss();
        activity.finish();
    }
}
