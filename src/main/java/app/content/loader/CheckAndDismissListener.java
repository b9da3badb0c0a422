/*
 * Handles the accept button of a terms dialog that can belong to either of two plan activities. It
 * ticks the terms checkbox, closes the dialog and, when shouldRefresh is set, goes on with the
 * purchase. The action value decides which activity type the owner is cast to, so it must match
 * the owner passed in. A mismatch throws ClassCastException on the click.
 */
package app.content.loader;

import android.view.View;

import com.melsafen.diymakemzad.ActivityKankudi.ServicesActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.ServicesActivityWebActivityKankudi;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

public final class CheckAndDismissListener implements View.OnClickListener {
    /**
     * 0 means the owner is a ServicesActivityKankudi; any other value means a
     * ServicesActivityWebActivityKankudi.
     */
    public final int action;
    public final boolean shouldRefresh;
    public final AppCompatActivity owner;

    public CheckAndDismissListener(AppCompatActivity owner, boolean shouldRefresh, int action) {
        this.action = action;
        this.owner = owner;
        this.shouldRefresh = shouldRefresh;
    }

    @Override
    public final void onClick(View view) {
        boolean shouldRefresh = this.shouldRefresh;
        AppCompatActivity owner = this.owner;
        switch (action) {
            case 0:
                ServicesActivityKankudi activityKankudi = (ServicesActivityKankudi) owner;
                Intrinsics.checkNotNullParameter(activityKankudi, "this$0");
                activityKankudi.getCvTerms().setChecked(true);
                activityKankudi.getAlertDialog().dismiss();
                // When true, the purchase continues at once through buyPlan; when false, the click
                // only ticks the box and closes the dialog.
                if (shouldRefresh) {
                    activityKankudi.buyPlan();
                    return;
                }
                return;
            default:
                ServicesActivityWebActivityKankudi webActivityKankudi = (ServicesActivityWebActivityKankudi) owner;
                Intrinsics.checkNotNullParameter(webActivityKankudi, "this$0");
                webActivityKankudi.getCvTerms().setChecked(true);
                webActivityKankudi.getAlertDialog().dismiss();
                if (shouldRefresh) {
                    // Resets the shared retryCount and then sends the request with "1", the same
                    // sequence WebActivityClickListener runs when the terms are already ticked.
                    webActivityKankudi.retryCount = 0;
                    new ApiRequestTask(webActivityKankudi).execute(new String[]{"1"});
                    return;
                }
                return;
        }
    }
}
