/*
 * Shows a help screen whose back icon and support button run SupportGuideClickListener codes 0 and
 * 1. onResume calls ModeDispatcher.isNetworkReady each time the screen returns, and ignores its
 * result.
 */
package com.melsafen.diymakemzad.ActivityKankudi;

import android.os.Bundle;

import app.content.loader.BaseActivity;
import app.content.loader.SupportGuideClickListener;
import app.core.dispatch.ModeDispatcher;
import com.melsafen.diymakemzad.R;

public final class SupportGuideHelpActivityKankudi extends BaseActivity {
   public static final int DEFAULT_INDEX = 0;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_support_guide_help_kankudi);
      this.findViewById(R.id.ivBack).setOnClickListener(new SupportGuideClickListener(this, 0));
      this.findViewById(R.id.btnGoSupport).setOnClickListener(new SupportGuideClickListener(this, 1));
   }

   @Override
   public final void onResume() {
      super.onResume();
      ModeDispatcher.isNetworkReady(this);
   }
}
