/*
 * A typed success callback that also receives float progress updates during a request.
 */
package com.jalrolix.mocha.common.api.base;

public interface ApiCallbackProgressV2<T> extends ApiCallbackV2<T> {

    void onProgress(float progress);
}
