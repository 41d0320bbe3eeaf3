/*
 * Lets UploadManager start an upload task and later rerun it for a retry.
 */
package com.jalrolix.mocha.network.upload;

interface UploadTask {

    void startDownload();

    void retry();

}
