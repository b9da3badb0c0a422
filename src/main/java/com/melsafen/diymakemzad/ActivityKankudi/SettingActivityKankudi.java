/*
 * Builds the settings screen. onCreate hides the contact row and wires SettingClickListener codes
 * 0, 1 and 2 to the contact row, a second view and the update row. It shows the installed version
 * name joined to AppConfig.versionSuffix. The update row is visible only when the installed
 * versionCode is below AppConfig.latestAppVersion. onclick routes a tapped view through
 * ModeDispatcher.showInterstitialAd with a SettingCallback. A granted permission request with code
 * 150015 calls startDownload with AppConfig.downloadApk. Any throwable raised in onCreate is
 * rethrown unchanged through rethrowUnchecked.
 */
package com.melsafen.diymakemzad.ActivityKankudi;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.SettingCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import app.common.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import app.content.loader.BaseActivity;
import app.content.loader.SettingClickListener;
import app.core.dispatch.ModeDispatcher;
import com.melsafen.diymakemzad.R;

public final class SettingActivityKankudi extends BaseActivity {
   public AppCompatActivity activity;
   /**
    * Not assigned anywhere in this class, so getAlertDialog throws until something else sets it.
    */
   public AlertDialog alertDialog;
   public LinearLayout llContact;
   public LinearLayout llUpdate;
   public static final int DEFAULT_INDEX = 0;

   public final AppCompatActivity getActivity() {
      AppCompatActivity result = this.activity;
      if (result != null) {
         return result;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("activity");
         throw null;
      }
   }

   /**
    * Throws UninitializedPropertyAccessException naming "alertDialog" rather than returning null
    * when the field is unset.
    */
   public final AlertDialog getAlertDialog() {
      AlertDialog result = this.alertDialog;
      if (result != null) {
         return result;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
         throw null;
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // getPackageInfo declares the checked NameNotFoundException. The catch passes it on
      // unchanged, without wrapping it.
      try {
         super.onCreate(savedInstanceState);
         this.setContentView(R.layout.activity_setting_kankudi);
         this.activity = this;
         View view = this.findViewById(R.id.llContact);
         Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
         this.llContact = (LinearLayout)view;
         view = this.findViewById(R.id.llUpdate);
         Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
         this.llUpdate = (LinearLayout)view;
         TextView tvAppversion = (TextView)this.findViewById(R.id.tvVersion);
         String configValue = AppConfig.configValue;
         LinearLayout contactLayout = this.llContact;
         if (contactLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llContact");
            throw null;
         } else {
            // The contact row starts hidden, yet it still gets a click listener below.
            contactLayout.setVisibility(View.GONE);
            contactLayout = this.llContact;
            if (contactLayout == null) {
               Intrinsics.throwUninitializedPropertyAccessException("llContact");
               throw null;
            } else {
               contactLayout.setOnClickListener(new SettingClickListener(this, 0));
               this.findViewById(np.NPFog.d(2115215267)).setOnClickListener(new SettingClickListener(this, 1));
               // Flag 1 is PackageManager.GET_ACTIVITIES. Only versionCode and versionName are
               // read from the result.
               PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 1);
               Log.e("appversion", String.valueOf(packageInfo.versionCode));
               Log.e("appversion_api", String.valueOf(AppConfig.latestAppVersion));
               // Example: versionName "1.2" with versionSuffix "b" displays "Version 1.2_b".
               tvAppversion.setText("Version " + packageInfo.versionName + '_' + AppConfig.versionSuffix);
               LinearLayout updateLayout;
               // Example: installed versionCode 5 with latestAppVersion 6 shows the update row. A
               // versionCode of 6 or above hides it.
               if (packageInfo.versionCode < AppConfig.latestAppVersion) {
                  updateLayout = this.llUpdate;
                  if (updateLayout == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("llUpdate");
                     throw null;
                  }

                  updateLayout.setVisibility(View.VISIBLE);
               } else {
                  updateLayout = this.llUpdate;
                  if (updateLayout == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("llUpdate");
                     throw null;
                  }

                  updateLayout.setVisibility(View.GONE);
               }

               updateLayout = this.llUpdate;
               if (updateLayout == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("llUpdate");
                  throw null;
               } else {
                  updateLayout.setOnClickListener(new SettingClickListener(this, 2));
               }
            }
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      Intrinsics.checkNotNullParameter(grantResults, "grantResults");
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Only request 150015 is handled. An empty grantResults (a cancelled request) or a first
      // result other than 0 (PackageManager.PERMISSION_GRANTED) does nothing.
      if (requestCode == 150015) {
         if (!(grantResults.length == 0)) {
            if (grantResults[0] == 0) {
               this.startDownload(AppConfig.downloadApk);
            }
         }
      }
   }

   /**
    * Shows an interstitial through ModeDispatcher and hands SettingCallback the tapped view, code
    * 19 and this activity.
    */
   public final void onclick(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      ModeDispatcher.showInterstitialAd(this.getActivity(), new SettingCallback(view, 19, this));
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
