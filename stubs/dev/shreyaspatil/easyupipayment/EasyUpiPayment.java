// Stand-in for EasyUpiPayment (not served here): its Builder collects the payment and builds it
// for the payment screen.
package dev.shreyaspatil.easyupipayment;

import android.app.Activity;

import dev.shreyaspatil.easyupipayment.model.Payment;
import dev.shreyaspatil.easyupipayment.model.PaymentApp;

public class EasyUpiPayment {
    public final Activity context;
    public final Payment payment;

    EasyUpiPayment(Activity context, Payment payment) {
        this.context = context;
        this.payment = payment;
    }

    public static class Builder {
        private final Activity activity;
        private PaymentApp paymentApp = PaymentApp.ALL;
        private String payeeVpa;
        private String merchantCode;
        private String transactionId;
        private String referenceId;
        private String description;
        private String amount;

        public Builder(Activity activity) {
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

        public void setTransactionNote(String note) {
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        /** The built payment: the screen that asks and what it asks for. */
        public EasyUpiPayment build() {
            if (payeeVpa == null || transactionId == null || amount == null || !amount.matches("\\d+\\.\\d{2}")) {
                throw new IllegalStateException("Payee, transaction id and an amount like 10.00 are required");
            }
            return new EasyUpiPayment(activity, new Payment(payeeVpa, merchantCode, transactionId, referenceId, description, amount, paymentApp));
        }
    }
}
