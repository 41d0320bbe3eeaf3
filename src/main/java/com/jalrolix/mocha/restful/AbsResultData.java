/*
 * Gson fills both fields from the JSON keys in the annotations. A missing errorCode stays 0, which
 * the class comment also counts as success, and a missing message stays null.
 */
package com.jalrolix.mocha.restful;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Common part of self-care answers: "errorCode" (200 or 0 on success) and "message".
 */
public class AbsResultData implements Serializable {
    @SerializedName("errorCode")
    private int errorCode;
    @SerializedName("message")
    private String message;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
