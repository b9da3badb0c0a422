/*
 * Handles the two navigation buttons on the bottom sheet of ServicesActivityKankudi. Action 0
 * opens the gift screen with HomeGo set. Any other value restarts the task at a home screen chosen
 * by AppUtils.useNewFlow. Both paths close the sheet first and then finish the activity, mirroring
 * actions 1 and default of SheetActionListener.
 */
package app.content.loader;

import android.content.Intent;
import android.view.View;

import app.common.AppUtils;
import com.melsafen.diymakemzad.ActivityKankudi.BollyHollyActivity;
import com.melsafen.diymakemzad.ActivityKankudi.GifitActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.HomeDefaultActivity;
import com.melsafen.diymakemzad.ActivityKankudi.ServicesActivityKankudi;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetNavigationListener implements View.OnClickListener {
    public final int action;
    public final BottomSheetDialog dialog;
    public final ServicesActivityKankudi activity;

    public SheetNavigationListener(BottomSheetDialog dialog, ServicesActivityKankudi activity, int action) {
        this.action = action;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ServicesActivityKankudi this$0 = activity;
        androidx.appcompat.app.AppCompatDialog loadingDialog = dialog;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(loadingDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Closing the sheet before finish keeps its window from staying attached to an
                // activity that is being destroyed.
                loadingDialog.dismiss();
                this$0.startActivity(new Intent(this$0.getActivity(), GifitActivityKankudi.class).putExtra("HomeGo", true));
                this$0.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(loadingDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                loadingDialog.dismiss();
                // NEW_TASK with CLEAR_TASK empties the current task, so pressing back on the home
                // screen cannot return here; finish also ends this activity directly.
                if (AppUtils.useNewFlow) {
                    this$0.startActivity(new Intent(this$0.getActivity(), BollyHollyActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    this$0.startActivity(new Intent(this$0.getActivity(), HomeDefaultActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                this$0.finish();
                return;
        }
    }
}
