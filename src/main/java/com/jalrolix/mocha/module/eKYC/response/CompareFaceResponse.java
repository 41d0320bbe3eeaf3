package com.jalrolix.mocha.module.eKYC.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of the face comparison between the card and the selfie: similarity, match level and the signature that the update sends on.
 */
public class CompareFaceResponse implements Serializable {
    @SerializedName("response_code")
    private int responseCode;

    @SerializedName("response_message")
    private String responseMessage;

    @SerializedName("response_status")
    private String responseStatus;

    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        @SerializedName("compare_face")
        public CompareFace compareFace;
    }

    public static class CompareFace implements Serializable {
        @SerializedName("similarity")
        public int similarity;

        @SerializedName("signature")
        public String signature;

        /**
         * "high", "good", "medium" or "low".
         */
        @SerializedName("level")
        public String level;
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
