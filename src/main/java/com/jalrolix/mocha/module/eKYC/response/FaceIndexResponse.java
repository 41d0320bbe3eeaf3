/*
 * Gson-mapped answer of storing the owner's face: the usual code, message and status, plus a
 * result object holding one flag.
 */
package com.jalrolix.mocha.module.eKYC.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of storing the face of the card owner.
 */
public class FaceIndexResponse implements Serializable {
    @SerializedName("response_code")
    private int responseCode;

    @SerializedName("response_message")
    private String responseMessage;

    @SerializedName("response_status")
    private String responseStatus;

    /**
     * Null when the answer has no result object, so check it before calling isIndexSuccess.
     */
    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        /**
         * This is a primitive, so a missing key reads as false and cannot be told apart from an
         * explicit refusal.
         */
        @SerializedName("index_success")
        private boolean indexSuccess;

        public boolean isIndexSuccess() {
            return indexSuccess;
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
