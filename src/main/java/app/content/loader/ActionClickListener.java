/*
 * Handles clicks for several screens through one View.OnClickListener whose integer kind picks the
 * action, with target and owner holding the objects that action casts and works on. Most kinds
 * dismiss a bottom sheet and then either finish the owning activity or navigate away from it. Kind
 * 2 reads the subscribe plan from a services activity and sends the user to a web screen, a UPI
 * payment or a QR code screen, depending on AppUtils.useNewFlow and the stored login type. Kind 5,
 * set by the two-argument constructor, and any other unmatched kind clear the cache directory,
 * reset the launch state and restart at the splash activity.
 */
package app.content.loader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.common.AppConfig;
import app.common.AppUtils;
import androidx.appcompat.app.AppCompatDialog;
import app.prefs.PrefsHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.melsafen.diymakemzad.ActivityKankudi.BollyHollyActivity;
import com.melsafen.diymakemzad.ActivityKankudi.HomeDefaultActivity;
import com.melsafen.diymakemzad.ActivityKankudi.PaymentQRCodeActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.ServicesActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.ServicesActivityWebActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.SettingActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.UploadRatingKankudi;
import com.melsafen.diymakemzad.splKankudiActivity;

import java.io.File;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;

/**
 * target and owner are untyped so that one class can serve every kind. If kind does not match the
 * runtime types of these objects, the click fails with a ClassCastException when it happens, not
 * when the listener is built.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object owner;
    public final int kind;

    /**
     * Takes target and owner in the order each kind expects. For kinds 0, 1, 3 and 4, target is
     * the BottomSheetDialog and owner is the activity. For kind 2, target is the
     * ServicesActivityKankudi and owner is the Ref.ObjectRef that holds the UPI id.
     */
    public ActionClickListener(Object target, int kind, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }
    /**
     * Fixes kind at 5, which matches no case and so reaches the default cache-clearing branch.
     * Here the activity goes to owner and the sheet to target, the reverse of the argument order
     * in the three-argument constructor.
     */
    public ActionClickListener(Activity context, BottomSheetDialog bottomSheetDialog) {
        this.kind = 5;
        this.owner = context;
        this.target = bottomSheetDialog;
    }
    @Override
    public final void onClick(View view) {
        Object target = this.target;
        Object owner = this.owner;
        switch (this.kind) {
            case 0: {
                AppCompatDialog loadingDialog = (BottomSheetDialog) target;
                BollyHollyActivity bollyHollyActivity = (BollyHollyActivity) owner;
                // Both checks throw NullPointerException if the dialog or the activity is null,
                // before anything is dismissed.
                Intrinsics.checkNotNullParameter(loadingDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(bollyHollyActivity, "this$0");
                // The sheet is dismissed before the activity finishes, so this close action leaves
                // neither of them open.
                loadingDialog.dismiss();
                bollyHollyActivity.finish();

                return;
            }
            case 1: {
                String pendingRequest = HomeDefaultActivity.pendingRequest;

                AppCompatDialog loadingDialog = (BottomSheetDialog) target;
                HomeDefaultActivity homeDefaultActivity = (HomeDefaultActivity) owner;
                Intrinsics.checkNotNullParameter(loadingDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(homeDefaultActivity, "this$0");
                loadingDialog.dismiss();
                homeDefaultActivity.finish();

                return;
            }
            case 2: {
                ServicesActivityKankudi servicesActivityKankudi = (ServicesActivityKankudi) target;
                Ref.ObjectRef<String> stringHolder = (Ref.ObjectRef<String>) owner;
                int defaultIndex = ServicesActivityKankudi.defaultIndex;
                Intrinsics.checkNotNullParameter(servicesActivityKankudi, "this$0");
                Intrinsics.checkNotNullParameter(stringHolder, "$upiId");
                // The cancel alert is dismissed first. The plan's time, type and id are then
                // copied onto the activity, and checkNotNull throws if any of them is null, which
                // stops the click before any screen or payment starts.
                servicesActivityKankudi.getAlertDialogCancel().dismiss();
                Integer planTime = servicesActivityKankudi.getSubscribePlan().getPlanTime();
                Intrinsics.checkNotNull(planTime);
                servicesActivityKankudi.setPlanDuration(planTime);
                Integer planType = servicesActivityKankudi.getSubscribePlan().getType();
                Intrinsics.checkNotNull(planType);
                servicesActivityKankudi.setPlanType(planType);
                Integer planId = servicesActivityKankudi.getSubscribePlan().getId();
                Intrinsics.checkNotNull(planId);
                servicesActivityKankudi.setPlanId(planId);
                // useNewFlow chooses between the login-type routing below and the immediate
                // payment in the else branch.
                if (AppUtils.useNewFlow) {
                    servicesActivityKankudi.getSharedPrefs();
                    // Login type 3 sends the plan and the selected position to the web screen and
                    // finishes this activity, so going back does not return here.
                    if (PrefsHelper.getLoginType() == 3) {
                        servicesActivityKankudi.startActivity(new Intent(servicesActivityKankudi.getActivityContext(),
                                ServicesActivityWebActivityKankudi.class)
                                .putExtra("data", servicesActivityKankudi.getSubscribePlan()).putExtra("position", servicesActivityKankudi.getSelectedPosition()));
                        servicesActivityKankudi.finish();
                    } else {
                        servicesActivityKankudi.getSharedPrefs();
                        // Login type 0 pays by UPI. Every other type except 3 opens the QR code
                        // screen with the plan, and this activity stays open.
                        if (PrefsHelper.getLoginType() == 0) {
                            // If a swapped UPI is already pending and swapUpi is set again, both
                            // flags are cleared, so the next check falls through to the stored
                            // UPI. For example, with pendingUpi true and swapUpi true, both become
                            // false and the saved id is used; with pendingUpi false and swapUpi
                            // true, the held id is used and pendingUpi becomes true.
                            if (servicesActivityKankudi.getPendingUpi() && AppConfig.swapUpi) {
                                servicesActivityKankudi.setPendingUpi(false);
                                AppConfig.swapUpi = false;
                            }
                            if (AppConfig.swapUpi) {
                                AppConfig.swapUpi = false;
                                servicesActivityKankudi.setPendingUpi(true);

                                // Uses the id kept in the shared reference; this throws if the
                                // holder's element is still null.
                                Object holderValue = stringHolder.element;
                                Intrinsics.checkNotNull(holderValue);
                                AppConfig.upiId = (String) holderValue;
                            } else {
                                servicesActivityKankudi.getSharedPrefs();
                                SharedPreferences sharedPreferences = PrefsHelper.prefs;
                                Intrinsics.checkNotNull(sharedPreferences);
                                // Falls back to the saved upi preference, which defaults to an
                                // empty string when the key is missing. The earlier check throws
                                // if PrefsHelper.prefs is null.
                                String string = sharedPreferences.getString("upi", "");
                                Intrinsics.checkNotNull(string);
                                AppConfig.upiId = string;
                            }

                            String upi = AppConfig.upiId;
                            // Type and product name are checked for null before startPayment is
                            // called with the current AppConfig.upiId and the price as text.
                            String price = String.valueOf(servicesActivityKankudi.getSubscribePlan().getPrice());
                            Integer type = servicesActivityKankudi.getSubscribePlan().getType();
                            Intrinsics.checkNotNull(type);
                            int typeValue = type;
                            String productName = servicesActivityKankudi.getSubscribePlan().getProductName();
                            Intrinsics.checkNotNull(productName);
                            servicesActivityKankudi.startPayment(upi, typeValue, price, productName);
                        }
                        else {
                            Intent intent = new Intent(servicesActivityKankudi.getActivityContext(), PaymentQRCodeActivityKankudi.class)
                                    .putExtra("data", servicesActivityKankudi.getSubscribePlan());
                            servicesActivityKankudi.startActivity(intent);
                        }
                    }
                } else {
                    // Without the new flow, payment starts at once with whatever AppConfig.upiId
                    // holds, with no login-type check and no UPI swapping.
                    String upi = AppConfig.upiId;
                    String price = String.valueOf(servicesActivityKankudi.getSubscribePlan().getPrice());
                    Integer type = servicesActivityKankudi.getSubscribePlan().getType();
                    Intrinsics.checkNotNull(type);
                    int typeValue = type;
                    String productName = servicesActivityKankudi.getSubscribePlan().getProductName();
                    Intrinsics.checkNotNull(productName);
                    servicesActivityKankudi.startPayment(upi, typeValue, price, productName);
                }
                return;
            }
            case 3: {
                AppCompatDialog loadingDialog = (BottomSheetDialog) target;
                SettingActivityKankudi settingActivity = (SettingActivityKankudi) owner;
                int defaultIndex = SettingActivityKankudi.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(loadingDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                loadingDialog.dismiss();
                // Starts the download from AppConfig.downloadApk only after the sheet has closed.
                // The settings activity stays open.
                settingActivity.startDownload(AppConfig.downloadApk);

                return;
            }
            case 4: {
                AppCompatDialog loadingDialog = (BottomSheetDialog) target;
                UploadRatingKankudi uploadRatingKankudi = (UploadRatingKankudi) owner;
                int defaultIndex = UploadRatingKankudi.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(loadingDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(uploadRatingKankudi, "this$0");
                loadingDialog.dismiss();

                // useNewFlow picks BollyHollyActivity or HomeDefaultActivity as the target. The
                // three flags clear the existing task, so the chosen screen starts as the root of
                // a fresh task.
                if (AppUtils.useNewFlow) {
                    uploadRatingKankudi.startActivity(new Intent(
                            uploadRatingKankudi.getActivityContext(), BollyHollyActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    uploadRatingKankudi.startActivity(new Intent(
                            uploadRatingKankudi.getActivityContext(), HomeDefaultActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                // Records in the private DataAgree preferences that the review was done. commit
                // writes synchronously before finish runs.
                SharedPreferences.Editor edit = uploadRatingKankudi.getSharedPreferences("DataAgree",
                        Context.MODE_PRIVATE).edit();
                edit.putBoolean("review", true);
                edit.commit();
                uploadRatingKankudi.finish();

                return;
            }
            default: {
                Activity context = (Activity) owner;
                AppCompatDialog loadingDialog = (BottomSheetDialog) target;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(loadingDialog, "$bottomSheetDialog");
                // Any exception while clearing the cache, resetting the launch state or restarting
                // is printed and swallowed, and the sheet is still dismissed afterwards.
                try {
                    File cacheDir = context.getCacheDir();
                    if (cacheDir.isDirectory()) {
                        // Bottom-up walk deletes a directory's contents before the directory itself
                        Iterator<File> files = FilesKt.walk(
                                cacheDir, FileWalkDirection.BOTTOM_UP).iterator();
                        boolean deleted = true;
                        while (files.hasNext()) {
                            File file = files.next();
                            // A file that is already gone counts as deleted, and a failed deletion
                            // does not stop the loop, so every entry is attempted.
                            deleted = (file.delete() || !file.exists()) && deleted;
                        }
                    }
                    // A PrefsHelper instance is created from the context before the static
                    // setLaunchState call. HomeClickListener uses the same order before its static
                    // PrefsHelper reads.
                    new PrefsHelper(context);
                    PrefsHelper.setLaunchState(0);
                    // Restarts at the splash activity in a cleared task, then finishes the current
                    // activity.
                    context.startActivity(new Intent(context, splKankudiActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    context.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loadingDialog.dismiss();
                return;
            }
        }
        }
}
