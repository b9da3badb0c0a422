/*
 * Routes clicks on the settings screen by action value: open contact, go back, show a bottom
 * sheet, or dismiss the activity's alert dialog. The sheet case builds a new BottomSheetDialog on
 * each click and wires its two buttons to ActionClickListener and DismissClickListener. Both of
 * those listeners hold that same sheet, so either one can close it.
 */
package app.content.loader;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melsafen.diymakemzad.ActivityKankudi.ContactUs;
import com.melsafen.diymakemzad.ActivityKankudi.SettingActivityKankudi;
import np.NPFog;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final SettingActivityKankudi activity;

    public SettingClickListener(SettingActivityKankudi activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivityKankudi this$0 = activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.startActivity(new Intent(this$0.getActivity(), ContactUs.class));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onBackPressed();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A new sheet is created on every click, so repeated taps can open several sheets.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this$0.getActivity());
                // The layout id and the view ids below are resolved through NPFog.d when the click
                // runs; the view is inflated without a parent and then becomes the sheet's
                // content.
                View inflate = LayoutInflater.from(this$0.getActivity()).inflate(NPFog.d(2115280404), null);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                // The content must be set before the lookups below; the text view then gets
                // ActionClickListener with action 3, this sheet and the activity.
                bottomSheetDialog.setContentView(inflate);
                ((TextView) inflate.findViewById(NPFog.d(2115214368))).setOnClickListener(new ActionClickListener(bottomSheetDialog, 3, this$0));
                // The second view only closes this sheet, through DismissClickListener with action
                // 5.
                inflate.findViewById(NPFog.d(2115214383)).setOnClickListener(new DismissClickListener(bottomSheetDialog, 5));
                bottomSheetDialog.show();
                return;
            // Case 3 and every other value both dismiss the activity's alert dialog.
            case 3:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getAlertDialog().dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getAlertDialog().dismiss();
                return;
        }
    }
}
