// Stand-in for EasyUpiPayment's TransactionStatus (library not served here).
package dev.shreyaspatil.easyupipayment.model;

public enum TransactionStatus {
    FAILURE, SUCCESS, SUBMITTED
}
