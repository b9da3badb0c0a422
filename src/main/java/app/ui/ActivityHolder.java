package app.ui;

import android.app.Activity;

/** Holds the screen a cancelled dialog closes. */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
