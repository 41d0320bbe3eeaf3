/*
 * One unit of download work, which DownloadManager runs on an executor or inline.
 */
package com.jalrolix.mocha.network.download;

public interface DownloadTask {
    void run();
}
