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

    /**
     * A copy, so that editing one page does not change the page it was copied from.
     */
    public Background(Background other) {
        this.path = other == null ? null : other.path;
    }

    public String getPath() {
        return path;
    }
}
