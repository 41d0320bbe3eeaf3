/*
 * Extends the common ApiCallback with a typed onSuccess that may throw.
 */
package com.jalrolix.mocha.module.search.network;

public interface ApiCallback<T> extends com.jalrolix.mocha.common.api.base.ApiCallback {

    void onSuccess(String msg, T result) throws Exception;
}
