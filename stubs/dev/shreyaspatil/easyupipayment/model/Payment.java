// Stand-in for EasyUpiPayment's Payment (not served here): what one UPI payment asks for.
package dev.shreyaspatil.easyupipayment.model;

import java.io.Serializable;

public class Payment implements Serializable {
    public final String payeeVpa;
    public final String merchantCode;
    public final String transactionId;
    public final String transactionRefId;
    public final String description;
    public final String amount;
    public final PaymentApp paymentApp;

    public Payment(String payeeVpa, String merchantCode, String transactionId, String transactionRefId,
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
