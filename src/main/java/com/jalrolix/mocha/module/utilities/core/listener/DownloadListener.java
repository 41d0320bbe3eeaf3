package com.jalrolix.mocha.module.utilities.core.listener;

/**
 * Progress of a download test: the current speed in Mbps and the progress from 0 to 1.
 */
public interface DownloadListener extends BaseListener {
    void onDownloadUpdate(double speedMbps, double progress);
}
