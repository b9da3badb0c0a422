/*
 * Dispatches the buttons of the web plan activity by action value. The actions are back, closing
 * either of its two dialogs, help with a delayed follow-up, submitting the terms-gated request,
 * ticking the terms, chat, and confirming the cancel dialog and then buying the plan. The submit
 * and buy paths share the activity's retryCount and selectedPlanId with SheetActionListener and
 * CheckAndDismissListener. The buy path follows the same login-type routing as action 0 of
 * SheetActionListener.
 */
package app.content.loader;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.common.AppConfig;
import com.melsafen.diymakemzad.ActivityKankudi.ActivityChat;
import com.melsafen.diymakemzad.ActivityKankudi.HelpAndSupportActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.PaymentQRCodeActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.ServicesActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.ServicesActivityWebActivityKankudi;
import app.prefs.PrefsHelper;
import tasks.DelayedAction;
import kotlin.jvm.internal.Intrinsics;

public final class WebActivityClickListener implements View.OnClickListener {
    public final int action;
    public final ServicesActivityWebActivityKankudi activity;

    public WebActivityClickListener(ServicesActivityWebActivityKankudi activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ServicesActivityWebActivityKankudi this$0 = activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onBackPressed();
                return;
            // Cases 1 and 2 do the same thing: both close the cancel dialog.
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getAlertDialogCancel().dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getAlertDialogCancel().dismiss();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getAlertDialog().dismiss();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.startActivity(new Intent(this$0.getActivity(), HelpAndSupportActivityKankudi.class));
                // After help starts, a DelayedAction with code 10 is posted to run two seconds
                // later; the click runs on the main thread, so the no-argument Handler posts
                // there.
                new Handler().postDelayed(new DelayedAction(10, this$0), 2000L);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // If the terms are unticked, the alert opens with true instead, and
                // CheckAndDismissListener with shouldRefresh set can later tick the box and repeat
                // the reset-and-send step below.
                if (!this$0.getCvTerms().isChecked()) {
                    this$0.showAlertDialog(this$0.getActivity(), true);
                    return;
                }
                // retryCount is reset to 0 before each ticked submit, so a later buy tap under
                // login type 3 starts by sending "0".
                this$0.retryCount = 0;
                new ApiRequestTask(this$0).execute(new String[]{"1"});
                return;
            case 6:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getCvTerms().setChecked(true);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.startActivity(new Intent(this$0.getActivity(), ActivityChat.class));
                return;
            // Any value above 7 closes the cancel dialog and then requires the plan's time, type
            // and id, storing the id in selectedPlanId.
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getAlertDialogCancel().dismiss();
                Intrinsics.checkNotNull(this$0.getSubscribePlan().getPlanTime());
                Intrinsics.checkNotNull(this$0.getSubscribePlan().getType());
                Integer id = this$0.getSubscribePlan().getId();
                Intrinsics.checkNotNull(id);
                this$0.selectedPlanId = id;
                this$0.getSharedPrefs();
                // Login type 3 always sends a request and alternates its argument through
                // retryCount: with retryCount 0 it sends "0" and leaves 1, and the next tap sends
                // "1" and leaves 0.
                if (PrefsHelper.getLoginType() == 3) {
                    if (this$0.retryCount == 0) {
                        this$0.retryCount = 1;
                        new ApiRequestTask(this$0).execute(new String[]{"0"});
                        return;
                    } else {
                        this$0.retryCount = 0;
                        new ApiRequestTask(this$0).execute(new String[]{"1"});
                        return;
                    }
                }
                this$0.getSharedPrefs();
                // Other nonzero login types go to QR payment. Login type 0 goes to
                // ServicesActivityKankudi when showServices is set and finishes this screen;
                // otherwise it sends the same alternating request. Each path returns at once
                // because there is no sheet to close.
                if (PrefsHelper.getLoginType() != 0) {
                    this$0.startActivity(new Intent(this$0.getActivity(), PaymentQRCodeActivityKankudi.class).putExtra("data", this$0.getSubscribePlan()));
                    return;
                } else if (AppConfig.showServices) {
                    this$0.startActivity(new Intent(this$0.getActivity(), ServicesActivityKankudi.class).putExtra("data", this$0.getSubscribePlan()).putExtra("position", this$0.selectedPosition));
                    this$0.finish();
                    return;
                } else if (this$0.retryCount == 0) {
                    this$0.retryCount = 1;
                    new ApiRequestTask(this$0).execute(new String[]{"0"});
                    return;
                } else {
                    this$0.retryCount = 0;
                    new ApiRequestTask(this$0).execute(new String[]{"1"});
                    return;
                }
        }
    }
}
