// Stand-in under the code's made-up name for EasyUpiPayment's PaymentApp (not served here).
package app.payment;

public enum PaymentApp {
    ALL, AMAZON_PAY, BHIM_UPI, GOOGLE_PAY, PAYTM, PHONE_PE
}
