package com.jalrolix.mocha.model.tab_video;

import java.io.Serializable;

public class ChannelStatistical implements Serializable {
    private static final String TAG = "ChannelStatistical";
    private String videoRevenue;
    public String getVideoRevenue() {
        return videoRevenue;
    }
}
