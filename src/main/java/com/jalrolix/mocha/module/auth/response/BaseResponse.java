package com.jalrolix.mocha.module.auth.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Envelope of the log-in and network-test APIs: an error code (0 when the call succeeded), a
 * message and the payload in "result".
 */
public class BaseResponse<T> implements Serializable {
    @SerializedName("errorCode")
    private int errorCode;

    @SerializedName("message")
    private String message;

    @SerializedName("result")
    private T result;

    public BaseResponse() {
    }

    public BaseResponse(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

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

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    /**
     * The server answered without an error code.
     */
    public boolean isSucess() {
        return errorCode == 0;
    }
}
