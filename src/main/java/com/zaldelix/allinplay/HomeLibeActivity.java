/*
 * Home hub screen whose cards open the app's other screens. onCreate inflates the layout, stores
 * itself as activity, shows or hides the contact card based on the static isSHOWContactUs flag,
 * and gives each card a HubClickListener tagged with a small index. The public static open and
 * show methods only forward to private launchers, each of which starts one screen or, for the
 * terms, builds an alert dialog. Several launchers read getActivity, so they work only after
 * onCreate has called setActivity.
 */
package com.zaldelix.allinplay;

import com.melsafen.diymakemzad.ActivityKankudi.PrivacyPolicyActivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeLibeActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate and read through getActivity, which throws if onCreate has
     * not assigned it yet.
     */
    public AppCompatActivity activity;

    /**
     * Contact card found in onCreate; getCvContact throws while it is still unset.
     */
    public CardView cvContact;

    /**
     * Version text view found in onCreate; getTvVersion throws if it is read before that.
     */
    public TextView tvVersion;

    public static void openMain(HomeLibeActivity homeLibe, View view) {
        launchMain(homeLibe, view);
    }

    public static void onTermsOk(DialogInterface dialogInterface, int which) {
        dismissDialog(dialogInterface, which);
    }

    public static void openWishlist(HomeLibeActivity homeLibe, View view) {
        launchWishlist(homeLibe, view);
    }

    public static void showTerms(HomeLibeActivity homeLibe, View view) {
        showTermsDialog(homeLibe, view);
    }

    public static void openPrivacyPolicy(HomeLibeActivity homeLibe, View view) {
        launchPrivacyPolicy(homeLibe, view);
    }

    public static void openContact(HomeLibeActivity homeLibe, View view) {
        launchContact(homeLibe, view);
    }

    public static void openHelp(HomeLibeActivity homeLibe, View view) {
        launchHelp(homeLibe, view);
    }

    private static final void launchMain(HomeLibeActivity homeLibe, View view) {
        Intrinsics.checkNotNullParameter(homeLibe, "this$0");
        // Uses the activity itself as the Context rather than getActivity, so this launcher does
        // not depend on setActivity having run.
        homeLibe.startActivity(new Intent(homeLibe, MainActivityLib.class));
    }

    private static final void launchContact(HomeLibeActivity homeLibe, View view) {
        Intrinsics.checkNotNullParameter(homeLibe, "this$0");
        homeLibe.startActivity(new Intent(homeLibe.getActivity(), ContactUs.class));
    }

    private static final void launchWishlist(HomeLibeActivity homeLibe, View view) {
        Intrinsics.checkNotNullParameter(homeLibe, "this$0");
        homeLibe.startActivity(new Intent(homeLibe.getActivity(), WishlistActivityLib.class));
    }

    private static final void launchPrivacyPolicy(HomeLibeActivity homeLibe, View view) {
        Intrinsics.checkNotNullParameter(homeLibe, "this$0");
        homeLibe.startActivity(new Intent(homeLibe.getActivity(), PrivacyPolicyActivity.class));
    }

    /**
     * Opens a help-and-support screen in another package by explicit class name, with a
     * direct=true extra. Any failure is caught and only printed, for example
     * ActivityNotFoundException when no such activity is installed.
     */
    private static final void launchHelp(HomeLibeActivity homeLibe, View view) {
        Intrinsics.checkNotNullParameter(homeLibe, "this$0");
        try {
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.putExtra("direct", true);
            intent.setClassName("com.melsafen.diymakemzad", "com.melsafen.diymakemzad.ActivityKankudi.HelpAndSupportActivityKankudi");
            homeLibe.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fixed three-point terms dialog with a single Ok button; a new dialog is created on
     * every tap.
     */
    private static final void showTermsDialog(HomeLibeActivity homeLibe, View view) {
        Intrinsics.checkNotNullParameter(homeLibe, "this$0");
        AlertDialog.Builder builder = new AlertDialog.Builder(homeLibe.getActivity());
        builder.setTitle("Terms and Conditions");
        builder.setMessage("1) If you change your mobile, lose the mobile, damage the mobile or uninstall the app from your mobile then you will lose the premium subscription\n\n2) When you purchase a plan and the money is debited but the plan is not activated then do not purchase the plan again and contact our support team to activate your plan\n\n3) We, being the service provider for the content available through the App, where you are expected to watch the package of your choice after paying for the subscription; Unfortunately, all charges in our app for such services are non-refundable.");
        builder.setPositiveButton("Ok", new TermsOkListener(2));
        builder.create().show();
    }

    /**
     * Dismissing the dialog is the only action; the which argument is ignored.
     */
    private static final void dismissDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    /**
     * Works like a Kotlin lateinit getter: it returns the field or throws
     * UninitializedPropertyAccessException naming activity. The throw null after that call is
     * never reached.
     */
    public final AppCompatActivity getActivity() {
        AppCompatActivity activity = this.activity;
        if (activity != null) {
            return activity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    public final CardView getCvContact() {
        CardView cardView = this.cvContact;
        if (cardView != null) {
            return cardView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cvContact");
        throw null;
    }

    public final TextView getTvVersion() {
        TextView textView = this.tvVersion;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvVersion");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home_libe);
        // Must run before any card can be tapped, because several launchers build their Intents or
        // dialog from getActivity.
        setActivity(this);
        findViewById(R.id.cvVideoPlayer).setOnClickListener(new HubClickListener(this, 0));
        View foundTvVersion = findViewById(R.id.tvVersion);
        Intrinsics.checkNotNullExpressionValue(foundTvVersion, "findViewById(...)");
        setTvVersion((TextView) foundTvVersion);
        View foundCvContact = findViewById(R.id.cvContact);
        Intrinsics.checkNotNullExpressionValue(foundCvContact, "findViewById(...)");
        setCvContact((CardView) foundCvContact);
        Boolean bool = videoUtilLib.isSHOWContactUs;
        // isSHOWContactUs is a boxed Boolean; this check throws if it is null, before the card's
        // visibility is set.
        Intrinsics.checkNotNullExpressionValue(bool, "isSHOWContactUs");
        if (bool.booleanValue()) {
            getCvContact().setVisibility(View.VISIBLE);
        } else {
            // GONE removes the card from the layout entirely instead of leaving a blank gap; the
            // click listener below is attached in both cases.
            getCvContact().setVisibility(View.GONE);
        }
        getCvContact().setOnClickListener(new HubClickListener(this, 1));
        findViewById(R.id.ivFav).setOnClickListener(new HubClickListener(this, 2));
        findViewById(R.id.cvPrivacyPolicy).setOnClickListener(new HubClickListener(this, 3));
        findViewById(R.id.cvShare).setOnClickListener(new HubClickListener(this, 4));
        findViewById(R.id.cvTerms).setOnClickListener(new HubClickListener(this, 5));
    }

    public final void setActivity(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.activity = activity;
    }

    public final void setCvContact(CardView cardView) {
        Intrinsics.checkNotNullParameter(cardView, "<set-?>");
        this.cvContact = cardView;
    }

    public final void setTvVersion(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvVersion = textView;
    }
}
