package com.jalrolix.mocha.database.model.onmedia;

import java.io.Serializable;

public class SieuHaiModel implements Serializable {
    private static final String TAG = "SieuHaiModel";
    private String countView;
    private String id;
    private String imageUrl;
    private String link;
    private String title;
    private String videoUrl;
    // ctor(long,String,String,String,String,String,String,long)
    public String getCountView() {
        return countView;
    }
    public String getId() {
        return id;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public String getLink() {
        return link;
    }
    public String getTitle() {
        return title;
    }
    public String getVideoUrl() {
        return videoUrl;
    }
}
