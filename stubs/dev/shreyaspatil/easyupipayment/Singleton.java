// Stand-in for EasyUpiPayment's Singleton (not served here): the listener of the payment under way.
package dev.shreyaspatil.easyupipayment;

import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener;

public final class Singleton {
    public static PaymentStatusListener listener;

    private Singleton() {
    }
}
