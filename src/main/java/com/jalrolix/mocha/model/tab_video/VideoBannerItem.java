/*
 * Serializable banner entry of the video tab: a deeplink, an image and a title, plus a list of
 * sub-items of the same type, so banners can nest; no setter fills the fields.
 */
package com.jalrolix.mocha.model.tab_video;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoBannerItem implements Serializable {
    private static final String TAG = "VideoBannerItem";
    private String deeplink;
    private String itemImage;
    private String itemTitle;
    private ArrayList<VideoBannerItem> listSubItems;
    public String getDeeplink() {
        return deeplink;
    }
    public String getItemImage() {
        return itemImage;
    }
    public String getItemTitle() {
        return itemTitle;
    }
    public ArrayList<VideoBannerItem> getListSubItems() {
        return listSubItems;
    }
}
