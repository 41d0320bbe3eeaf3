/*
 * Gson fills code and message by their serialized names; success is judged from the code, not from
 * a flag.
 */
package com.jalrolix.mocha.module.auth.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Envelope of the biometric API: a status code and its message.
 */
public class BaseBioMetricResponse implements Serializable {
    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Any 2xx code counts: 200 and 299 succeed, while 300 and 0 do not.
     */
    public boolean isSuccess() {
        return code >= 200 && code < 300;
    }
}
