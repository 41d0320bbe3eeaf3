package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A self-care banner: its image, title, web link or deep link, and for full-screen banners how
 * many seconds it stays and whether it then closes by itself.
 */
public class SCBanner implements Serializable {

    /**
     * Banner places the banner list can be asked for.
     */
    public enum Type {
        LOYALTY, FTTH_BANNER
    }

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("href")
    private String href;
    @SerializedName("deepLink")
    private String deepLink;
    @SerializedName("duration")
    public int duration;
    @SerializedName("isAutoClose")
    public boolean isAutoClose;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getHref() {
        return href;
    }

    public String getDeepLink() {
        return deepLink;
    }

    @Override
    public String toString() {
        return "SCBanner [id=" + id + ", name=" + name + "]";
    }
}
