package com.melsafen.diymakemzad.ActivityKankudi;

import app.shim.ClickActionListener;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Extends AppCompatActivity rather than BaseActivity and runs no ModeDispatcher check.
 */
public final class ContactUs extends AppCompatActivity {
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558434);
        TextView textView = (TextView) findViewById(2131362534);
        TextView textView2 = (TextView) findViewById(2131362524);

        // Only this view gets a listener.
        findViewById(2131362169).setOnClickListener(new ClickActionListener(2, this));
    }
}
