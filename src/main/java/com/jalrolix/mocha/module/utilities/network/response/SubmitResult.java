package com.jalrolix.mocha.module.utilities.network.response;

import java.io.Serializable;

/**
 * Answer to a submitted speed test: the id the server gave the record and when it was taken in.
 * errorCode is 0 on success.
 */
public class SubmitResult implements Serializable {
    private int errorCode;
    private String message;
    private String requestId;
    private String responseTime;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getResponseTime() {
        return responseTime;
    }
}
