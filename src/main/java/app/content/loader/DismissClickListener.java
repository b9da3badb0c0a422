/*
 * Closes a bottom sheet when its view is clicked. Every kind, 0 through 5 or any other value, ends
 * the same way: it null-checks the stored dialog and dismisses it. The kind only decides which
 * screen class's static field is read first, and none of those values changes what happens.
 */
package app.content.loader;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.melsafen.diymakemzad.ActivityKankudi.GuideHomeActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.HomeDefaultActivity;
import com.melsafen.diymakemzad.ActivityKankudi.ServicesActivityWebActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.SettingActivityKankudi;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
  public final BottomSheetDialog dialog;
  public final int kind;

  /**
   * The dialog comes first and the kind second, and the dialog is stored as given. A null dialog
   * is caught only by the check in onClick, at click time.
   */
  public DismissClickListener(BottomSheetDialog alertSheetDialog, int i) {
    this.kind = i;
    this.dialog = alertSheetDialog;
  }

  @Override
  public final void onClick(View view) {
    AppCompatDialog loadingDialog = this.dialog;
    switch (this.kind) {
      case 0:
        {
          Intrinsics.checkNotNullParameter(loadingDialog, "$bottomSheetDialog");
          // Dismissing is the whole effect; this listener never finishes or starts an activity.
          loadingDialog.dismiss();
          return;
        }
      case 1:
        {
          int defaultCode = GuideHomeActivityKankudi.screenCode;
          Intrinsics.checkNotNullParameter(loadingDialog, "$bottomSheetDialog");
          loadingDialog.dismiss();
          return;
        }
      case 2:
        {
          int defaultCode = GuideHomeActivityKankudi.screenCode;
          Intrinsics.checkNotNullParameter(loadingDialog, "$bottomSheetDialog");
          loadingDialog.dismiss();
          return;
        }
      case 3:
        {
          String pendingRequest = HomeDefaultActivity.pendingRequest;

          Intrinsics.checkNotNullParameter(loadingDialog, "$bottomSheetDialog");
          loadingDialog.dismiss();
          return;
        }
      case 4:
        {
          int defaultIndex = ServicesActivityWebActivityKankudi.defaultIndex;
          Intrinsics.checkNotNullParameter(loadingDialog, "$bottomSheetDialog");
          loadingDialog.dismiss();
          return;
        }
      case 5:
        {
          int defaultIndex = SettingActivityKankudi.DEFAULT_INDEX;
          Intrinsics.checkNotNullParameter(loadingDialog, "$bottomSheetDialog");
          loadingDialog.dismiss();
          return;
        }
      // Unlisted kinds, including negative ones, land here and behave exactly like kind 0.
      default:
        Intrinsics.checkNotNullParameter(loadingDialog, "$bottomSheetDialog");
        loadingDialog.dismiss();
        return;
    }
    }

}
