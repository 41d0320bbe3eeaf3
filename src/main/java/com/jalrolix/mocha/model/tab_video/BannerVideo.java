package com.jalrolix.mocha.model.tab_video;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Banner shown over a playing video during its time window (Gson model of the video banner
 * config).
 */
public class BannerVideo implements Serializable {
    private static final String TAG = "BannerVideo";
    private long lStartTime;
    private long lEndTime;
    private Filter filter;
    private String display;
    private String actSMS;
    private String actFakeMOInline;
    private int intervalItem;
    private int displayTime;

    public String getDisplay() {
        return display;
    }

    public String getActSMS() {
        return actSMS;
    }

    public String getActFakeMOInline() {
        return actFakeMOInline;
    }

    public int getIntervalItem() {
        return intervalItem;
    }

    public int getDisplayTime() {
        return displayTime;
    }

    public long getlStartTime() {
        return lStartTime;
    }

    public long getlEndTime() {
        return lEndTime;
    }

    public Filter getFilter() {
        return filter;
    }

    /**
     * Which videos and users see the banner; an empty list does not filter.
     */
    public static class Filter implements Serializable {
        private ArrayList<String> channelId;
        private ArrayList<String> networkType;
        private ArrayList<String> isVip;

        public ArrayList<String> getChannelId() {
            return channelId;
        }

        public ArrayList<String> getNetworkType() {
            return networkType;
        }

        public ArrayList<String> getIsVip() {
            return isVip;
        }
    }
}
