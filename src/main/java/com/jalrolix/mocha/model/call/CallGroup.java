package com.jalrolix.mocha.model.call;

import java.io.Serializable;

/**
 * Setup of a group call: the media server to join and the bitrate to send at.
 */
public class CallGroup implements Serializable {
    private static final String TAG = "CallGroup";
    private String bitrate;
    private String server;

    public CallGroup(String bitrate, String server) {
        this.bitrate = bitrate;
        this.server = server;
    }

    public String getBitrate() {
        return bitrate;
    }

    public String getServer() {
        return server;
    }
}
