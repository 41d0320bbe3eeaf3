/*
 * Read-only menu item fields with no setter or constructor here, so they stay null and false
 * unless deserialization fills them.
 */
package com.jalrolix.mocha.database.model;

import java.io.Serializable;

public class MoreItemDeepLink implements Serializable {
    private static final String TAG = "MoreItemDeepLink";
    private String deepLink;
    private String icon;
    private String title;
    private boolean isNew;
    public String getDeepLink() {
        return deepLink;
    }
    public String getIcon() {
        return icon;
    }
    public String getTitle() {
        return title;
    }
    public boolean isNew() {
        return isNew;
    }
}
