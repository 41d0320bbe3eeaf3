package com.jalrolix.mocha.model.tab_video;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One quality a video can be played at: its key, the label shown and the stream address.
 */
public class Resolution implements Serializable {
    private static final String TAG = "Resolution";
    @SerializedName("key")
    private String key;
    @SerializedName("title")
    private String title;
    @SerializedName("video_path")
    private String videoPath;

    public Resolution(String key, String title, String videoPath) {
        this.key = key;
        this.title = title;
        this.videoPath = videoPath;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
