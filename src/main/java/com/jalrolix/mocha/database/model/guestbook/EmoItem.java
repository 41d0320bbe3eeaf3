package com.jalrolix.mocha.database.model.guestbook;

import java.io.Serializable;

public class EmoItem implements Serializable {
    private static final String TAG = "EmoItem";
    private String height;
    private String path;
    private String width;
    public String getHeight() {
        return height;
    }
    public String getPath() {
        return path;
    }
    public String getWidth() {
        return width;
    }
}
