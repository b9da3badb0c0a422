/*
 * Shows the saved subscription plan. onCreate binds three labels, shows a non-cancellable warning
 * dialog when ModeDispatcher reports an active VPN, and fills the labels from PrefsHelper. The
 * expiry value chooses between a lifetime display and an expiry message, and in both cases the
 * plan name comes from the "planName" preference.
 */
package com.melsafen.diymakemzad.ActivityKankudi;

import app.shim.ClickActionListener;

import app.content.loader.BaseActivity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melsafen.diymakemzad.R;

import app.prefs.PrefsHelper;

import app.core.dispatch.ModeDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class PlanInfoActivityKankudi extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public TextView tvPlanExpire;
    public TextView tvPlanName;
    public TextView tvPlanProductName;

    public PlanInfoActivityKankudi() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_plan_info_kankudi);

        // The dialog has no buttons and cannot be cancelled, and the setup below still runs
        // beneath it.
        if (ModeDispatcher.isVpnActive()) {
            new AlertDialog.Builder(this)
                    .setMessage("Please turn off vpn")
                    .setCancelable(false)
                    .show();
        }

        View planNameView = findViewById(R.id.tvPlanName);
        Intrinsics.checkNotNullExpressionValue(planNameView, "findViewById(...)");
        this.tvPlanName = (TextView) planNameView;

        View productNameView = findViewById(R.id.tvPlanProductName);
        Intrinsics.checkNotNullExpressionValue(productNameView, "findViewById(...)");
        this.tvPlanProductName = (TextView) productNameView;

        View expireView = findViewById(R.id.tvPlanExpire);
        Intrinsics.checkNotNullExpressionValue(expireView, "findViewById(...)");
        this.tvPlanExpire = (TextView) expireView;

        findViewById(R.id.ivBack).setOnClickListener(new ClickActionListener(3, this));

        // Constructed before the static PrefsHelper reads that follow; the instance itself is not
        // kept.
        new PrefsHelper(this);

        String expiry = PrefsHelper.getExpiry();
        // A null expiry throws NullPointerException here and ends onCreate.
        Intrinsics.checkNotNull(expiry);

        // "freepack" and the empty string both count as no expiry. The expire label then gets a
        // fixed channel notice and the product label gets "Life Time".
        if (expiry.equals("freepack") || expiry.equals("")) {

            TextView textView = this.tvPlanExpire;
            if (textView != null) {
                textView.setText("Join Telegram: @SampleChannel 👻");
                TextView productText = this.tvPlanProductName;
                if (productText != null) {
                    productText.setText("Life Time");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvPlanProductName");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvPlanExpire");
                throw null;
            }
        } else {
            // Any other value is shown as an expiry message; for example, "abc" becomes "Your plan
            // is expired on abc". An exception here is caught and printed, so the product name is
            // still set.
            try {
                TextView expireText = this.tvPlanExpire;
                if (expireText != null) {
                    expireText.setText("Your plan is expired on ".concat(expiry));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvPlanExpire");
                    throw null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView productNameText = this.tvPlanProductName;
            if (productNameText != null) {
                SharedPreferences sharedPreferences = PrefsHelper.prefs;
                Intrinsics.checkNotNull(sharedPreferences);
                // Shows an empty string when planProductName was never saved.
                productNameText.setText(sharedPreferences.getString("planProductName", ""));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvPlanProductName");
                throw null;
            }
        }
        TextView planNameText = this.tvPlanName;
        if (planNameText != null) {
            SharedPreferences planPrefs = PrefsHelper.prefs;
            Intrinsics.checkNotNull(planPrefs);
            // planName also defaults to an empty string.
            planNameText.setText(planPrefs.getString("planName", ""));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvPlanName");
        throw null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the same network check again each time the screen resumes.
        ModeDispatcher.isNetworkReady(this);
    }

}
