package com.jalrolix.mocha.network.file;

/**
 * Exception when the maximum number of retries is exceeded.
 */
public class RetryException extends Exception {
    /**
     * Thrown by RetryPolicy.retry once the retry count passes the maximum.
     */
    public RetryException() {
        super("Maximum retry exceeded");
    }

    public RetryException(Throwable exception) {
        super(exception);
    }
}
