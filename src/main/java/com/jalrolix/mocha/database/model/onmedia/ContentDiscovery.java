/*
 * Holds one discovery entry whose image address, title, video type and video address can only be
 * read, and a position that can only be written; the strings stay null unless filled by
 * deserialization.
 */
package com.jalrolix.mocha.database.model.onmedia;

import java.io.Serializable;

public class ContentDiscovery implements Serializable {
    private static final String TAG = "ContentDiscovery";
    private String imageUrl;
    private String title;
    private String videoType;
    private String videoUrl;
    private int position;
    public String getImageUrl() {
        return imageUrl;
    }
    public String getTitle() {
        return title;
    }
    public String getVideoType() {
        return videoType;
    }
    public String getVideoUrl() {
        return videoUrl;
    }
    public void setPosition(int position) {
        this.position = position;
    }
}
