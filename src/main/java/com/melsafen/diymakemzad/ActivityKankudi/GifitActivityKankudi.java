/*
 * Shows a screen with back, rate and submit views, handled by GifitClickListener with codes 0, 1
 * and 2. ModeDispatcher.isNetworkReady runs both in onCreate and on every resume. Back behaviour
 * depends on a launch extra.
 */
package com.melsafen.diymakemzad.ActivityKankudi;

import app.content.loader.BaseActivity;
import app.content.loader.GifitClickListener;

import app.common.AppUtils;

import android.content.Intent;
import android.os.Bundle;

import app.core.dispatch.ModeDispatcher;
import com.melsafen.diymakemzad.R;

public final class GifitActivityKankudi extends BaseActivity {
  public static final int screenCode = 0;

  @Override
  public final void onBackPressed() {
    // With HomeGo true, back starts a home screen as the root of a fresh task: AppUtils.useNewFlow
    // selects BollyHollyActivity, otherwise HomeDefaultActivity is used. Without the extra it
    // defaults to false and normal back handling runs.
    if (getIntent().getBooleanExtra("HomeGo", false)) {
      if (AppUtils.useNewFlow) {
        startActivity(new Intent(this, BollyHollyActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      } else {
        startActivity(new Intent(this, HomeDefaultActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      }
      // Finishing here and returning skips super.onBackPressed, so the default back action does
      // not also run.
      finish();
      return;
    }
    super.onBackPressed();
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_gifit_kankudi);
    ModeDispatcher.isNetworkReady(this);
    findViewById(R.id.ivBack).setOnClickListener(new GifitClickListener(this, 0));
    findViewById(R.id.btnRate).setOnClickListener(new GifitClickListener(this, 1));
    findViewById(R.id.btnSubmit).setOnClickListener(new GifitClickListener(this, 2));
  }

  @Override
  public final void onResume() {
    super.onResume();
    ModeDispatcher.isNetworkReady(this);
  }
}
