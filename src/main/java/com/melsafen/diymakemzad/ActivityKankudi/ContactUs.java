/*
 * Shows a static contact screen whose back icon gets a ClickActionListener built with code 2 and
 * this activity; nothing else runs.
 */
package com.melsafen.diymakemzad.ActivityKankudi;

import app.shim.ClickActionListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import com.melsafen.diymakemzad.R;

/**
 * Extends AppCompatActivity rather than BaseActivity and runs no ModeDispatcher check.
 */
public final class ContactUs extends AppCompatActivity {
    public static final int defaultCode = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_contact_us_kankudi);

        findViewById(R.id.ivBack).setOnClickListener(new ClickActionListener(2, this));
    }
}
