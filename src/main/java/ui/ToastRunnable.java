package ui;

import android.app.Activity;
import android.widget.Toast;

/** Tells the user that the request could not reach the server (mode 8 new home, 9 old home). */
public final class ToastRunnable implements Runnable {
    public final int mode;
    public final Activity activity;

    public ToastRunnable(int mode, Activity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, "Please check your internet connection and try again", Toast.LENGTH_SHORT).show();
    }
}
