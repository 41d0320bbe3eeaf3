/*
 * Serializable promotion entry with a deeplink, an image and a title, read through getters only;
 * nothing in the class sets them.
 */
package com.jalrolix.mocha.model.tab_video;

import java.io.Serializable;

public class VideoPromotion implements Serializable {
    private static final String TAG = "VideoPromotion";
    private String deeplink;
    private String image;
    private String title;
    public String getDeeplink() {
        return deeplink;
    }
    public String getImage() {
        return image;
    }
    public String getTitle() {
        return title;
    }
}
