/*
 * Restarts the startup sync from its error sheet and counts each attempt in the activity's
 * retryCount; the mode field does not affect a click.
 */
package app.startup;

import android.view.View;

import com.melsafen.diymakemzad.splKankudiActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Retry of the startup sync's error sheet: closes it and runs the sync again. */
public final class RetryClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final UserInfoSyncTask task;
    public final splKankudiActivity activity;
    public final int mode;

    public RetryClickListener(BottomSheetDialog dialog, UserInfoSyncTask task, splKankudiActivity activity, int mode) {
        this.dialog = dialog;
        this.task = task;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.retryCount++;
        // A new task is built on every retry; the task passed to the constructor is kept but not
        // run again.
        new UserInfoSyncTask(activity).execute();
    }
}
