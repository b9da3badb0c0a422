// Stand-in for ExoPlayer's Player.Listener under the app's shrunk (obfuscated) member names; the
// player stand-in (PlayerShim) tells it: J = onPlaybackStateChanged, o = onPlayerError,
// b = onVideoSizeChanged, Q = onMediaMetadataChanged, a0 = onEvents, v = onMediaItemTransition.
// The other members have no counterpart it reports.
package exoplayer;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

public interface PlayerListener {
    void A(int value, boolean flag);

    void D(int value, boolean flag);

    void E(float value);

    void I(float value, int first, int second, int third);

    void J(int state);

    void P(int value, Player.PositionInfo oldPosition, Player.PositionInfo newPosition);

    void S(boolean flag);

    void T(int first, int second);

    void U(Metadata metadata);

    void a(boolean flag);

    void b(VideoSize videoSize);

    void d(PlaybackParameters parameters);

    void g(int value);

    void l(List list);

    void n(int value);

    void o(ExoPlaybackException error);

    void t();

    void u();

    void v(MediaItem mediaItem, int value);

    void x(List list);

    void N(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

    void Q(MediaMetadata metadata);

    void a0(Player.Events events);

    void e(int value);

    void e0(boolean flag);

    void r(boolean flag);
}
