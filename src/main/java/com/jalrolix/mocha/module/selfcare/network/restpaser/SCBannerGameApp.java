/*
 * Banner entry pairing an image URL with an Android deep link. It is filled by Gson or by the
 * constructor; there are no setters, so values are fixed once built.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SCBannerGameApp implements Serializable {
    @SerializedName("urlImage")
    private String urlImage;

    /**
     * Reads either "deepLinkAndroid" or "deepLink". If both appear, Gson keeps the one it reads
     * last. Output always uses "deepLinkAndroid".
     */
    @SerializedName(value = "deepLinkAndroid", alternate = "deepLink")
    private String deepLinkAndroid;

    public String getUrlImage() {
        return urlImage;
    }

    public String getDeepLinkAndroid() {
        return deepLinkAndroid;
    }

    public SCBannerGameApp(String urlImage, String deepLinkAndroid) {
        this.urlImage = urlImage;
        this.deepLinkAndroid = deepLinkAndroid;
    }
}
