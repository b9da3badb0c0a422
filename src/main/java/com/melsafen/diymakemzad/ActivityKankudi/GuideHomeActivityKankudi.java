package com.melsafen.diymakemzad.ActivityKankudi;

import app.content.loader.BaseActivity;
import app.content.loader.GuideHomeClickListener;

import android.os.Bundle;

import app.core.dispatch.ModeDispatcher;

/**
 * Four click listeners, modes 0 to 3; the network check runs only in onResume.
 */
public final class GuideHomeActivityKankudi extends BaseActivity {
  public static final int screenCode;

  static {
    screenCode = 0;
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(2131558437);
    findViewById(2131362169).setOnClickListener(new GuideHomeClickListener(this, 0));
    findViewById(2131362222).setOnClickListener(new GuideHomeClickListener(this, 1));
    findViewById(2131362223).setOnClickListener(new GuideHomeClickListener(this, 2));
    findViewById(2131362215).setOnClickListener(new GuideHomeClickListener(this, 3));
  }

  @Override
  public final void onResume() {
    super.onResume();
    // onResume always follows onCreate, so this covers the first display too.
    ModeDispatcher.isNetworkReady(this);
  }
}
