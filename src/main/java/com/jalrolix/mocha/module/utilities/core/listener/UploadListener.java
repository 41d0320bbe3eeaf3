package com.jalrolix.mocha.module.utilities.core.listener;

/**
 * Progress of an upload test: the current speed in Mbps and the progress from 0 to 1.
 */
public interface UploadListener extends BaseListener {
    void onUploadUpdate(double speedMbps, double progress);
}
