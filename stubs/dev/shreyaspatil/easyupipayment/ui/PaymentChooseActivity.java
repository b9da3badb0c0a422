// Stand-in for EasyUpiPayment's payment screen (a payment service, not rebuilt): it answers the
// listener held in com.bumptech.glide.e_2.a and closes. The answer is "cancelled" (unpaid) unless
// a test's own call sets nextAnswer.
package dev.shreyaspatil.easyupipayment.ui;

import android.app.Activity;
import android.os.Bundle;

import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener;
import dev.shreyaspatil.easyupipayment.model.TransactionDetails;

public class PaymentChooseActivity extends Activity {
    /** Set only by a test: the answer of the next payment, then cleared. */
    public static TransactionDetails nextAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentStatusListener listener = (PaymentStatusListener) com.bumptech.glide.e_2.a;
        TransactionDetails answer = nextAnswer;
        nextAnswer = null;
        if (listener != null) {
            if (answer == null) {
                listener.onTransactionCancelled();
            } else {
                listener.onTransactionCompleted(answer);
            }
        }
        finish();
    }
}
