package app.startup;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.common.AppUtils;

import com.melsafen.diymakemzad.ActivityKankudi.BollyHollyActivity;

import holders.StringHolder;

/**
 * The promo dialog's button (mode 3): promo action "2" opens the plan screens; any other action
 * opens the promo link. The dialog closes either way.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final BollyHollyActivity activity;
    public final StringHolder action;
    public final StringHolder link;
    public final int mode;

    public DialogClickListener(BollyHollyActivity activity, StringHolder action, StringHolder link, int mode) {
        this.activity = activity;
        this.action = action;
        this.link = link;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        activity.getDisplayDialog().dismiss();
        if ("2".equals(action.value)) {
            AppUtils.launchServiceScreen(activity);
        } else if (link.value != null && !link.value.isEmpty()) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.value)));
        }
    }
}
