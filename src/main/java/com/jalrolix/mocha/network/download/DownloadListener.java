/*
 * Callbacks a download reports through. Start, progress, completion and failure must be
 * implemented, while onNewProgress and onContentLength do nothing by default.
 */
package com.jalrolix.mocha.network.download;

public interface DownloadListener {
    void onDownloadStarted(DownloadRequest downloadRequest);

    default void onNewProgress(DownloadRequest downloadRequest, int progress) {

    }
    void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress);

    void onDownloadComplete(DownloadRequest downloadRequest);

    void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage);

    default void onContentLength(Long contentLength){

    }
}
