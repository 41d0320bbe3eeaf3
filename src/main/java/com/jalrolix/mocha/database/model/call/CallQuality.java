package com.jalrolix.mocha.database.model.call;

import java.io.Serializable;

/**
 * One sample of the quality of a running call, reported when the call ends.
 */
public class CallQuality implements Serializable {
    private static final String TAG = "CallQuality";
    private long quality;
    private long jitter;
    private long roundTripTime;
    private long packetLoss;
    private int mode;

    public CallQuality(long quality, long jitter, long roundTripTime, long packetLoss, int mode) {
        this.quality = quality;
        this.jitter = jitter;
        this.roundTripTime = roundTripTime;
        this.packetLoss = packetLoss;
        this.mode = mode;
    }

    /**
     * The sample as the report takes it: quality|jitter|rtt|loss|mode.
     */
    public String toReport() {
        return quality + "|" + jitter + "|" + roundTripTime + "|" + packetLoss + "|" + mode;
    }
}
