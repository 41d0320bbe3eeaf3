package com.jalrolix.mocha.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Common part of service answers: "errorCode" and "message". Subclasses add the result.
 */
public class BaseResponse implements Serializable {
    @SerializedName("errorCode")
    private int errorCode;
    @SerializedName("message")
    private String message;

    public BaseResponse(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
