package com.jalrolix.mocha.model.tab_video;

import java.io.Serializable;

public class VideoBannerItem implements Serializable {
    private static final String TAG = "VideoBannerItem";
    private boolean deeplink;
    private String itemImage;
    private String itemTitle;
    private String listSubItems;
    public boolean getDeeplink() {
        return deeplink;
    }
    public String getItemImage() {
        return itemImage;
    }
    public String getItemTitle() {
        return itemTitle;
    }
    public String getListSubItems() {
        return listSubItems;
    }
}
