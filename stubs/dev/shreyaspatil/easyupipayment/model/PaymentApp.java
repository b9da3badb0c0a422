// Stand-in for EasyUpiPayment's PaymentApp (not served here).
package dev.shreyaspatil.easyupipayment.model;

public enum PaymentApp {
    ALL, AMAZON_PAY, BHIM_UPI, GOOGLE_PAY, PAYTM, PHONE_PE
}
