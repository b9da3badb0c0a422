/*
 * Click handler for the clear-cache guide screen, chosen by the variant given at construction.
 * Variant 0 performs the activity's back action. Any other value opens a bottom-sheet confirmation
 * whose close view and OK view get their own listeners, and the actual clearing is left to the OK
 * view's listener.
 */
package app.content.loader;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melsafen.diymakemzad.ActivityKankudi.ClearQuideActivityKankudi;

import np.NPFog;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.common.AppConfig;

public final class ClearCacheClickListener implements View.OnClickListener {
   // 0: back button, otherwise: clear-cache confirmation dialog.
   public final int variant;
   public final ClearQuideActivityKankudi activity;

   public ClearCacheClickListener(ClearQuideActivityKankudi activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ComponentActivity activity = this.activity;
      switch (this.variant) {
         case 0: {
            int screenCode = ClearQuideActivityKankudi.screenCode;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.onBackPressed();
            return;
         }
         default: {
            int screenCode = ClearQuideActivityKankudi.screenCode;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            String appTitle = AppConfig.appTitle;
            // Nothing is cleared at this point. Only the OK button's ActionClickListener
            // acts on the cache; the close view just dismisses the sheet.
            BottomSheetDialog dialog = new BottomSheetDialog(activity);
            // The sheet layout and its view ids are resolved through NPFog.d. The close, message
            // and action ids match the other sheets in this package.
            View dialogView = LayoutInflater.from(activity).inflate(NPFog.d(2115280407), null);
            Intrinsics.checkNotNullExpressionValue(dialogView, "inflate(...)");
            dialog.setContentView(dialogView);
            View closeView = (TextView) dialogView.findViewById(NPFog.d(2115215268));
            TextView messageView = dialogView.findViewById(NPFog.d(2115214398));
            int actionId = NPFog.d(2115214371);
            TextView actionView = dialogView.findViewById(actionId);
            messageView.setText("Are you soure you want clear caches ?");
            actionView.setText("OK");
            closeView.setOnClickListener(new DismissClickListener(dialog, 6));
            // The action view is looked up again by the same id, so the listener lands on the view
            // that was just labelled "OK". It receives both the activity and the dialog.
            dialogView.findViewById(actionId).setOnClickListener(new ActionClickListener(activity, dialog));
            dialog.show();
            return;
         }
      }
   }
}
