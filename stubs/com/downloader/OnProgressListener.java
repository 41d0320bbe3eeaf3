/*
 * Stand-in for the PRDownloader library, which no registry serves: only the members this app
 * calls. Told of the progress of a download, on the main thread.
 */
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
