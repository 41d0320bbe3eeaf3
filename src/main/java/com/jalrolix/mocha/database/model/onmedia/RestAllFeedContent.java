package com.jalrolix.mocha.database.model.onmedia;

import java.io.Serializable;

public class RestAllFeedContent implements Serializable {
    private static final String TAG = "RestAllFeedContent";
    private String feedContent;
    private String isLike;
    private String isShare;
    private String userLikes;
    public String getFeedContent() {
        return feedContent;
    }
    public String getIsLike() {
        return isLike;
    }
    public String getIsShare() {
        return isShare;
    }
    public String getUserLikes() {
        return userLikes;
    }
}
