package com.jalrolix.mocha.model.tab_video;

import java.io.Serializable;

public class BannerVideo implements Serializable {
    private static final String TAG = "BannerVideo";
    private String actFakeMOInline;
    private String actSMS;
    private String display;
    private int displayTime;
    private BannerVideo.Filter filter;
    private int intervalItem;
    // ?? class Filter
    public String getActFakeMOInline() {
        return actFakeMOInline;
    }
    public String getActSMS() {
        return actSMS;
    }
    public String getDisplay() {
        return display;
    }
    public int getDisplayTime() {
        return displayTime;
    }
    public BannerVideo.Filter getFilter() {
        return filter;
    }
    public int getIntervalItem() {
        return intervalItem;
    }
    // TODO getlEndTime()  e.g. src/main/java/com/jalrolix/mocha/ui/tabvideo/playVideo/videoDetail/VideoDetailFragment.java:1038: bannerVideo.getlEndTime() >= System.currentTimeMillis()) {
    // TODO getlStartTime()  e.g. src/main/java/com/jalrolix/mocha/ui/tabvideo/playVideo/videoDetail/VideoDetailFragment.java:1037: if (bannerVideo.getlStartTime() <= System.currentTimeMillis() &&
}
