/*
 * The success callback also delivers a MovieWatched value, and the optional invalidIp hook does
 * nothing by default.
 */
package com.jalrolix.mocha.common.api.base;

import com.jalrolix.mocha.model.tabMovie.MovieWatched;

import org.json.JSONException;

public interface ApiCallbackV3<T> extends ApiCallback {
    void onSuccess(String msg, T t, MovieWatched movieWatched) throws JSONException;

    default void invalidIp() {
    }
}
