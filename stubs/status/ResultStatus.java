// Stand-in for EasyUpiPayment's TransactionStatus (library not served here).
package status;

public enum ResultStatus {
    FAILURE, SUCCESS, SUBMITTED
}
