/*
 * Gson-mapped answer of the card check: the code, message and status at the top and, under result,
 * the side label with its score.
 */
package com.jalrolix.mocha.module.eKYC.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of the card check: the side the image shows (label) and how sure the check is (score).
 */
public class VerifyCardResponse implements Serializable {
    @SerializedName("response_code")
    private int responseCode;

    @SerializedName("response_message")
    private String responseMessage;

    @SerializedName("response_status")
    private String responseStatus;

    /**
     * Null when the answer has no result object, so check it before reading the label or the
     * score.
     */
    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        @SerializedName("label")
        private String label;

        /**
         * This is a primitive float, so a missing score reads as 0.0, the lowest certainty,
         * instead of showing up as absent.
         */
        @SerializedName("score")
        private float score;

        public String getLabel() {
            return label;
        }

        public float getScore() {
            return score;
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
