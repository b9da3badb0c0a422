package app.player;

import android.content.Intent;
import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;
import com.fenrivik.ActivityFailsPlayerLib;
import com.fenrivik.MasterPlayerActivity;
import exoplayer.PlayerListener;

import java.util.List;

/**
 * Player callbacks for the activity. Only J and o act, and every other callback does nothing.
 */
public final class PlayerEventListener implements PlayerListener {

    public final MasterPlayerActivity activity;

    public PlayerEventListener(MasterPlayerActivity masterPlayerActivity) {
        this.activity = masterPlayerActivity;
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void A(int value, boolean flag) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void D(int value, boolean flag) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void E(float value) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void I(float value, int first, int second, int third) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void J(int i) {
        // Acts only for the value 3, and only when the player's format s is non-null. Otherwise
        // the requested orientation is left unchanged.
        if (i == 3) {
            Format format = this.activity.player.s;
            if (format != null) {
                // When the video is wider than it is high, the activity is locked to landscape (0). Otherwise the
                // lock is removed (-1, unspecified) and the device decides.
                if (format.width > format.height) {
                    this.activity.setRequestedOrientation(0);
                } else {
                    this.activity.setRequestedOrientation(-1);
                }
            }
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void P(int value, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void S(boolean flag) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void T(int first, int second) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void U(Metadata metadata) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void a(boolean flag) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void b(VideoSize videoSize) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void d(PlaybackParameters parameters) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void g(int value) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void l(List list) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void n(int value) {
    }

    /**
     * Any playback error hands the same videoUrl to ActivityFailsPlayerLib and finishes this
     * activity. The failed player is therefore not on the back stack behind it.
     */
    @Override // com.google.android.exoplayer2.Player.Listener
    public final void o(ExoPlaybackException error) {
        // The message can be null, and in that case "Error: null" is logged.
        Log.e("ExoPlayer", "Error: " + error.getMessage());
        this.activity.startActivity(new Intent(this.activity, ActivityFailsPlayerLib.class).putExtra("url", this.activity.videoUrl));
        this.activity.finish();
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void t() {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void u() {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void v(MediaItem mediaItem, int value) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void x(List list) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void N(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void Q(MediaMetadata metadata) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void a0(Player.Events events) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void e(int value) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void e0(boolean flag) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void r(boolean flag) {
    }
}
