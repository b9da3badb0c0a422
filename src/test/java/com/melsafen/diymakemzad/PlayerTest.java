/*
 * Tests MasterPlayerActivity as AppUtils.playVideo starts it. openPlayer lets a plain host
 * activity call playVideo, takes the started intent and builds the player from it, so each test
 * runs on the extras the app itself sends. The tests then work the player's fields and views
 * directly: the resize button, the error listener, lock mode, touch gestures on playerView and the
 * quality dialog. Gestures are MotionEvents dispatched to playerView, and their x picks the left
 * or right half.
 */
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
        // A bare Activity is enough as the caller, since only the intent it starts is used.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AllVideoModel video = new AllVideoModel();
        video.setName("Northern Sky");
        // The address is built on AppConfig.serverUrl, and the assertions build the same string to
        // compare.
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
        // The player's current media item points at the same address, and playWhenReady shows that
        // playback was asked to begin.
        assertEquals(player.videoUrl, player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.player.getPlayWhenReady());
    }

    @Test
    public void theResizeButtonCyclesFitFillAndZoom() {
        MasterPlayerActivity player = openPlayer();

        // Starting from FIT, each click steps on: FILL, then ZOOM, then back to FIT.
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

        // A source IOException is handed to a new listener for this player, in the form ExoPlayer
        // reports it.
        new PlayerEventListener(player).onPlayerError(ExoPlaybackException.createForSource(new IOException("bad data"), PlaybackException.ERROR_CODE_IO_UNSPECIFIED));

        Intent failed = shadowOf(player).getNextStartedActivity();
        assertEquals(ActivityFailsPlayerLib.class.getName(), failed.getComponent().getClassName());
        assertEquals(player.videoUrl, failed.getStringExtra("url"));
        // The player finishes after starting the error screen with the video address as url.
        assertTrue(player.isFinishing());
    }

    private static void touch(MasterPlayerActivity player) {
        long now = android.os.SystemClock.uptimeMillis();
        // A single down event at (700, 300), with no move or up after it.
        player.playerView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 700, 300, 0));
    }

    @Test
    public void lockModeKeepsTouchesFromThePlayer() {
        MasterPlayerActivity player = openPlayer();

        player.lockButton.performClick();
        touch(player);
        // While locked, a touch leaves both gesture flags off and the resize button disabled.
        assertEquals(app.player.LockMode.LOCK, player.lockMode);
        assertTrue(!player.isPopupMode && !player.isNightMode);
        assertTrue(!player.rotateButton.isEnabled());

        // Unlocking and touching again lets the gesture code run.
        player.lockButton.performClick();
        touch(player);
        // A touch on the right half picks the volume gesture
        assertTrue(player.isPopupMode);
    }

    private static void drag(MasterPlayerActivity player, float x, float... ys) {
        long now = android.os.SystemClock.uptimeMillis();
        // ys[0] is the touch; each later point is a move 50 ms apart at the same x, so the drag is
        // vertical.
        player.playerView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            player.playerView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50 * i, android.view.MotionEvent.ACTION_MOVE, x, ys[i], 0));
        }
    }

    @Test
    public void anUpwardDragBrightensOnTheLeftHalfAndLoudensOnTheRightByItsTravelFromTheTouch() {
        MasterPlayerActivity player = openPlayer();
        android.provider.Settings.System.putInt(player.getContentResolver(), "screen_brightness", 120);
        // Dragging up 300 pixels, from y 600 to 300, on the left raises brightness by 3, from 120
        // to 123.
        drag(player, 50, 600, 300);

        assertEquals(123, android.provider.Settings.System.getInt(player.getContentResolver(), "screen_brightness", 0));
        // The window brightness follows the setting as a fraction of 255: 123 / 255.
        assertEquals(123 / 255f, player.getWindow().getAttributes().screenBrightness, 0.001f);
        // Further moves of the same drag count their travel from the touch once
        drag(player, 50, 600, 300, 250, 200);
        // This drag starts from 123 and ends 400 pixels above the touch at 600, giving 127; the 3
        // then 4 step shows travel counts from the touch, not move by move.
        assertEquals(127, android.provider.Settings.System.getInt(player.getContentResolver(), "screen_brightness", 0));

        android.media.AudioManager audio = player.audioManager;
        // Stream 3 is the music stream, set to 5 before each drag.
        audio.setStreamVolume(3, 5, 0);
        // screenWidth - 10 puts the touch on the right half.
        drag(player, player.screenWidth - 10, 400, 100);
        int oneMove = audio.getStreamVolume(3);
        audio.setStreamVolume(3, 5, 0);
        // The same 300 pixels of travel split over four moves must end at the same volume as one
        // move.
        drag(player, player.screenWidth - 10, 400, 250, 200, 150, 100);
        assertTrue(oneMove > 5);
        assertEquals(oneMove, audio.getStreamVolume(3));
    }

    @Test
    public void theQualityButtonOpensTheChoiceOfVideoTracks() {
        MasterPlayerActivity player = openPlayer();

        player.findViewById(R.id.qualityButton).performClick();

        // The click leaves a dialog showing, taken here as the choice of tracks.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }
}
