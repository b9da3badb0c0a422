package com.melsafen.diymakemzad.ActivityKankudi;

import app.shim.ClickActionListener;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.melsafen.diymakemzad.R;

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
        setContentView(R.layout.activity_contact_us_kankudi);
        TextView textView = findViewById(R.id.tvMobile);
        TextView textView2 = findViewById(R.id.tvEmail);

        // Only this view gets a listener.
        findViewById(R.id.ivBack).setOnClickListener(new ClickActionListener(2, this));
    }
}
