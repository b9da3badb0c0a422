/*
 * Displays contact details: onCreate inflates activity_contact_us, fills the mobile and email text
 * views from the static MobileNumber and Emails values on videoUtilLib, and attaches a
 * BackClickListener to the back icon.
 */
package com.zaldelix.allinplay;


import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ContactUs extends AppCompatActivity {

    /**
     * Static entry that only forwards to goBack, which closes this screen through the activity's
     * normal back-press handling.
     */
    public static void onBackClick(ContactUs contactUs, View view) {
        goBack(contactUs, view);
    }

    private static final void goBack(ContactUs contactUs, View view) {
        Intrinsics.checkNotNullParameter(contactUs, "this$0");
        contactUs.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_contact_us);
        TextView tvMobile = findViewById(R.id.tvMobile);
        TextView tvEmail = findViewById(R.id.tvEmail);
        tvMobile.setText(videoUtilLib.MobileNumber);
        tvEmail.setText(videoUtilLib.Emails);
        findViewById(R.id.ivBack).setOnClickListener(new BackClickListener(8, this));
    }

}
