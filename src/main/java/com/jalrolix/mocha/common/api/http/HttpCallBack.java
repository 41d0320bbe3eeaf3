package com.jalrolix.mocha.common.api.http;

/**
 * Result of an Http request, on the main thread: onSuccess with the body of a 2xx answer, or
 * onFailure with a message; onCompleted comes last either way. An exception thrown by onSuccess
 * is passed to onFailure.
 */
public abstract class HttpCallBack {

    public abstract void onSuccess(String data) throws Exception;

    public void onFailure(String message) {
    }

    public void onCompleted() {
    }
}
