package com.jalrolix.mocha.module.eKYC.response;

import java.io.Serializable;

/**
 * Answer of the support service (limit check, log): a code and its message. The limit check
 * answers with an HTTP error when the number or device may not register again.
 */
public class CheckLimitResponse implements Serializable {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
