package com.melsafen.diymakemzad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

import app.common.AppUtils;
import app.player.PlayerEventListener;
import com.fenrivik.ActivityFailsPlayerLib;
import com.fenrivik.MasterPlayerActivity;
import com.melsafen.diymakemzad.Model.AllVideoModel;

/** The player, opened as the app opens it. */
public class PlayerTest extends BackendTest {

    private MasterPlayerActivity openPlayer() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AllVideoModel video = new AllVideoModel();
        video.setName("Northern Sky");
        video.setVideo(app.common.AppConfig.serverUrl + "/media/sky.mp4");
        AppUtils.playVideo(host, video);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(MasterPlayerActivity.class, intent).setup().get();
    }

    @Test
    public void playVideoOpensThePlayerOnTheVideoWithItsTitle() {
        MasterPlayerActivity player = openPlayer();

        assertEquals(app.common.AppConfig.serverUrl + "/media/sky.mp4", player.videoUrl);
        assertEquals("Northern Sky", ((TextView) player.findViewById(R.id.tvVideoTitle)).getText().toString());
        assertEquals(player.videoUrl, player.player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.player.exoPlayer.getPlayWhenReady());
    }

    @Test
    public void theResizeButtonCyclesFitFillAndZoom() {
        MasterPlayerActivity player = openPlayer();

        player.rotateButton.performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, player.playerView.getResizeMode());
        player.rotateButton.performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, player.playerView.getResizeMode());
        player.rotateButton.performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, player.playerView.getResizeMode());
    }

    @Test
    public void aVideoThatCannotPlayOpensTheErrorScreenWithItsAddress() {
        MasterPlayerActivity player = openPlayer();

        new PlayerEventListener(player).o(ExoPlaybackException.createForSource(new IOException("bad data"), PlaybackException.ERROR_CODE_IO_UNSPECIFIED));

        Intent failed = shadowOf(player).getNextStartedActivity();
        assertEquals(ActivityFailsPlayerLib.class.getName(), failed.getComponent().getClassName());
        assertEquals(player.videoUrl, failed.getStringExtra("url"));
        assertTrue(player.isFinishing());
    }

    private static void touch(MasterPlayerActivity player) {
        long now = android.os.SystemClock.uptimeMillis();
        player.playerView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 700, 300, 0));
    }

    @Test
    public void lockModeKeepsTouchesFromThePlayer() {
        MasterPlayerActivity player = openPlayer();

        player.lockButton.performClick();
        touch(player);
        assertEquals(app.player.LockMode.LOCK, player.lockMode);
        assertTrue(!player.isPopupMode && !player.isNightMode);
        assertTrue(!player.rotateButton.isEnabled());

        player.lockButton.performClick();
        touch(player);
        // A touch on the right half picks the volume gesture
        assertTrue(player.isPopupMode);
    }

    @Test
    public void anUpwardDragOnTheLeftHalfBrightensTheWindowToTheNewLevel() {
        MasterPlayerActivity player = openPlayer();
        android.provider.Settings.System.putInt(player.getContentResolver(), "screen_brightness", 120);
        long now = android.os.SystemClock.uptimeMillis();
        player.playerView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 50, 600, 0));
        player.playerView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_MOVE, 50, 300, 0));

        assertEquals(123, android.provider.Settings.System.getInt(player.getContentResolver(), "screen_brightness", 0));
        assertEquals(123 / 255f, player.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void theQualityButtonOpensTheChoiceOfVideoTracks() {
        MasterPlayerActivity player = openPlayer();

        player.findViewById(R.id.qualityButton).performClick();

        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }
}
