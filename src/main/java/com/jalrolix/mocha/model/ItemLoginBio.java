/*
 * Read-only pair of an image and a URL; no setter or constructor assigns them.
 */
package com.jalrolix.mocha.model;

import java.io.Serializable;

public class ItemLoginBio implements Serializable {
    private static final String TAG = "ItemLoginBio";
    private String img;
    private String url;
    public String getImg() {
        return img;
    }
    public String getUrl() {
        return url;
    }
}
