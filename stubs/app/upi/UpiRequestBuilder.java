// Stand-in under the code's made-up name for EasyUpiPayment's Builder (not served here): collects
// the payment and builds it for the payment screen.
package app.upi;

import android.app.Activity;

import app.payment.PaymentApp;
import app.payment.PaymentParams;

/**
 * Holds one UPI payment's fields until build(), which throws unless payee, transaction id and a
 * two-decimal amount such as 10.00 are set.
 */
public class UpiRequestBuilder {
    private final Activity activity;
    private PaymentApp paymentApp = PaymentApp.ALL;
    private String payeeVpa;
    private String merchantCode;
    private String transactionId;
    private String referenceId;
    private String description;
    private String amount;

    public UpiRequestBuilder(Activity activity) {
        this.activity = activity;
    }

    public void setPaymentApp(PaymentApp paymentApp) {
        this.paymentApp = paymentApp;
    }

    public void setPayeeVpa(String payeeVpa) {
        this.payeeVpa = payeeVpa;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * This stub drops the note, so the built request carries none, unlike EasyUpiPayment, whose
     * builder keeps it.
     */
    public void setTransactionNote(String note) {
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /** The built request: the screen that asks and what it asks for. */
    public Request build() {
        if (payeeVpa == null || transactionId == null || amount == null || !amount.matches("\\d+\\.\\d{2}")) {
            throw new IllegalStateException("Payee, transaction id and an amount like 10.00 are required");
        }
        return new Request(activity, new PaymentParams(payeeVpa, merchantCode, transactionId, referenceId, description, amount, paymentApp));
    }

    public static class Request {
        public final Activity context;
        public final PaymentParams paymentParams;

        Request(Activity context, PaymentParams paymentParams) {
            this.context = context;
            this.paymentParams = paymentParams;
        }
    }
}
