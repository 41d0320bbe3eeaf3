/*
 * Callbacks for one network call: a start notice, a success carrying the typed response T, or a
 * failure carrying a Throwable.
 */
package com.jalrolix.mocha.module.utilities.network.helpers;

public interface BaseResponseListener<T> {
    void onStartCall();

    void onSuccess(T response);

    void onError(Throwable error);
}
