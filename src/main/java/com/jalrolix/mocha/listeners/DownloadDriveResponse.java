/*
 * Download result: the image name and path on success, or a flag on failure.
 */
package com.jalrolix.mocha.listeners;

public interface DownloadDriveResponse {
    void onResult(String imageName, String path);
    void onFail(boolean longTimeNoShow);
}
