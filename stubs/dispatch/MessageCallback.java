// Stand-in for a library internal (AndroidX handler callback) with the called members only.
package dispatch;

import android.os.Handler;
import android.os.Message;

public class MessageCallback implements Handler.Callback {
    public final int kind;
    public final Object target;

    public MessageCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}

