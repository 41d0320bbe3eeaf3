/*
 * Read-only holder of a channel's id, avatar and cover addresses, name and follower count; with no
 * setters or constructor arguments, values can only arrive through deserialization or reflection,
 * otherwise strings stay null and the count 0.
 */
package com.jalrolix.mocha.database.model.onmedia;

import java.io.Serializable;

/**
 * The video channel a feed item comes from.
 */
public class ChannelOnMedia implements Serializable {
    private static final String TAG = "ChannelOnMedia";
    private String id;
    private String avatarUrl;
    private String coverUrl;
    private String name;
    private int numFollow;
    public String getId() {
        return id;
    }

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
