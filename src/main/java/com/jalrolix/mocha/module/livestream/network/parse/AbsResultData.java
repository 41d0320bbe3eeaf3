/*
 * Gson fills code and message from the JSON keys "code" and "message"; isSuccess reads only the
 * code.
 */
package com.jalrolix.mocha.module.livestream.network.parse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Envelope of an answer: a code (200 is success) and a message.
 */
public class AbsResultData implements Serializable {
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
     * A missing "code" leaves 0, so only exactly 200 counts as success.
     */
    public boolean isSuccess() {
        return code == 200;
    }
}
