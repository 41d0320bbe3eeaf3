/*
 * Holds the errorCode and message fields that the Gson-parsed response envelopes in this package
 * inherit, with read-only getters.
 */
package com.jalrolix.mocha.module.selfcare.fragment.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseModel implements Serializable {
    @SerializedName("errorCode")
    private int errorCode;
    @SerializedName("message")
    private String message;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
