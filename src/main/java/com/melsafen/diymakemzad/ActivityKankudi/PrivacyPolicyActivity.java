/*
 * Shows the privacy policy layout and hands the back icon's tap to ClickActionListener with mode 4
 * and this activity; the screen keeps no state of its own.
 */
package com.melsafen.diymakemzad.ActivityKankudi;

import android.os.Bundle;

import com.melsafen.diymakemzad.R;

import app.content.loader.BaseActivity;
import app.shim.ClickActionListener;

/** The app's privacy policy, with back. */
public final class PrivacyPolicyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        findViewById(R.id.ivBack).setOnClickListener(new ClickActionListener(4, this));
    }
}
