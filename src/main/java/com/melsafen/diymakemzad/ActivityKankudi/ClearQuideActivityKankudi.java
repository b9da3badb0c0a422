package com.melsafen.diymakemzad.ActivityKankudi;

import app.content.loader.BaseActivity;
import app.content.loader.ClearCacheClickListener;

import android.os.Bundle;

import app.core.dispatch.ModeDispatcher;

/**
 * Sets up two click listeners and repeats the network check on each resume.
 */
public final class ClearQuideActivityKankudi extends BaseActivity {
  public static final int screenCode;

  static {
    screenCode = 0;
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(2131558432);
    findViewById(2131362169).setOnClickListener(new ClearCacheClickListener(this, 0));
    findViewById(2131361921).setOnClickListener(new ClearCacheClickListener(this, 1));
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Runs on every resume, including the first one after onCreate.
    ModeDispatcher.isNetworkReady(this);
  }
}
