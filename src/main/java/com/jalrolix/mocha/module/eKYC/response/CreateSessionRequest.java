/*
 * Request body on two levels: the transaction id at the top and, nested under transaction_body,
 * the number and a request id. SerializedName fixes the JSON keys, so the Java names can change
 * without changing the wire format.
 */
package com.jalrolix.mocha.module.eKYC.response;

import com.google.gson.annotations.SerializedName;

/**
 * Body that opens an eKYC session for a number.
 */
public class CreateSessionRequest {
    @SerializedName("transaction_id")
    private String transactionId;

    @SerializedName("transaction_body")
    private TransactionBody transactionBody;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public TransactionBody getTransactionBody() {
        return transactionBody;
    }

    public void setTransactionBody(TransactionBody transactionBody) {
        this.transactionBody = transactionBody;
    }

    /**
     * Write-only, with setters and no getters. Under Gson's default settings, a field left null is
     * dropped from the JSON.
     */
    public static class TransactionBody {
        @SerializedName("msisdn")
        private String msisdn;

        @SerializedName("request_id")
        private String requestId;

        public void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }
    }
}
