// Stand-in under the app's shrunk member names for ExoPlayer's SimpleExoPlayer, handing on to a
// real ExoPlayer: s = the video format, A = the video scaling mode, g = setPlayWhenReady,
// f0 = verifyApplicationThread, Y(track type, message type, payload) = send a renderer message
// (message type 4 = video scaling mode).
package exoplayer;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

public class PlayerShim {
    public final ExoPlayer exoPlayer;
    public Format s;
    public int A;

    public PlayerShim(ExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
    }

    public void addListener(PlayerListener listener) {
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                s = exoPlayer.getVideoFormat();
                listener.J(state);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                if (error instanceof ExoPlaybackException) {
                    listener.o((ExoPlaybackException) error);
                }
            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                s = exoPlayer.getVideoFormat();
                listener.b(videoSize);
            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
                listener.Q(mediaMetadata);
            }

            @Override
            public void onEvents(Player player, Player.Events events) {
                listener.a0(events);
            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                listener.v(mediaItem, reason);
            }
        });
    }

    public void g(boolean playWhenReady) {
        exoPlayer.setPlayWhenReady(playWhenReady);
    }

    public void f0() {
        exoPlayer.getApplicationLooper();
    }

    public void Y(int trackType, int messageType, Object payload) {
        if (messageType == 4) {
            exoPlayer.setVideoScalingMode((Integer) payload);
        }
    }
}
