/*
 * Handles the two buttons of the support guide screen: action 0 acts as back, and any other value
 * opens the help and support screen on top.
 */
package app.content.loader;

import android.content.Intent;
import android.view.View;

import com.melsafen.diymakemzad.ActivityKankudi.HelpAndSupportActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.SupportGuideHelpActivityKankudi;
import kotlin.jvm.internal.Intrinsics;

public final class SupportGuideClickListener implements View.OnClickListener {
    public final int action;
    public final SupportGuideHelpActivityKankudi activity;

    public SupportGuideClickListener(SupportGuideHelpActivityKankudi activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SupportGuideHelpActivityKankudi this$0 = activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The activity itself is the Intent context, and this screen does not finish, so
                // back from help returns here.
                this$0.startActivity(new Intent(this$0, HelpAndSupportActivityKankudi.class));
                return;
        }
    }
}
