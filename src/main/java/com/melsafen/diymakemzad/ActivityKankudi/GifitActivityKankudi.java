package com.melsafen.diymakemzad.ActivityKankudi;

import app.content.loader.BaseActivity;
import app.content.loader.GifitClickListener;

import app.common.AppUtils;

import android.content.Intent;
import android.os.Bundle;

import app.core.dispatch.ModeDispatcher;

public final class GifitActivityKankudi extends BaseActivity {
  public static final int screenCode;

  static {
    screenCode = 0;
  }

  @Override
  public final void onBackPressed() {
    // A missing extra reads as false, so back falls through to the default behaviour.
    if (getIntent().getBooleanExtra("HomeGo", false)) {
      if (AppUtils.useNewFlow) {
        // CLEAR_TOP, CLEAR_TASK and NEW_TASK leave the chosen home screen alone in a fresh task.
        startActivity(new Intent(this, BollyHollyActivity.class).addFlags(67108864).addFlags(32768).addFlags(268435456));
      } else {
        startActivity(new Intent(this, HomeDefaultActivity.class).addFlags(67108864).addFlags(32768).addFlags(268435456));
      }
      // Returns without super.onBackPressed(), so back handling stops here.
      finish();
      return;
    }
    super.onBackPressed();
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(2131558430);
    // Also called in onResume, so the first start runs it twice.
    ModeDispatcher.isNetworkReady(this);
    findViewById(2131362169).setOnClickListener(new GifitClickListener(this, 0));
    findViewById(2131361926).setOnClickListener(new GifitClickListener(this, 1));
    findViewById(2131361928).setOnClickListener(new GifitClickListener(this, 2));
  }

  @Override
  public final void onResume() {
    super.onResume();
    ModeDispatcher.isNetworkReady(this);
  }
}
