package app.content.loader;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.melsafen.diymakemzad.ActivityKankudi.HomeDefaultActivity;

import app.common.AppConfig;
import app.common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MobileSubmitListener implements View.OnClickListener {
    public final EditText detailInput;
    public final HomeDefaultActivity activity;
    public final EditText mobileInput;
    public final EditText whatsAppInput;

    /**
     * Parameter order differs from field order: the first is the WhatsApp field, the third the
     * mobile field and the fourth the detail field.
     */
    public MobileSubmitListener(EditText editText, HomeDefaultActivity activity, EditText editText2, EditText editText3) {
        this.whatsAppInput = editText;
        this.activity = activity;
        this.mobileInput = editText2;
        this.detailInput = editText3;
    }

    @Override
    public final void onClick(View view) {
        String str = HomeDefaultActivity.pendingRequest;
        final HomeDefaultActivity homeDefaultActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeDefaultActivity, "this$0");
        final EditText editText = this.whatsAppInput;
        String obj = editText.getText().toString();
        // trim whitespace from both ends
        int length = obj.length() - 1;
        boolean z = false;
        int i = 0;
        while (true) {
            if (i > length) {
                break;
            }
            boolean z2 = Intrinsics.compare(obj.charAt(!z ? i : length), 32) <= 0;
            if (!z) {
                if (!z2) {
                    z = true;
                } else {
                    i++;
                }
            } else if (!z2) {
                break;
            } else {
                length--;
            }
        }
        String charSequence = obj.subSequence(i, length + 1).toString();
        EditText editText2 = this.mobileInput;
        final EditText editText3 = this.detailInput;
        if (StringsKt.equals(charSequence, "", true)) {
            Toast.makeText(homeDefaultActivity.getActivity(), "Please enter your whats app mobile number", Toast.LENGTH_SHORT).show();
        } else if (charSequence.length() > 9) {
            // The dialog is closed before the second check, so a failure below only shows a toast
            // and leaves the dialog gone.
            homeDefaultActivity.getAlertDialogUserInfo().dismiss();
            String obj2 = charSequence;
            String str2 = obj2;
            // strip a leading country code
            if (str2.length() >= 12) {
                if (StringsKt.startsWith(str2, "+91", false)) {
                    obj2 = str2.substring(3);
                    Intrinsics.checkNotNullExpressionValue(obj2, "this as java.lang.String).substring(startIndex)");
                } else if (StringsKt.startsWith(str2, "91", false)) {
                    obj2 = str2.substring(2);
                    Intrinsics.checkNotNullExpressionValue(obj2, "this as java.lang.String).substring(startIndex)");
                }
            }
            int length2 = obj2.length() - 1;
            boolean z3 = false;
            int i2 = 0;
            while (true) {
                if (i2 > length2) {
                    break;
                }
                boolean z4 = Intrinsics.compare((int) obj2.charAt(!z3 ? i2 : length2), 32) <= 0;
                if (!z3) {
                    if (!z4) {
                        z3 = true;
                    } else {
                        i2++;
                    }
                } else if (!z4) {
                    break;
                } else {
                    length2--;
                }
            }
            String charSequence2 = obj2.subSequence(i2, length2 + 1).toString();
            // The trimmed copy is what is checked and sent.
            if (StringsKt.equals(charSequence2, "", true)) {
                Toast.makeText(homeDefaultActivity.getActivity(), "Please enter your mobile number", Toast.LENGTH_SHORT).show();
                return;
            }
            String str3 = AppConfig.appName;
            AppUtils.hideKeyboard(homeDefaultActivity.getActivity());
            // Argument order is mobile field text, stripped WhatsApp value, then detail text. The
            // mobile and detail fields are sent untrimmed and unchecked.
            new ApiRequestTask(homeDefaultActivity, editText2.getText().toString(), charSequence2, editText3.getText().toString()).execute(new String[0]);
            return;
        } else {
            Toast.makeText(homeDefaultActivity.getActivity(), "Please enter your whats app mobile number at least 10 digit", Toast.LENGTH_SHORT).show();
        }
    }
}
