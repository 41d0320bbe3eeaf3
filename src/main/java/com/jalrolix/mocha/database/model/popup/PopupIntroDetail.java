/*
 * One slide of an intro popup: title, description, image and resId, all read-only strings.
 * PopupIntroModel holds a list of these.
 */
package com.jalrolix.mocha.database.model.popup;

import java.io.Serializable;

public class PopupIntroDetail implements Serializable {
    private static final String TAG = "PopupIntroDetail";
    private String desc;
    private String image;
    private String resId;
    private String title;
    public String getDesc() {
        return desc;
    }
    public String getImage() {
        return image;
    }
    public String getResId() {
        return resId;
    }
    public String getTitle() {
        return title;
    }
}
