package com.jalrolix.mocha.module.gamezone.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A game of the game zone list: name, description, icon, banners and the deep link that opens
 * it. type is set on the home tab only (0 plain, 1 top game, 2 hot game) and is not read from the
 * server.
 */
public class GameAppModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String appId;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("bannerUrl")
    private ArrayList<String> bannerUrl;
    @SerializedName("deepLink")
    private String deepLink;
    @SerializedName("maintain")
    private boolean maintain;
    @SerializedName("new")
    private boolean isNew;

    public transient int type;

    public String getAppId() {
        return appId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * Never null, so callers can loop over it directly.
     */
    public ArrayList<String> getBannerUrl() {
        if (bannerUrl == null) bannerUrl = new ArrayList<>();
        return bannerUrl;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public boolean isMaintain() {
        return maintain;
    }

    public boolean isNew() {
        return isNew;
    }
}
