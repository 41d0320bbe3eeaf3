package com.jalrolix.mocha.database.model.onmedia;

import java.io.Serializable;

public class NewsHotDetailModel implements Serializable {
    private static final String TAG = "NewsHotDetailModel";
    private String content;
    private String height;
    private String media;
    private int type;
    private String width;
    public String getContent() {
        return content;
    }
    public String getHeight() {
        return height;
    }
    public String getMedia() {
        return media;
    }
    public int getType() {
        return type;
    }
    public String getWidth() {
        return width;
    }
}
