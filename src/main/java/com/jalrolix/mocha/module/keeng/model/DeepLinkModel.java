/*
 * Holds the title, picture and link of a banner as Gson reads them. The fields are read-only from
 * outside, start as empty text and keep it when the JSON lacks a key.
 */
package com.jalrolix.mocha.module.keeng.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A banner of the music home that opens a link.
 */
public class DeepLinkModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("title")
    private String title = "";
    @SerializedName("image")
    private String image = "";
    @SerializedName("url")
    private String url = "";

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
