package app.player;

import android.content.Intent;
import android.util.Log;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.video.VideoSize;
import com.fenrivik.ActivityFailsPlayerLib;
import com.fenrivik.MasterPlayerActivity;

import java.util.List;
import android.content.pm.ActivityInfo;

/**
 * Player callbacks for the activity. Only onPlaybackStateChanged and onPlayerError act, and every other callback does nothing.
 */
public final class PlayerEventListener implements Player.Listener {

    public final MasterPlayerActivity activity;

    public PlayerEventListener(MasterPlayerActivity masterPlayerActivity) {
        this.activity = masterPlayerActivity;
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onDeviceVolumeChanged(int value, boolean flag) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onVolumeChanged(float value) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onPlaybackStateChanged(int i) {
        // Acts only for the value 3, and only when the player's video format is non-null. Otherwise
        // the requested orientation is left unchanged.
        if (i == 3) {
            Format format = this.activity.player.getVideoFormat();
            if (format != null) {
                // When the video is wider than it is high, the activity is locked to landscape (0). Otherwise the
                // lock is removed (-1, unspecified) and the device decides.
                if (format.width > format.height) {
                    this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }
            }
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int value) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onSurfaceSizeChanged(int first, int second) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onMetadata(Metadata metadata) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onCues(List list) {
    }

    /**
     * Any playback error hands the same videoUrl to ActivityFailsPlayerLib and finishes this
     * activity. The failed player is therefore not on the back stack behind it.
     */
    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onPlayerError(PlaybackException error) {
        // The message can be null, and in that case "Error: null" is logged.
        Log.e("ExoPlayer", "Error: " + error.getMessage());
        this.activity.startActivity(new Intent(this.activity, ActivityFailsPlayerLib.class).putExtra("url", this.activity.videoUrl));
        this.activity.finish();
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onRenderedFirstFrame() {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onMediaItemTransition(MediaItem mediaItem, int value) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onMediaMetadataChanged(MediaMetadata metadata) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onEvents(Player player, Player.Events events) {
    }

}
