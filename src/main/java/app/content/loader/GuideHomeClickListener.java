/*
 * Click handler for the guide home screen, chosen by the variant given at construction. Variant 0
 * goes back, variants 1 and 2 open the clear-cache guide and the support guide, and any other
 * value shows a help bottom sheet. Text for that sheet comes from AppConfig.helpText, and two of
 * its views close it.
 */
package app.content.loader;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melsafen.diymakemzad.ActivityKankudi.ClearQuideActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.GuideHomeActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.SupportGuideHelpActivityKankudi;

import np.NPFog;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.common.AppConfig;

public final class GuideHomeClickListener implements View.OnClickListener {
   // 0: back, 1: clear-cache guide, 2: support guide, otherwise: help dialog.
   public final int variant;
   public final GuideHomeActivityKankudi activity;

   public GuideHomeClickListener(GuideHomeActivityKankudi activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      GuideHomeActivityKankudi activity = this.activity;
      switch (this.variant) {
         case 0: {
            int screenCode = GuideHomeActivityKankudi.screenCode;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.onBackPressed();
            return;
         }
         case 1: {
            int screenCode = GuideHomeActivityKankudi.screenCode;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.startActivity(new Intent(activity, ClearQuideActivityKankudi.class));
            return;
         }
         case 2: {
            int screenCode = GuideHomeActivityKankudi.screenCode;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.startActivity(new Intent(activity, SupportGuideHelpActivityKankudi.class));
            return;
         }
         default: {
            int screenCode = GuideHomeActivityKankudi.screenCode;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            BottomSheetDialog dialog = new BottomSheetDialog(activity);
            View dialogView = LayoutInflater.from(activity).inflate(NPFog.d(2115280406), null);
            dialog.setContentView(dialogView);
            // The sheet also closes when the user taps outside it, besides the two close views
            // wired below.
            dialog.setCanceledOnTouchOutside(true);
            TextView helpView = dialogView.findViewById(NPFog.d(2115214381));
            // The layout's own text is replaced only when helpText is non-empty. An empty helpText
            // leaves whatever the layout defines.
            if (AppConfig.helpText.length() > 0) {
               helpView.setText(AppConfig.helpText);
            }
            // Two different views both dismiss the sheet. Each gets its own DismissClickListener,
            // built with a different selector.
            dialogView.findViewById(NPFog.d(2115214336)).setOnClickListener(new DismissClickListener(dialog, 1));
            dialogView.findViewById(NPFog.d(2115215268)).setOnClickListener(new DismissClickListener(dialog, 2));
            dialog.show();
            return;
         }
      }
   }
}
