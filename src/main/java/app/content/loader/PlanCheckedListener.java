/*
 * Watches a checkbox on one of two plan activities and opens that activity's notice dialog when
 * the box becomes checked while no plan is held. The mode decides which activity type the owner is
 * cast to, so it must agree with the owner. Unchecking the box does nothing, and so does checking
 * it while a plan is present.
 */
package app.content.loader;

import android.widget.CompoundButton;

import com.melsafen.diymakemzad.ActivityKankudi.ServicesActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.ServicesActivityWebActivityKankudi;
import com.melsafen.diymakemzad.Model.BuyPlanModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

public final class PlanCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    /**
     * Final, so a plan that is null at construction stays null for the listener's whole life, and
     * every check then opens the dialog.
     */
    public final BuyPlanModel plan;
    public final AppCompatActivity owner;

    public PlanCheckedListener(BuyPlanModel plan, AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.plan = plan;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BuyPlanModel compat = plan;
        AppCompatActivity owner = this.owner;
        switch (mode) {
            case 0:
                ServicesActivityKankudi activityKankudi = (ServicesActivityKankudi) owner;
                Intrinsics.checkNotNullParameter(activityKankudi, "this$0");
                Intrinsics.checkNotNullParameter(compoundButton, "<anonymous parameter 0>");
                // Only a change to checked with no plan opens the dialog; unchecked events fall
                // through to the return.
                if (isChecked && compat == null) {
                    activityKankudi.showNoticeDialog(activityKankudi.getActivity(), false);
                    return;
                }
                return;
            default:
                ServicesActivityWebActivityKankudi webActivityKankudi = (ServicesActivityWebActivityKankudi) owner;
                Intrinsics.checkNotNullParameter(webActivityKankudi, "this$0");
                Intrinsics.checkNotNullParameter(compoundButton, "<anonymous parameter 0>");
                // The false flag here differs from the true that WebActivityClickListener passes
                // to the same showAlertDialog when the user submits without ticking the terms.
                if (isChecked && compat == null) {
                    webActivityKankudi.showAlertDialog(webActivityKankudi.getActivity(), false);
                    return;
                }
                return;
        }
    }
}
