/*
 * Gson-mapped answer of opening a session: the code, message and status at the top, and the token
 * and transaction id nested under data.
 */
package com.jalrolix.mocha.module.eKYC.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of opening an eKYC session: the session token that each later call sends and the transaction id.
 */
public class CreateSessionResponse implements Serializable {
    @SerializedName("response_code")
    private int responseCode;

    @SerializedName("response_message")
    private String responseMessage;

    @SerializedName("response_status")
    private String responseStatus;

    /**
     * Unlike the other fields, this one is public and read directly. It is null when the answer
     * carries no data object, so check it before reading the token.
     */
    @SerializedName("data")
    public Data data;

    public static class Data implements Serializable {
        @SerializedName("session_token")
        private String sessionToken;

        @SerializedName("ekyc_transaction_id")
        private String ekycTransactionId;

        /**
         * Null if the server left the key out; nothing here checks for that.
         */
        public String getSessionToken() {
            return sessionToken;
        }

        public String getEkycTransactionId() {
            return ekycTransactionId;
        }
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getResponseStatus() {
        return responseStatus;
    }
}
