// Stand-in under the app's shrunk member names for ExoPlayer's PlayerView: b = hideController,
// f = shouldShowControllerIndefinitely, g = showController(showIndefinitely).
package exoplayer;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

public class PlayerViewShim extends PlayerView {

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
