// Stand-in for EasyUpiPayment's PaymentStatusListener (library not served here).
package dev.shreyaspatil.easyupipayment.listener;

import dev.shreyaspatil.easyupipayment.model.TransactionDetails;

public interface PaymentStatusListener {
    void onTransactionCompleted(TransactionDetails details);

    void onTransactionCancelled();
}
