/*
 * Turns confirmed single taps and double taps on the player into UI toggles on the activity. It
 * reaches the activity through the PlayerTouchListener that creates it and feeds it every touch
 * event. A double tap toggles play and pause together with controlsLayout, tracked by isLandscape.
 * A single tap toggles the player controller, tracked by isDragging, and hides controlsLayout
 * whenever it is showing.
 */
package app.player;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.fenrivik.MasterPlayerActivity;
import android.view.View;

public final class GestureTapListener extends GestureDetector.SimpleOnGestureListener {
    public final PlayerTouchListener tapHost;

    public GestureTapListener(PlayerTouchListener playerTouchListener) {
        this.tapHost = playerTouchListener;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent e) {
        // When isLandscape is true the video is paused with controls shown, so a double tap
        // resumes and hides them. Otherwise it pauses and shows them.
        MasterPlayerActivity masterPlayerActivity = this.tapHost.activity;
        if (masterPlayerActivity.isLandscape) {
            masterPlayerActivity.player.setPlayWhenReady(true);
            masterPlayerActivity.controlsLayout.setVisibility(View.GONE);
            masterPlayerActivity.isLandscape = false;
        } else {
            masterPlayerActivity.player.setPlayWhenReady(false);
            masterPlayerActivity.controlsLayout.setVisibility(View.VISIBLE);
            masterPlayerActivity.isLandscape = true;
        }
        return super.onDoubleTap(e);
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        MasterPlayerActivity masterPlayerActivity = this.tapHost.activity;
        // This callback runs only after the detector rules out a second tap, so a double tap never
        // toggles the controller as well.
        if (masterPlayerActivity.isDragging) {
            masterPlayerActivity.playerView.showController();
            masterPlayerActivity.isDragging = false;
        } else {
            masterPlayerActivity.playerView.hideController();
            masterPlayerActivity.isDragging = true;
        }
        // 0 is View.VISIBLE.
        if (masterPlayerActivity.controlsLayout.getVisibility() == 0) {
            masterPlayerActivity.controlsLayout.setVisibility(View.GONE);
        }
        return super.onSingleTapConfirmed(e);
    }
}
