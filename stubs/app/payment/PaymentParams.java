// Stand-in under the code's made-up name for EasyUpiPayment's Payment (not served here): what one
// UPI payment asks for.
package app.payment;

import java.io.Serializable;

public class PaymentParams implements Serializable {
    public final String payeeVpa;
    public final String merchantCode;
    public final String transactionId;
    public final String transactionRefId;
    public final String description;
    public final String amount;
    public final PaymentApp paymentApp;

    public PaymentParams(String payeeVpa, String merchantCode, String transactionId, String transactionRefId,
            String description, String amount, PaymentApp paymentApp) {
        this.payeeVpa = payeeVpa;
        this.merchantCode = merchantCode;
        this.transactionId = transactionId;
        this.transactionRefId = transactionRefId;
        this.description = description;
        this.amount = amount;
        this.paymentApp = paymentApp;
    }
}
