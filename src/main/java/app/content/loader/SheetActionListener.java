/*
 * Handles buttons on the bottom sheets of the web plan activity. Action 0 confirms the selected
 * plan and then sends an ApiRequestTask, opens the QR payment screen, or switches to
 * ServicesActivityKankudi. Which of these happens depends on the login type from PrefsHelper and
 * on AppConfig.showServices. Action 1 opens the gift screen, and any other value restarts the task
 * at a home screen. Every branch closes the sheet, and action 0 reads and flips the activity's
 * retryCount, a field that WebActivityClickListener and CheckAndDismissListener also write.
 */
package app.content.loader;

import android.content.Intent;
import android.view.View;

import app.common.AppConfig;
import app.common.AppUtils;
import com.melsafen.diymakemzad.ActivityKankudi.BollyHollyActivity;
import com.melsafen.diymakemzad.ActivityKankudi.GifitActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.HomeDefaultActivity;
import com.melsafen.diymakemzad.ActivityKankudi.PaymentQRCodeActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.ServicesActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.ServicesActivityWebActivityKankudi;
import app.prefs.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetActionListener implements View.OnClickListener {
    public final int action;
    public final BottomSheetDialog dialog;
    public final ServicesActivityWebActivityKankudi activity;

    public SheetActionListener(BottomSheetDialog dialog, ServicesActivityWebActivityKankudi activity, int action) {
        this.action = action;
        this.dialog = dialog;
        this.activity = activity;
    }

    /**
     * The two-argument form is fixed to action 0, the plan-confirm path.
     */
    public SheetActionListener(ServicesActivityWebActivityKankudi activity, BottomSheetDialog dialog) {
        this.action = 0;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ServicesActivityWebActivityKankudi this$0 = activity;
        androidx.appcompat.app.AppCompatDialog loadingDialog = dialog;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(loadingDialog, "$bottomSheetDialog");
                // The plan's time and type must be non-null or a NullPointerException is thrown
                // before anything else runs; the id is required too and becomes selectedPlanId.
                Intrinsics.checkNotNull(this$0.getSubscribePlan().getPlanTime());
                Intrinsics.checkNotNull(this$0.getSubscribePlan().getType());
                Integer id = this$0.getSubscribePlan().getId();
                Intrinsics.checkNotNull(id);
                this$0.selectedPlanId = id;
                // The result of getSharedPrefs is discarded; the static getLoginType read follows
                // it.
                this$0.getSharedPrefs();
                if (PrefsHelper.getLoginType() == 3) {
                    // retryCount alternates the argument: from 0 it becomes 1 and sends "0", from
                    // 1 it returns to 0 and sends "1", so two taps in a row send "0" and then "1".
                    if (this$0.retryCount == 0) {
                        this$0.retryCount = 1;
                        new ApiRequestTask(this$0).execute(new String[]{"0"});
                    } else {
                        this$0.retryCount = 0;
                        new ApiRequestTask(this$0).execute(new String[]{"1"});
                    }
                } else {
                    this$0.getSharedPrefs();
                    // Any login type other than 0 or 3 goes to the QR payment screen with the plan
                    // as extra "data".
                    if (PrefsHelper.getLoginType() != 0) {
                        this$0.startActivity(new Intent(this$0.getActivity(), PaymentQRCodeActivityKankudi.class).putExtra("data", this$0.getSubscribePlan()));
                    } else if (AppConfig.showServices) {
                        this$0.startActivity(new Intent(this$0.getActivity(), ServicesActivityKankudi.class).putExtra("data", this$0.getSubscribePlan()).putExtra("position", this$0.selectedPosition));
                        this$0.finish();
                    } else if (this$0.retryCount == 0) {
                        this$0.retryCount = 1;
                        new ApiRequestTask(this$0).execute(new String[]{"0"});
                    } else {
                        this$0.retryCount = 0;
                        new ApiRequestTask(this$0).execute(new String[]{"1"});
                    }
                }
                // Runs after every path of action 0, once the navigation or request has been
                // started.
                loadingDialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(loadingDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                loadingDialog.dismiss();
                // The gift screen receives "HomeGo" as true, and this activity then finishes.
                this$0.startActivity(new Intent(this$0.getActivity(), GifitActivityKankudi.class).putExtra("HomeGo", true));
                this$0.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(loadingDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                loadingDialog.dismiss();
                // useNewFlow picks which home screen starts; NEW_TASK together with CLEAR_TASK
                // empties the current task, so the home screen becomes its only activity.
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
