package com.jalrolix.mocha.database.model.guestbook;

import java.io.Serializable;

public class Background implements Serializable {
    private static final String TAG = "Background";
    private String path;
    // ctor(String)
    public String getPath() {
        return path;
    }
}
