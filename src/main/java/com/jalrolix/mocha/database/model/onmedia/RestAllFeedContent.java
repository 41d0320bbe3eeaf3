/*
 * Response carrying one FeedContent, int like and share flags, and the list of users who liked it.
 * Fields are only read, and an unset list reads as null.
 */
package com.jalrolix.mocha.database.model.onmedia;

import com.jalrolix.mocha.database.model.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class RestAllFeedContent implements Serializable {
    private static final String TAG = "RestAllFeedContent";
    private FeedContent feedContent;
    private int isLike;
    private int isShare;
    private ArrayList<UserInfo> userLikes;
    public FeedContent getFeedContent() {
        return feedContent;
    }
    public int getIsLike() {
        return isLike;
    }
    public int getIsShare() {
        return isShare;
    }
    public ArrayList<UserInfo> getUserLikes() {
        return userLikes;
    }
}
