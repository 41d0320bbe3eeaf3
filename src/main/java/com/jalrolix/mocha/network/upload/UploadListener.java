/*
 * Callbacks for an upload's lifecycle; the shown upload code posts progress, completion and
 * failure onto a main-thread handler.
 */
package com.jalrolix.mocha.network.upload;

public interface UploadListener {

    void onUploadStarted(UploadRequest request);

    void onProgress(UploadRequest request, long total, long transferred, int percent, long speed);

    void onUploadComplete(UploadRequest request, String response);

    void onUploadFailed(UploadRequest request, int errorCode, String errorMessage);
}
