package com.jalrolix.mocha.model.call;

import java.io.Serializable;

public class CallGroup implements Serializable {
    private static final String TAG = "CallGroup";
    private String bitrate;
    private String server;
    // ctor(String,String)
    public String getBitrate() {
        return bitrate;
    }
    public String getServer() {
        return server;
    }
}
