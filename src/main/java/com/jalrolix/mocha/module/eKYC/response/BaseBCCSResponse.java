/*
 * Common base of the operator's answers: subclasses add their own payload and inherit the code
 * check.
 */
package com.jalrolix.mocha.module.eKYC.response;

import java.io.Serializable;

/**
 * Envelope of the operator's customer service: errorCode "0" means success.
 */
public class BaseBCCSResponse implements Serializable {
    private String errorCode;
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isSuccess() {
        // The constant comes first, so a null or missing code reads as failure instead of
        // throwing.
        return "0".equals(errorCode);
    }
}
