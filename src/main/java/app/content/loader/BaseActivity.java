package app.content.loader;

import android.app.Activity;

import base.AppActivity;

/** The base of the app's screens. */
public class BaseActivity extends AppActivity {

    public Activity getActivityContext() {
        return this;
    }
}
