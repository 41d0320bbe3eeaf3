/*
 * Gson fills the three fields by their serialized names; unlike BaseResponse, success comes from a
 * boolean rather than an error code.
 */
package com.jalrolix.mocha.module.auth.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Envelope of the voice-share API: a success flag, a message and the payload in "result".
 */
public class BaseResponse2<T> implements Serializable {
    /**
     * Stays false when the JSON has no "success" field, like any unset boolean.
     */
    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("result")
    private T result;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
