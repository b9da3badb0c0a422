package callback;

import android.view.View;

import app.common.AdCallback;

import com.melsafen.diymakemzad.ActivityKankudi.SettingActivityKankudi;

/** After the interstitial step of a settings click (mode 19), the clicked row does its job. */
public final class SettingCallback implements AdCallback {
    public final View view;
    public final int mode;
    public final SettingActivityKankudi activity;

    public SettingCallback(View view, int mode, SettingActivityKankudi activity) {
        this.view = view;
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        view.performClick();
    }
}
