// Stand-in under the app's shrunk member names for ExoPlayer's player view (StyledPlayerView): b = hideController,
// f = shouldShowControllerIndefinitely, g = showController(showIndefinitely).
package exoplayer;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public class PlayerViewShim extends StyledPlayerView {

    public PlayerViewShim(Context context) {
        super(context);
    }

    public PlayerViewShim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b() {
        hideController();
    }

    public boolean f() {
        Player player = getPlayer();
        if (player == null) {
            return true;
        }
        int state = player.getPlaybackState();
        return state == Player.STATE_IDLE || state == Player.STATE_ENDED || !player.getPlayWhenReady();
    }

    public void g(boolean showIndefinitely) {
        setControllerShowTimeoutMs(showIndefinitely ? 0 : 5000);
        showController();
    }
}
