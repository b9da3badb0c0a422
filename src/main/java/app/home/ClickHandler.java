/*
 * One click listener whose kind picks the action. Kind 0 opens OttCategoryActivityKankudi with the
 * fragment's full item list; any other value resets the stored status to 0 and restarts the task
 * at splKankudiActivity.
 */
package app.home;

import app.common.AppConfig;

import app.prefs.PrefsHelper;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentHostCallback;

import com.melsafen.diymakemzad.ActivityKankudi.OttCategoryActivityKankudi;
import com.melsafen.diymakemzad.splKankudiActivity;

import java.util.ArrayList;

public final class ClickHandler implements View.OnClickListener {
   public final int kind;
   public final HomeFragment fragment;

   public ClickHandler(HomeFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      switch (this.kind) {
         case 0: {
            HomeFragment home = this.fragment;
            ArrayList categories = AppConfig.categoryList;
            // Clearing before addAll replaces the shared AppConfig list rather than appending to
            // it, so the opened activity sees only this fragment's current items.
            categories.clear();
            categories.addAll(home.allItems);
            home.requireActivity().startActivity(new Intent(home.requireActivity(), OttCategoryActivityKankudi.class));
            return;
         }
         default: {
            HomeFragment home = this.fragment;
            new PrefsHelper(home.requireActivity());
            PrefsHelper.setStatus(0);
            // These flags start the activity in a fresh task after clearing the existing one, and
            // finish() then also closes the current activity.
            Intent intent = (new Intent(home.requireActivity(), splKankudiActivity.class)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // An unattached fragment has no host, so this case throws IllegalStateException before
            // any activity is started.
            FragmentHostCallback host = home.getHost() == null ? null : (FragmentHostCallback) home.getHost();
            if (host == null) {
               throw new IllegalStateException("Fragment " + home + " not attached to Activity");
            }

            home.startActivity(intent);
            home.requireActivity().finish();
            return;
         }
      }
   }
}
