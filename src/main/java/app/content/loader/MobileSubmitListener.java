/*
 * Validates the WhatsApp number typed in the user-info dialog and, when it passes, sends it with
 * the other two fields through ApiRequestTask. The number is trimmed and must be longer than 9
 * characters. It loses a leading +91 or 91 when it has 12 or more characters, and is trimmed again
 * before sending. Failing the first two checks shows a toast and leaves the dialog open.
 */
package app.content.loader;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.melsafen.diymakemzad.ActivityKankudi.HomeDefaultActivity;

import app.common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MobileSubmitListener implements View.OnClickListener {
    public final EditText detailInput;
    public final HomeDefaultActivity activity;
    public final EditText mobileInput;
    public final EditText whatsAppInput;

    public MobileSubmitListener(EditText whatsAppInput, HomeDefaultActivity activity, EditText mobileInput, EditText detailInput) {
        this.whatsAppInput = whatsAppInput;
        this.activity = activity;
        this.mobileInput = mobileInput;
        this.detailInput = detailInput;
    }

    @Override
    public final void onClick(View view) {
        final HomeDefaultActivity homeDefaultActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeDefaultActivity, "this$0");
        String whatsAppText = this.whatsAppInput.getText().toString();
        // trim whitespace from both ends
        int end = whatsAppText.length() - 1;
        boolean startFound = false;
        int start = 0;
        while (true) {
            if (start > end) {
                break;
            }
            // Any char at or below code 32 (space, tab, newline, other control chars) counts as
            // whitespace, the same rule as String.trim. The scan advances start to the first
            // non-space, then walks end back; an all-space input ends with start > end and yields
            // an empty string.
            boolean isSpace = Intrinsics.compare(whatsAppText.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!isSpace) {
                    startFound = true;
                } else {
                    start++;
                }
            } else if (!isSpace) {
                break;
            } else {
                end--;
            }
        }
        String whatsApp = whatsAppText.subSequence(start, end + 1).toString();
        // Empty after trimming means nothing but whitespace was typed.
        if (StringsKt.equals(whatsApp, "", true)) {
            Toast.makeText(homeDefaultActivity.getActivity(), "Please enter your whats app mobile number", Toast.LENGTH_SHORT).show();
        } else if (whatsApp.length() > 9) {
            // The dialog closes before the remaining checks, so the later empty-number toast would
            // show with the dialog already gone.
            homeDefaultActivity.getAlertDialogUserInfo().dismiss();
            String number = whatsApp;
            // strip a leading country code
            if (number.length() >= 12) {
                if (StringsKt.startsWith(number, "+91", false)) {
                    number = number.substring(3);
                    Intrinsics.checkNotNullExpressionValue(number, "this as java.lang.String).substring(startIndex)");
                } else if (StringsKt.startsWith(number, "91", false)) {
                    number = number.substring(2);
                    Intrinsics.checkNotNullExpressionValue(number, "this as java.lang.String).substring(startIndex)");
                }
            }
            // A second trim with the same rule is needed because stripping the prefix can expose a
            // space, as when "+91 9876543210" becomes " 9876543210".
            int numberEnd = number.length() - 1;
            boolean numberStartFound = false;
            int numberStart = 0;
            while (true) {
                if (numberStart > numberEnd) {
                    break;
                }
                boolean numberIsSpace = Intrinsics.compare(number.charAt(!numberStartFound ? numberStart : numberEnd), 32) <= 0;
                if (!numberStartFound) {
                    if (!numberIsSpace) {
                        numberStartFound = true;
                    } else {
                        numberStart++;
                    }
                } else if (!numberIsSpace) {
                    break;
                } else {
                    numberEnd--;
                }
            }
            String trimmedNumber = number.subSequence(numberStart, numberEnd + 1).toString();
            // The trimmed copy is what is checked and sent.
            if (StringsKt.equals(trimmedNumber, "", true)) {
                Toast.makeText(homeDefaultActivity.getActivity(), "Please enter your mobile number", Toast.LENGTH_SHORT).show();
                return;
            }
            AppUtils.hideKeyboard(homeDefaultActivity.getActivity());
            // The request takes the mobile field's raw text, the cleaned WhatsApp number and the
            // detail field's raw text, in that order; only the WhatsApp value is checked here.
            new ApiRequestTask(homeDefaultActivity, this.mobileInput.getText().toString(), trimmedNumber, this.detailInput.getText().toString()).execute(new String[0]);
            return;
        } else {
            Toast.makeText(homeDefaultActivity.getActivity(), "Please enter your whats app mobile number at least 10 digit", Toast.LENGTH_SHORT).show();
        }
    }
}
