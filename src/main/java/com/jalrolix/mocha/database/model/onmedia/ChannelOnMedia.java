package com.jalrolix.mocha.database.model.onmedia;

import java.io.Serializable;

public class ChannelOnMedia implements Serializable {
    private static final String TAG = "ChannelOnMedia";
    private String avatarUrl;
    private String coverUrl;
    private String name;
    private int numFollow;
    public String getAvatarUrl() {
        return avatarUrl;
    }
    public String getCoverUrl() {
        return coverUrl;
    }
    public String getName() {
        return name;
    }
    public int getNumFollow() {
        return numFollow;
    }
}
