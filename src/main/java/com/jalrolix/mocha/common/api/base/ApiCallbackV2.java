/*
 * Adds a typed success callback with a message; implementations may throw JSONException.
 */
package com.jalrolix.mocha.common.api.base;

import org.json.JSONException;

public interface ApiCallbackV2<T> extends ApiCallback {
    void onSuccess(String msg, T t) throws JSONException;
}
