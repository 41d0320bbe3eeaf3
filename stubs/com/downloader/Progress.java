/*
 * Stand-in for the PRDownloader library, which no registry serves: only the members this app
 * calls. Bytes written so far and the total size of a download.
 */
package com.downloader;

public class Progress {
    public long currentBytes;
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
