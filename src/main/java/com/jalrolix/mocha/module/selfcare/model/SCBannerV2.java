/*
 * Maps a banner with four string fields, each read from the JSON key of the same name. A field is
 * null when its key is absent. The setters also let a banner be built by hand.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * FTTH banner: name, image address (href) and the deep link it opens.
 */
public class SCBannerV2 implements Serializable {
    /**
     * A fixed serialization version, so instances written with Java serialization stay readable
     * while the fields remain compatible.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("href")
    private String href;
    @SerializedName("deepLink")
    private String deepLink;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }
}
