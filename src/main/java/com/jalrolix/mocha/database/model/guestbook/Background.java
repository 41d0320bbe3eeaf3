package com.jalrolix.mocha.database.model.guestbook;

import java.io.Serializable;

/**
 * Background picture of a guest book page.
 */
public class Background implements Serializable {
    private static final String TAG = "Background";
    private String path;

    public Background(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
