/*
 * Response to a feed action query: a result code, the blacklist and like flags as ints, the total
 * like count, the users who liked, and an ad image with its link. All fields are read-only.
 * totalLike is a long, so counts beyond the int range fit.
 */
package com.jalrolix.mocha.database.model.onmedia;

import com.jalrolix.mocha.database.model.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class RestAllFeedAction implements Serializable {
    private static final String TAG = "RestAllFeedAction";
    private String adsImageUrl;
    private String adsUrl;
    private int code;
    private int isBlackList;
    private int isLike;
    private long totalLike;
    private ArrayList<UserInfo> userLikes;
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
    public long getTotalLike() {
        return totalLike;
    }
    public ArrayList<UserInfo> getUserLikes() {
        return userLikes;
    }
}
