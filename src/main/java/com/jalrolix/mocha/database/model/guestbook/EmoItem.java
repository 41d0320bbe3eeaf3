/*
 * Read-only image entry with a path and an int width and height, each of which reads 0 when never
 * filled.
 */
package com.jalrolix.mocha.database.model.guestbook;

import java.io.Serializable;

public class EmoItem implements Serializable {
    private static final String TAG = "EmoItem";
    private int height;
    private String path;
    private int width;
    public int getHeight() {
        return height;
    }
    public String getPath() {
        return path;
    }
    public int getWidth() {
        return width;
    }
}
