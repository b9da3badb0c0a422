/*
 * Shows the failed video address from the "url" extra and offers two buttons: back closes the
 * screen, and the other hands the same address to any installed app that plays video.
 */
package com.fenrivik;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.melsafen.diymakemzad.R;

import app.content.loader.BaseActivity;

/**
 * Shown when the player could not play the "url" extra: says so and offers to open the video in
 * another player app.
 */
public class ActivityFailsPlayerLib extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fails_player);
        String url = getIntent().getStringExtra("url");
        ((TextView) findViewById(R.id.tvFailedUrl)).setText(url);
        findViewById(R.id.ivBack).setOnClickListener(view -> finish());
        findViewById(R.id.btnOtherPlayer).setOnClickListener(view -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*"));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No other video player is installed", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
