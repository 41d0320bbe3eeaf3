package com.jalrolix.mocha.model.tab_video;

import java.io.Serializable;

public class VideoPromotion implements Serializable {
    private static final String TAG = "VideoPromotion";
    private boolean deeplink;
    private String image;
    private boolean title;
    public boolean getDeeplink() {
        return deeplink;
    }
    public String getImage() {
        return image;
    }
    public boolean getTitle() {
        return title;
    }
}
