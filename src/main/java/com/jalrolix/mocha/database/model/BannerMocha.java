/*
 * Read-only banner fields with no setter or constructor here, so they keep their defaults (null
 * strings, type 0, expired false) unless deserialization fills them.
 */
package com.jalrolix.mocha.database.model;

import java.io.Serializable;

public class BannerMocha implements Serializable {
    private static final String TAG = "BannerMocha";
    private String confirm;
    private String link;
    private String title;
    private int type;
    private boolean expired;
    public String getConfirm() {
        return confirm;
    }
    public String getLink() {
        return link;
    }
    public String getTitle() {
        return title;
    }
    public int getType() {
        return type;
    }
    public boolean isExpired() {
        return expired;
    }
}
