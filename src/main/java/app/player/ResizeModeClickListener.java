package app.player;

import android.view.View;
import android.widget.Toast;

import com.google.android.exoplayer2.C;

import com.fenrivik.MasterPlayerActivity;

/**
 * Handles the resize button. Each mode sets one resize mode, shows its name, and then attaches a
 * different listener to rotateButton, which that button runs on its next click.
 */
public final class ResizeModeClickListener implements View.OnClickListener {
    public final int mode;
    public final MasterPlayerActivity activity;

    public ResizeModeClickListener(MasterPlayerActivity masterPlayerActivity, int i) {
        this.mode = i;
        this.activity = masterPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MasterPlayerActivity masterPlayerActivity;
        String str;
        int i = this.mode;
        MasterPlayerActivity masterPlayerActivity2 = this.activity;
        switch (i) {
            case 0:
                // Resize mode 3 is FILL, shown as "Full Screen".
                masterPlayerActivity2.playerView.setResizeMode(3);
                masterPlayerActivity2.player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                masterPlayerActivity2.rotateButton.setImageResource(2131230998);
                masterPlayerActivity = masterPlayerActivity2;
                str = "Full Screen";
                Toast.makeText(masterPlayerActivity, str, 0).show();
                masterPlayerActivity2.rotateButton.setOnClickListener(masterPlayerActivity2.nightListener);
                return;
            case 1:
                // Resize mode 4 is ZOOM.
                masterPlayerActivity2.playerView.setResizeMode(4);
                masterPlayerActivity2.player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                masterPlayerActivity2.rotateButton.setImageResource(2131231185);
                masterPlayerActivity = masterPlayerActivity2;
                str = "Zoom";
                Toast.makeText(masterPlayerActivity, str, 0).show();
                masterPlayerActivity2.rotateButton.setOnClickListener(masterPlayerActivity2.popupListener);
                return;
            default:
                // Mode 0 is FIT, and it also covers any mode value other than 0 or 1.
                masterPlayerActivity2.playerView.setResizeMode(0);
                masterPlayerActivity2.player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                masterPlayerActivity2.rotateButton.setImageResource(2131230997);
                masterPlayerActivity = masterPlayerActivity2;
                str = "Fit";
                Toast.makeText(masterPlayerActivity, str, 0).show();
                masterPlayerActivity2.rotateButton.setOnClickListener(masterPlayerActivity2.rotateListener);
                return;
        }
    }
}
