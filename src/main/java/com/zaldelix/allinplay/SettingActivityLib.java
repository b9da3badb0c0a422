/*
 * Settings screen that only inflates activity_setting_lib and keeps an activity field behind a
 * checked getter.
 */
package com.zaldelix.allinplay;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingActivityLib extends AppCompatActivity {

    /**
     * onCreate never assigns this field, so getActivity throws
     * UninitializedPropertyAccessException until setActivity is called.
     */
    public Activity activity;

    public final Activity getActivity() {
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        return activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_lib);
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

}
