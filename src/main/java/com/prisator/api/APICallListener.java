/*
 * Generic callback pair: onSuccess receives the parsed result, and onError carries no details.
 */
package com.prisator.api;

public interface APICallListener<T> {
    void onSuccess(T obj);

    void onError();
}
