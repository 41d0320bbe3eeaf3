/*
 * Holds one info entry: title, description, a deeplink with its label and a last-item flag.
 * Nothing in this class assigns the fields, so they read as null or false until filled from
 * outside.
 */
package com.jalrolix.mocha.database.model.avno;

import java.io.Serializable;

public class ItemInfo implements Serializable {
    private static final String TAG = "ItemInfo";
    private String deeplink;
    private String deeplinkLabel;
    private String desc;
    private String title;
    private boolean lastItem;
    public String getDeeplink() {
        return deeplink;
    }
    public String getDeeplinkLabel() {
        return deeplinkLabel;
    }
    public String getDesc() {
        return desc;
    }
    public String getTitle() {
        return title;
    }
    public boolean isLastItem() {
        return lastItem;
    }
}
