/*
 * Reacts to the end of a UPI payment on the plan screen. A failed status or a cancel shows a
 * message and reopens the plan dialog. Any other status stores the payment and restarts at the
 * home screen.
 */
package app.callback;

import android.content.Intent;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.AppConfig;
import app.common.AppUtils;
import app.prefs.PrefsHelper;

import com.melsafen.diymakemzad.ActivityKankudi.BollyHollyActivity;
import com.melsafen.diymakemzad.ActivityKankudi.HomeDefaultActivity;
import com.melsafen.diymakemzad.ActivityKankudi.ServicesActivityKankudi;

import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener;
import dev.shreyaspatil.easyupipayment.model.TransactionDetails;
import status.ResultStatus;

/**
 * Answer of the UPI payment started by the native plan screen (mode 28). A successful or submitted
 * payment is stored as pending ("isUpiPayment" = "1" with its details in "paymentSucesRes"), which
 * the home screen reports to the server; a failed or cancelled one brings back the plan dialog.
 */
public final class UPIPaymentConfig implements PaymentStatusListener {
    public final int mode;
    public final ServicesActivityKankudi activity;

    public UPIPaymentConfig(int mode, ServicesActivityKankudi activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onTransactionCompleted(TransactionDetails details) {
        // Only FAILURE counts as a failure; success, submitted and any other status fall through
        // to the pending-payment record.
        if (details.getTransactionStatus() == ResultStatus.FAILURE) {
            Toast.makeText(activity, AppConfig.paymentFailsMessage, Toast.LENGTH_SHORT).show();
            activity.showPlanDialog(activity);
            return;
        }
        try {
            // The plan id comes from the screen's chosen plan and the payer address from
            // AppConfig.selectedVpa, so both must be set before the payment starts.
            JSONObject payment = new JSONObject()
                    .put("plan_id", String.valueOf(activity.getSubscribePlan().getId()))
                    .put("upi_id", AppConfig.selectedVpa)
                    .put("amount", details.getAmount())
                    .put("tran_id", details.getTransactionId());
            // The instance is not kept; the static editor below is used after it is constructed.
            new PrefsHelper(activity);
            PrefsHelper.editor.putString("paymentSucesRes", payment.toString()).apply();
            PrefsHelper.savePaymentFlag("1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The flags clear the task, so going back from home cannot return to the plan screen;
        // useNewFlow picks which home opens.
        activity.startActivity(new Intent(activity, AppUtils.useNewFlow ? BollyHollyActivity.class : HomeDefaultActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        activity.finish();
    }

    @Override
    public void onTransactionCancelled() {
        Toast.makeText(activity, "Payment cancelled", Toast.LENGTH_SHORT).show();
        activity.showPlanDialog(activity);
    }
}
