/*
 * Carries the outcome of a request: the parsed data or the error, along with the status code that
 * decides success.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.model;

import java.net.HttpURLConnection;

public class ResourceWrap<T> {
    public final T data;
    public final Throwable throwable;
    public final int code;

    public ResourceWrap(T data, Throwable throwable, int code) {
        this.data = data;
        this.throwable = throwable;
        this.code = code;
    }

    public boolean isSuccess() {
        // Codes 200, 201 and 0 count as success, the same set that createResource in the
        // repository checks.
        return code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_CREATED || code == 0;
    }

    public static <T> ResourceWrap error(Throwable throwable, int code) {
        return new ResourceWrap(null, throwable, code);
    }

    public static <T> ResourceWrap success(T data, int code) {
        return new ResourceWrap(data, null, code);
    }
}
