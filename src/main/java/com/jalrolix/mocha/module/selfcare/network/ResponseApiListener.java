package com.jalrolix.mocha.module.selfcare.network;

/**
 * Result of an API call: the parsed answer, or a message and an error code.
 */
public interface ResponseApiListener<T> {
    void onSuccess(T response);

    void onError(String message, int errorCode);
}
