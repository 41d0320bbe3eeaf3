/*
 * One entry of the body or shortContent lists of NewsHotModel, holding a type, text content, a
 * media reference, and a width and height. There are no setters, so values stay as filled, and
 * unset numbers read as 0.
 */
package com.jalrolix.mocha.database.model.onmedia;

import java.io.Serializable;

public class NewsHotDetailModel implements Serializable {
    private static final String TAG = "NewsHotDetailModel";
    private String content;
    private int height;
    private String media;
    private int type;
    private int width;
    public String getContent() {
        return content;
    }
    public int getHeight() {
        return height;
    }
    public String getMedia() {
        return media;
    }
    public int getType() {
        return type;
    }
    public int getWidth() {
        return width;
    }
}
