package com.jalrolix.mocha.module.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Error fields that the news service puts in every answer: "error" (0 on success) and "message".
 */
public class ErrorResponse implements Serializable {
    @Expose
    @SerializedName("error")
    private int error;
    @Expose
    @SerializedName("message")
    private String message;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
