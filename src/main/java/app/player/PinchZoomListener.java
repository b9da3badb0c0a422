/*
 * Pinch-to-zoom handler for the player activity. Each scale step multiplies the activity's
 * zoomFactor, clamps it, applies it to seekLayout on both axes and shows it as a percentage in
 * timeText. During the pinch it shows brightnessLayout and hides the other overlays. When the
 * pinch ends, brightnessLayout is hidden again.
 */
package app.player;

import android.view.ScaleGestureDetector;

import com.fenrivik.MasterPlayerActivity;
import android.view.View;

public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final MasterPlayerActivity activity;

    public PinchZoomListener(MasterPlayerActivity masterPlayerActivity) {
        this.activity = masterPlayerActivity;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        MasterPlayerActivity masterPlayerActivity = this.activity;
        // Returning true below makes each scale factor relative to the previous event, so
        // multiplying builds up the total zoom. For example, 5.0 × 1.5 = 7.5 is clamped to 6.0 and
        // shown as " 600%". The floor is 0.5, shown as " 50%".
        masterPlayerActivity.zoomFactor *= scaleFactor;
        masterPlayerActivity.zoomFactor = Math.max(0.5f, Math.min(masterPlayerActivity.zoomFactor, 6.0f));
        this.activity.seekLayout.setScaleX(this.activity.zoomFactor);
        this.activity.seekLayout.setScaleY(this.activity.zoomFactor);
        this.activity.timeText.setText(" " + ((int) (this.activity.zoomFactor * 100.0f)) + "%");
        this.activity.brightnessLayout.setVisibility(View.VISIBLE);
        this.activity.equalizerLayout.setVisibility(View.GONE);
        this.activity.rotateLayout.setVisibility(View.GONE);
        this.activity.popupLayout.setVisibility(View.GONE);
        this.activity.bottomBar.setVisibility(View.GONE);
        return true;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final void onScaleEnd(ScaleGestureDetector detector) {
        this.activity.brightnessLayout.setVisibility(View.GONE);
        super.onScaleEnd(detector);
    }
}
