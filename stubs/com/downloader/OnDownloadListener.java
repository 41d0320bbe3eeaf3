/*
 * Stand-in for the PRDownloader library, which no registry serves: only the members this app
 * calls. Told when a download ends, on the main thread.
 */
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
