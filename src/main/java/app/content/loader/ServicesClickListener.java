package app.content.loader;

import android.content.Intent;
import android.view.View;

import app.prefs.PrefsHelper;

import com.melsafen.diymakemzad.ActivityKankudi.ActivityChat;
import com.melsafen.diymakemzad.ActivityKankudi.ServicesActivityKankudi;
import com.melsafen.diymakemzad.splKankudiActivity;

/**
 * Buttons of the native plan screen, the twin of WebActivityClickListener: 0 back, 1 "No" and
 * 2 close of the plan dialog, 3 restore (the start syncs the plan from the server again), 4 buy
 * (the terms must be accepted first), 5 the terms text ticks the terms, 6 the chat button,
 * 7 closes the notice.
 */
public final class ServicesClickListener implements View.OnClickListener {
    public final ServicesActivityKankudi activity;
    public final int action;

    public ServicesClickListener(ServicesActivityKankudi activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
            case 2:
                activity.getAlertDialogCancel().dismiss();
                break;
            case 3:
                new PrefsHelper(activity);
                PrefsHelper.setLaunchState(0);
                activity.startActivity(new Intent(activity, splKankudiActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                activity.finish();
                break;
            case 4:
                if (!activity.getCvTerms().isChecked()) {
                    activity.showNoticeDialog(activity, true);
                } else {
                    activity.buyPlan();
                }
                break;
            case 5:
                activity.getCvTerms().setChecked(true);
                break;
            case 6:
                activity.startActivity(new Intent(activity, ActivityChat.class));
                break;
            default:
                activity.getAlertDialog().dismiss();
        }
    }
}
