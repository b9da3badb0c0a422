/*
 * Click handler for the resize button, built with a mode that picks FILL (0), ZOOM (1) or FIT (any
 * other value). Each click sets the player view's resize mode, keeps video scaling at
 * scale-to-fit, changes the button icon and shows a toast naming the mode. It then replaces the
 * button's click handler with one of three listeners held by the activity, so the next tap runs
 * that listener instead of this one.
 */
package app.player;

import android.view.View;
import android.widget.Toast;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import com.fenrivik.MasterPlayerActivity;
import com.melsafen.diymakemzad.R;

public final class ResizeModeClickListener implements View.OnClickListener {
    public final int mode;
    public final MasterPlayerActivity activity;

    public ResizeModeClickListener(MasterPlayerActivity masterPlayerActivity, int i) {
        this.mode = i;
        this.activity = masterPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MasterPlayerActivity masterPlayerActivity = this.activity;
        switch (this.mode) {
            case 0:
                // FILL is shown as "Full Screen".
                masterPlayerActivity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                // Every branch uses SCALE_TO_FIT, so any cropping or stretching comes only from
                // the view's resize mode.
                masterPlayerActivity.player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                masterPlayerActivity.rotateButton.setImageResource(R.drawable.ic_resize_fill);
                Toast.makeText(masterPlayerActivity, "Full Screen", Toast.LENGTH_SHORT).show();
                // From here the button runs nightListener, and this object is no longer attached
                // to it.
                masterPlayerActivity.rotateButton.setOnClickListener(masterPlayerActivity.nightListener);
                return;
            case 1:
                // ZOOM fills the view while keeping the aspect ratio, cropping whatever overflows.
                masterPlayerActivity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                masterPlayerActivity.player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                masterPlayerActivity.rotateButton.setImageResource(R.drawable.ic_zoom);
                Toast.makeText(masterPlayerActivity, "Zoom", Toast.LENGTH_SHORT).show();
                masterPlayerActivity.rotateButton.setOnClickListener(masterPlayerActivity.popupListener);
                return;
            default:
                // FIT also covers any mode value other than 0 or 1.
                masterPlayerActivity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                masterPlayerActivity.player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                masterPlayerActivity.rotateButton.setImageResource(R.drawable.ic_resize_fit);
                Toast.makeText(masterPlayerActivity, "Fit", Toast.LENGTH_SHORT).show();
                masterPlayerActivity.rotateButton.setOnClickListener(masterPlayerActivity.rotateListener);
                return;
        }
    }
}
