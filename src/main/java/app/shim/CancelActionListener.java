/*
 * Passes a dialog's cancel event to one of several screen-specific actions, chosen by the integer
 * type given at construction and applied to the untyped target. Type and target must match: each
 * case casts target to the class it expects, so a mismatched pair fails with ClassCastException
 * only when the dialog is cancelled. Types 5 and 6, and every value outside 0–6, start a root
 * screen in a new, cleared task and then finish the current screen. AppUtils.useNewFlow picks
 * which of the two root screens is started. The fallback case also stores review=true in the
 * DataAgree preferences before finishing.
 */
package app.shim;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import app.common.AppUtils;
import app.ui.ActivityHolder;

import com.melsafen.diymakemzad.ActivityKankudi.ActivityChat;
import com.melsafen.diymakemzad.ActivityKankudi.BollyHollyActivity;
import com.melsafen.diymakemzad.ActivityKankudi.HelpAndSupportActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.HomeDefaultActivity;
import com.melsafen.diymakemzad.ActivityKankudi.ServicesActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.ServicesActivityWebActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.UploadRatingKankudi;
import com.melsafen.diymakemzad.splKankudiActivity;

public final class CancelActionListener implements DialogInterface.OnCancelListener {
   /**
    * Selects the branch in onCancel; values 0–6 have their own cases and every other value,
    * including negatives, falls to the default case.
    */
   public final int type;
   /**
    * Object the chosen branch acts on; its runtime class must be the one that branch casts to.
    */
   public final Object target;

   public CancelActionListener(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      Object target = this.target;
      switch(this.type) {
         case 0:
            AlertDialogHolder holder = (AlertDialogHolder)target;
            holder.cancel();
            break;
         case 1:
            ((ActivityHolder)target).activity.finish();
            break;
         case 2:
            splKankudiActivity splash = (splKankudiActivity)target;
            // Backs out of the splash screen's current activity first, then calls
            // checkCountryAndProceed only when locked is false.
            splash.getCurrentActivity().onBackPressed();
            if (!splash.locked) {
               splash.checkCountryAndProceed();
            }
            break;
         case 3:
            ActivityChat activityChat = (ActivityChat)target;
            activityChat.onBackPressed();
            break;
         case 4:
            HelpAndSupportActivityKankudi helpAndSupportActivityKankudi = (HelpAndSupportActivityKankudi)target;
            helpAndSupportActivityKankudi.onBackPressed();
            break;
         case 5:
            ServicesActivityKankudi servicesActivityKankudi = (ServicesActivityKankudi)target;
            // Dismisses the dialog explicitly before starting the new screen and finishing this
            // one.
            dialog.dismiss();
            if (AppUtils.useNewFlow) {
               // The target starts in a fresh task with every earlier activity removed. useNewFlow
               // only picks which screen that is.
               servicesActivityKankudi.startActivity(
                  (new Intent(servicesActivityKankudi.getActivity(), BollyHollyActivity.class)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                     .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
               );
            } else {
               servicesActivityKankudi.startActivity(
                  (new Intent(servicesActivityKankudi.getActivity(), HomeDefaultActivity.class)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                     .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
               );
            }

            // This screen is finished as well, after the new task has been requested.
            servicesActivityKankudi.finish();
            break;
         case 6:
            ServicesActivityWebActivityKankudi servicesActivityWebActivityKankudi = (ServicesActivityWebActivityKankudi)target;
            dialog.dismiss();
            // Same navigation as type 5, but launched from the web services screen's activity.
            if (AppUtils.useNewFlow) {
               servicesActivityWebActivityKankudi.startActivity(
                  (new Intent(servicesActivityWebActivityKankudi.getActivity(), BollyHollyActivity.class))
                     .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                     .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                     .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
               );
            } else {
               servicesActivityWebActivityKankudi.startActivity(
                  (new Intent(servicesActivityWebActivityKankudi.getActivity(), HomeDefaultActivity.class))
                     .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                     .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                     .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
               );
            }

            servicesActivityWebActivityKankudi.finish();
            break;
         default:
            // Any type other than 0–6 lands here, so target must then be an UploadRatingKankudi.
            UploadRatingKankudi uploadRatingKankudi = (UploadRatingKankudi)target;
            if (AppUtils.useNewFlow) {
               uploadRatingKankudi.startActivity(
                  (new Intent(uploadRatingKankudi.getActivityContext(), BollyHollyActivity.class))
                     .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                     .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                     .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
               );
            } else {
               uploadRatingKankudi.startActivity(
                  (new Intent(uploadRatingKankudi.getActivityContext(), HomeDefaultActivity.class))
                     .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                     .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                     .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
               );
            }

            // Mode 0 is Context.MODE_PRIVATE. commit writes synchronously, so the review flag is
            // saved before finish runs.
            SharedPreferences.Editor editor = uploadRatingKankudi.getSharedPreferences("DataAgree", 0).edit();
            editor.putBoolean("review", true);
            editor.commit();
            uploadRatingKankudi.finish();
      }
   }
}
