/*
 * Callback for API requests: completion, error text, and an optional coded error.
 */
package com.jalrolix.mocha.common.api.base;

public interface ApiCallback {
    void onComplete();

    void onError(String error);

    default void error(int code, String message) {
    }
}
