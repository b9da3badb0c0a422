/*
 * Dispatches clicks from the BollyHollyActivity home screen by kind: opening the service screen,
 * showing the display dialog, opening settings, closing the display dialog, or accepting or
 * declining the terms. Accepting the terms (kind 4) stores the agreement, dismisses the terms
 * dialog, installs TabPagerAdapter on the home ViewPager and links the tab layout to it. It then
 * checks whether a logged-in user's invoice details are complete. Declining (the default kind)
 * dismisses the terms dialog and finishes the activity.
 */
package app.content.loader;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melsafen.diymakemzad.ActivityKankudi.BollyHollyActivity;
import com.melsafen.diymakemzad.ActivityKankudi.SettingActivityKankudi;

import app.common.AppConfig;
import app.common.AppUtils;
import app.prefs.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HomeClickListener implements View.OnClickListener {
  public final BollyHollyActivity activity;
  public final int kind;

  /**
   * kind picks the action in onClick; any value outside 0 to 4 acts as declining the terms.
   */
  public HomeClickListener(BollyHollyActivity homeActivity, int i) {
    this.kind = i;
    this.activity = homeActivity;
  }

  @Override
  public final void onClick(View view) {
    BollyHollyActivity homeActivity = this.activity;
    switch (this.kind) {
      case 0:
        {
          int flagNone = BollyHollyActivity.FLAG_NONE;
          Intrinsics.checkNotNullParameter(homeActivity, "this$0");
          String appName = AppConfig.appName;
          // Opens the service screen through AppUtils using the host activity, not this listener's
          // view.
          AppUtils.launchServiceScreen(homeActivity.getHostActivity());
          return;
        }
      case 1:
        {
          int flagNone = BollyHollyActivity.FLAG_NONE;
          Intrinsics.checkNotNullParameter(homeActivity, "this$0");
          homeActivity.showDisplayDialog(homeActivity.getHostActivity());
          return;
        }
      case 2:
        {
          int flagNone = BollyHollyActivity.FLAG_NONE;
          Intrinsics.checkNotNullParameter(homeActivity, "this$0");
          homeActivity.startActivity(
              new Intent(homeActivity.getHostActivity(), SettingActivityKankudi.class));
          return;
        }
      case 3:
        {
          int flagNone = BollyHollyActivity.FLAG_NONE;
          Intrinsics.checkNotNullParameter(homeActivity, "this$0");
          homeActivity.getDisplayDialog().dismiss();
          return;
        }
      case 4:
        {
          int flagNone = BollyHollyActivity.FLAG_NONE;
          Intrinsics.checkNotNullParameter(homeActivity, "this$0");
          // Stores show=true in the DataAgree preferences (mode 0 is MODE_PRIVATE), written
          // synchronously through commit.
          SharedPreferences.Editor edit =
              homeActivity
                  .getSharedPreferences(
                      "DataAgree", 0)
                  .edit();
          edit.putBoolean("show", true);
          edit.commit();
          homeActivity.getTermsDialog().dismiss();

          ViewPager viewPager = homeActivity.homePager;
          // homePager must be set before this click. If it is null, the Kotlin
          // uninitialized-property exception naming vpHome is thrown and the tabs are never set
          // up.
          if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vpHome");
            throw null;
          }
          // The adapter is installed before setupWithViewPager, so the tab layout can build its
          // tabs from TabPagerAdapter.getPageTitle.
          viewPager.setAdapter(
              new TabPagerAdapter(homeActivity.getSupportFragmentManager()));

          TabLayout tabLayout = homeActivity.getTabLayout();
          ViewPager viewPager2 = homeActivity.homePager;
          if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vpHome");
            throw null;
          }
          tabLayout.setupWithViewPager(viewPager2);

          new PrefsHelper(homeActivity.getHostActivity());
          if (PrefsHelper.isLoggedIn()) {
            SharedPreferences sharedPreferences = PrefsHelper.prefs;
            Intrinsics.checkNotNull(sharedPreferences);
            // isInvoice defaults to true when absent, so the completeness check runs unless the
            // key was stored as false.
            if (sharedPreferences.getBoolean("isInvoice", true)) {
              String name = PrefsHelper.getName();

              String email = PrefsHelper.getEmail();

              String phone = PrefsHelper.getPhone();

              // If any one of name, email or phone equals the empty string, compared
              // case-sensitively, the incomplete-invoice handler is called. A null value does not
              // count as empty here.
              if (StringsKt.equals(name, "", false)
                  || StringsKt.equals(email, "", false)
                  || StringsKt.equals(phone, "", false)) {
                homeActivity.onInvoiceIncomplete(homeActivity.getHostActivity());
              }
            }
          }
          return;
        }
      default:
        {
          int flagNone = BollyHollyActivity.FLAG_NONE;
          Intrinsics.checkNotNullParameter(homeActivity, "this$0");
          homeActivity.getTermsDialog().dismiss();
          homeActivity.finish();
          return;
        }
    }
  }

}
