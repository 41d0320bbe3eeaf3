/*
 * A callback pair that delivers one outcome of an asynchronous operation: either a typed success
 * value or the throwable that ended it.
 */
package com.jalrolix.mocha.module.auth.service;

public interface ResponseListener<T> {
    void onSuccess(T success);
    void onError(Throwable error);
}
