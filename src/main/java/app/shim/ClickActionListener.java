/*
 * Routes a view click to one of twelve actions picked by the integer type, each casting target to
 * the class its branch expects. Types 0–4 close a dialog or go back from a screen. Types 5–7 open
 * a category from a home fragment's allItems. Types 8–10 and the default act on objects from
 * package v3. Any type above 10 or below 0 takes the default branch, which toggles password
 * masking on a text field.
 */
package app.shim;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import app.common.AppUtils;
import app.home.BollywoodFragment;
import app.home.EnglishFragment;
import app.home.ShowsFragment;

import com.melsafen.diymakemzad.ActivityKankudi.ContactUs;
import com.melsafen.diymakemzad.ActivityKankudi.PlanInfoActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.PrivacyPolicyActivity;

import app.content.loader.BaseActivity;

public final class ClickActionListener implements View.OnClickListener {
   /**
    * Branch selector for onClick; values outside 0–10 reach the default branch.
    */
   public final int type;
   /**
    * Object the chosen branch acts on; it must be an instance of the class that branch casts to.
    */
   public final Object target;

   public ClickActionListener(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      Object target = this.target;
      switch(this.type) {
         case 0:
            AlertDialogHolder holder = (AlertDialogHolder)target;
            holder.cancel();
            break;
         case 1:
            BaseActivity baseActivity = (BaseActivity)target;
            baseActivity.getAlertDialog().dismiss();
            break;
         case 2:
            ContactUs contactUs = (ContactUs)target;
            contactUs.onBackPressed();
            break;
         case 3:
            PlanInfoActivityKankudi planInfoActivityKankudi = (PlanInfoActivityKankudi)target;
            planInfoActivityKankudi.onBackPressed();
            break;
         case 4:
            PrivacyPolicyActivity privacyPolicyActivity = (PrivacyPolicyActivity)target;
            privacyPolicyActivity.onBackPressed();
            break;
         case 5:
            BollywoodFragment bollywoodFragment = (BollywoodFragment)target;
            AppUtils.openCategory(bollywoodFragment.getHostActivity(), bollywoodFragment.allItems, false);
            break;
         case 6:
            EnglishFragment englishFragment = (EnglishFragment)target;
            AppUtils.openCategory(englishFragment.getHostActivity(), englishFragment.allItems, false);
            break;
         case 7:
            ShowsFragment showsFragment = (ShowsFragment)target;
            // Only this branch passes true to openCategory; the Bollywood and English branches pass
            // false.
            AppUtils.openCategory(showsFragment.requireActivity(), showsFragment.allItems, true);
            break;
         case 8:
            ((com.google.android.material.datepicker.l_2) target).Y();
            throw null;
         case 9:
            v3.d formFieldController = (v3.d)target;
            // Does nothing when the field i is null; otherwise clears any existing text before
            // calling q.
            if (formFieldController.i != null) {
               if (formFieldController.i.getText() != null) {
                  formFieldController.i.getText().clear();
               }

               formFieldController.q();
            }
            break;
         case 10:
            ((v3.k_2) target).u();
            break;
         default:
            v3.u_2 toggle = (v3.u_2)target;
            if (toggle.f != null) {
               // The selection end is read before the transformation method is swapped and
               // restored afterwards, because changing the method resets the cursor. A negative
               // value means there is no selection, so nothing is restored.
               int selectionEnd = toggle.f.getSelectionEnd();
               TextView field = toggle.f;
               // A masked field (PasswordTransformationMethod) becomes plain text by removing the
               // transformation; anything else, including no transformation, becomes masked.
               if (field != null && field.getTransformationMethod() instanceof PasswordTransformationMethod) {
                  toggle.f.setTransformationMethod(null);
               } else {
                  toggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
               }

               if (selectionEnd >= 0) {
                  toggle.f.setSelection(selectionEnd);
               }

               toggle.q();
            }
      }
   }
}
