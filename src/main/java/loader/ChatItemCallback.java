package loader;

import com.melsafen.diymakemzad.ActivityKankudi.ActivityChat;

/** The chat list's callback (mode 0); the chat rows' own listeners do the work. */
public final class ChatItemCallback {
    public final int mode;
    public final ActivityChat activity;

    public ChatItemCallback(int mode, ActivityChat activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
