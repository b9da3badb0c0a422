/*
 * Closes a bottom sheet and then sends a back press to the chat activity when a view is clicked.
 * On each click the listener dismisses the dialog it was built with before calling onBackPressed,
 * so the sheet is gone before the activity handles back.
 */
package app.content.loader;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melsafen.diymakemzad.ActivityKankudi.ActivityChat;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetBackListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; every value, 0 or otherwise, runs the same
     * dismiss-then-back sequence.
     */
    public final int action;
    public final BottomSheetDialog dialog;
    public final ActivityChat activity;

    public BottomSheetBackListener(BottomSheetDialog bottomSheetDialog, ActivityChat activityChat, int i) {
        this.action = i;
        this.dialog = bottomSheetDialog;
        this.activity = activityChat;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityChat activityChat = this.activity;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        switch (this.action) {
            case 0:
                // checkNotNullParameter throws NullPointerException if the dialog or activity is
                // null, so a null never reaches dismiss or onBackPressed.
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(activityChat, "this$0");
                bottomSheetDialog.dismiss();
                activityChat.onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(activityChat, "this$0");
                bottomSheetDialog.dismiss();
                activityChat.onBackPressed();
                return;
        }
    }
}
