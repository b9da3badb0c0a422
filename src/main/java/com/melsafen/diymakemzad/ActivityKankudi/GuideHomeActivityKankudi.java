/*
 * Shows a menu screen in which ivBack, llClearCache, llSupportGuide and llHelp each get a
 * GuideHomeClickListener holding this activity, with codes 0 to 3 in that order.
 */
package com.melsafen.diymakemzad.ActivityKankudi;

import app.content.loader.BaseActivity;
import app.content.loader.GuideHomeClickListener;

import android.os.Bundle;

import app.core.dispatch.ModeDispatcher;
import com.melsafen.diymakemzad.R;

public final class GuideHomeActivityKankudi extends BaseActivity {
  public static final int screenCode = 0;

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_guide_home_kankudi);
    findViewById(R.id.ivBack).setOnClickListener(new GuideHomeClickListener(this, 0));
    findViewById(R.id.llClearCache).setOnClickListener(new GuideHomeClickListener(this, 1));
    findViewById(R.id.llSupportGuide).setOnClickListener(new GuideHomeClickListener(this, 2));
    findViewById(R.id.llHelp).setOnClickListener(new GuideHomeClickListener(this, 3));
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Runs on every resume, including the first one after onCreate, and its return value is
    // ignored.
    ModeDispatcher.isNetworkReady(this);
  }
}
