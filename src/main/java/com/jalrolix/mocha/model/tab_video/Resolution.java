package com.jalrolix.mocha.model.tab_video;

import java.io.Serializable;

public class Resolution implements Serializable {
    private static final String TAG = "Resolution";
    private String key;
    private String title;
    private String videoPath;
    // ctor(String,String,String)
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
