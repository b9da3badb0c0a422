package app.startup;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.common.AppUtils;

import com.melsafen.diymakemzad.ActivityKankudi.BollyHollyActivity;

import kotlin.jvm.internal.Ref;

/**
 * The promo dialog's button (mode 3): promo action "2" opens the plan screens; any other action
 * opens the promo link. The dialog closes either way.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final BollyHollyActivity activity;
    public final Ref.ObjectRef<String> action;
    public final Ref.ObjectRef<String> link;
    public final int mode;

    public DialogClickListener(BollyHollyActivity activity, Ref.ObjectRef<String> action, Ref.ObjectRef<String> link, int mode) {
        this.activity = activity;
        this.action = action;
        this.link = link;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        activity.getDisplayDialog().dismiss();
        if ("2".equals(action.element)) {
            AppUtils.launchServiceScreen(activity);
        } else if (link.element != null && !link.element.isEmpty()) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.element)));
        }
    }
}
