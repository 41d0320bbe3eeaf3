package com.jalrolix.mocha.database.model.onmedia;

import java.io.Serializable;

public class RestAllFeedAction implements Serializable {
    private static final String TAG = "RestAllFeedAction";
    private String adsImageUrl;
    private String adsUrl;
    private int code;
    private int isBlackList;
    private int isLike;
    private String totalLike;
    private String userLikes;
    public String getAdsImageUrl() {
        return adsImageUrl;
    }
    public String getAdsUrl() {
        return adsUrl;
    }
    public int getCode() {
        return code;
    }
    public int getIsBlackList() {
        return isBlackList;
    }
    public int getIsLike() {
        return isLike;
    }
    public String getTotalLike() {
        return totalLike;
    }
    public String getUserLikes() {
        return userLikes;
    }
}
