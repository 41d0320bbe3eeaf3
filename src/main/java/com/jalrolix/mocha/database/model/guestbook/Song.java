/*
 * Read-only song entry with an avatar, a media URL and a name, each null until filled from
 * outside.
 */
package com.jalrolix.mocha.database.model.guestbook;

import java.io.Serializable;

public class Song implements Serializable {
    private static final String TAG = "Song";
    private String avatar;
    private String mediaUrl;
    private String name;
    public String getAvatar() {
        return avatar;
    }
    public String getMediaUrl() {
        return mediaUrl;
    }
    public String getName() {
        return name;
    }
}
