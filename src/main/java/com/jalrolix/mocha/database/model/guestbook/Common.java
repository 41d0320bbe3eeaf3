package com.jalrolix.mocha.database.model.guestbook;

import java.io.Serializable;

/**
 * The shared layer of a guest book page (the part every page of its template keeps).
 */
public class Common implements Serializable {
    private static final String TAG = "Common";
    private String path;

    public Common(String path) {
        this.path = path;
    }

    /**
     * A copy, so that editing one page does not change the page it was copied from.
     */
    public Common(Common other) {
        this.path = other == null ? null : other.path;
    }

    public String getPath() {
        return path;
    }
}
