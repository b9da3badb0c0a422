/*
 * A Runnable that toasts the message field of a server's JSON reply to a refused registration.
 */
package task;

import android.app.Activity;
import android.widget.Toast;

import org.json.JSONObject;

/** Shows the server's answer to a refused registration (mode 7 new home, 8 old home). */
public final class ErrorRunnable implements Runnable {
    public final Activity activity;
    public final int mode;
    public final JSONObject response;

    public ErrorRunnable(Activity activity, int mode, JSONObject response) {
        this.activity = activity;
        this.mode = mode;
        this.response = response;
    }

    @Override
    public void run() {
        // optString returns the empty default when the key is missing, so a reply without a
        // message shows the generic retry text instead; mode is never read.
        String message = response.optString("message", "");
        Toast.makeText(activity, message.isEmpty() ? "Something went wrong, please try again" : message, Toast.LENGTH_SHORT).show();
    }
}
