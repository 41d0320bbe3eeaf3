/*
 * Result callback: a string on success, or an error code and message.
 */
package com.jalrolix.mocha.listeners;

public interface SimpleResponseListener {
    void onSuccess(String result);

    void onError(int errorCode, String msg);
}
