/*
 * Shows a screen whose back icon and clear button each get a ClearCacheClickListener holding this
 * activity, with codes 0 and 1.
 */
package com.melsafen.diymakemzad.ActivityKankudi;

import app.content.loader.BaseActivity;
import app.content.loader.ClearCacheClickListener;

import android.os.Bundle;

import app.core.dispatch.ModeDispatcher;
import com.melsafen.diymakemzad.R;

public final class ClearQuideActivityKankudi extends BaseActivity {
  public static final int screenCode = 0;

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_clear_quide_kankudi);
    findViewById(R.id.ivBack).setOnClickListener(new ClearCacheClickListener(this, 0));
    findViewById(R.id.btnClear).setOnClickListener(new ClearCacheClickListener(this, 1));
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Called on every resume, not only at creation; its return value is ignored.
    ModeDispatcher.isNetworkReady(this);
  }
}
