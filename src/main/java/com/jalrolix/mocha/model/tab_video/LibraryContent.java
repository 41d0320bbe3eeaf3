package com.jalrolix.mocha.model.tab_video;

import java.io.Serializable;

public class LibraryContent implements Serializable {
    private static final String TAG = "LibraryContent";
    private String imagePath;
    private String name;
    private long totalView;
    private int type;
    public String getImagePath() {
        return imagePath;
    }
    public String getName() {
        return name;
    }
    public long getTotalView() {
        return totalView;
    }
    public int getType() {
        return type;
    }
}
