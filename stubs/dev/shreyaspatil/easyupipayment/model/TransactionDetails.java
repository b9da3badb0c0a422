// Stand-in for EasyUpiPayment's TransactionDetails (library not served here).
package dev.shreyaspatil.easyupipayment.model;

import status.ResultStatus;

/**
 * Holds one finished UPI payment's outcome as given to the constructor, read through public fields
 * or three getters.
 */
public class TransactionDetails {
    public final String transactionId;
    public final String responseCode;
    public final String approvalRefNo;
    public final ResultStatus transactionStatus;
    public final String transactionRefId;
    public final String amount;

    public TransactionDetails(String transactionId, String responseCode, String approvalRefNo,
            ResultStatus transactionStatus, String transactionRefId, String amount) {
        this.transactionId = transactionId;
        this.responseCode = responseCode;
        this.approvalRefNo = approvalRefNo;
        this.transactionStatus = transactionStatus;
        this.transactionRefId = transactionRefId;
        this.amount = amount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public ResultStatus getTransactionStatus() {
        return transactionStatus;
    }

    public String getAmount() {
        return amount;
    }
}
