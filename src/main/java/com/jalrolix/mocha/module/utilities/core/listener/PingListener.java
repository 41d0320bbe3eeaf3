package com.jalrolix.mocha.module.utilities.core.listener;

/**
 * Progress of a ping test over several addresses: each reply time, the average and lost packets
 * of each address, and the end of the whole run.
 */
public interface PingListener extends BaseListener {
    void onPingJitterUpdate(double timeMillis, int index);

    void onPingCompleted(Double averageMillis, long packetsLost, int index);

    void onDone();
}
