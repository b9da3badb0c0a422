/*
 * One click handler serves several home-screen buttons, and the mode given at construction picks
 * what onClick does. Modes 0 to 2 open settings, open the service screen or close the user-info
 * dialog. Mode 3 records that the terms were accepted and starts content loading. Any other mode
 * closes the terms dialog and finishes the activity. Loading either waits on a remote-config
 * fetch, answered by HomeTaskListener mode 1, or starts ContentLoadTask at once when
 * HomeDefaultActivity.pendingRequest is already filled.
 */
package app.content.loader;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.melsafen.diymakemzad.ActivityKankudi.HomeDefaultActivity;
import com.melsafen.diymakemzad.ActivityKankudi.SettingActivityKankudi;

import app.common.AppConfig;
import app.common.AppUtils;

import app.prefs.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class HomeDefaultClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeDefaultActivity activity;

    public HomeDefaultClickListener(HomeDefaultActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeDefaultActivity activity = this.activity;
        switch (mode) {
            case 0:
                // Throws if the captured activity is null; each branch repeats this check before
                // touching the activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity.getActivity(), (Class<?>) SettingActivityKankudi.class));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppUtils.launchServiceScreen(activity.getActivity());
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getAlertDialogUserInfo().dismiss();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Stores the acceptance under DataAgree/show; commit writes synchronously, so the
                // flag is saved before the dialogs change.
                SharedPreferences.Editor edit = activity.getSharedPreferences("DataAgree", 0).edit();
                edit.putBoolean("show", true);
                edit.commit();
                activity.getAlertDialogTerms().dismiss();
                activity.showBodyDialog(activity.getActivity());
                // A fetch runs only when a config object exists and nothing is pending; if
                // configData is null and pendingRequest is empty, neither branch runs and no load
                // starts here.
                if (AppConfig.configData != null && HomeDefaultActivity.pendingRequest.length() == 0) {
                    FirebaseRemoteConfig configData = AppConfig.configData;
                    Intrinsics.checkNotNull(configData);
                    configData.fetchAndActivate().addOnCompleteListener(activity.getActivity(), new HomeTaskListener(activity, 1));
                } else if (HomeDefaultActivity.pendingRequest.length() > 0) {
                    new ContentLoadTask(0, activity).execute(new String[0]);
                }
                // The new instance is not kept; the checks below use PrefsHelper's static members.
                new PrefsHelper(activity.getActivity());
                if (PrefsHelper.isPrefsReady()) {
                    SharedPreferences sharedPreferences = PrefsHelper.prefs;
                    Intrinsics.checkNotNull(sharedPreferences);
                    // A missing isInvoice key counts as true.
                    if (sharedPreferences.getBoolean("isInvoice", true)) {
                        String invoiceName = PrefsHelper.getInvoiceName();
                        String invoiceMobile = PrefsHelper.getInvoiceMobile();
                        String invoiceEmail = PrefsHelper.getInvoiceEmail();
                        // This is a case-sensitive match against the empty string, and with
                        // Kotlin's nullable equals a null field does not match. So only an empty
                        // name, mobile or email reopens the user-info dialog.
                        if (StringsKt.equals(invoiceName, "", false) || StringsKt.equals(invoiceMobile, "", false) || StringsKt.equals(invoiceEmail, "", false)) {
                            activity.showUserInfoDialog(activity.getActivity());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getAlertDialogTerms().dismiss();
                activity.finish();
                return;
        }
    }
}
