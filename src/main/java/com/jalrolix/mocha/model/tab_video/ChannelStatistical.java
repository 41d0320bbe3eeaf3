/*
 * Serializable wrapper around a list of VideoRevenue entries. No method here assigns the list, so
 * it may be null.
 */
package com.jalrolix.mocha.model.tab_video;

import java.io.Serializable;
import java.util.ArrayList;

public class ChannelStatistical implements Serializable {
    private static final String TAG = "ChannelStatistical";
    private ArrayList<VideoRevenue> videoRevenue;
    public ArrayList<VideoRevenue> getVideoRevenue() {
        return videoRevenue;
    }
}
