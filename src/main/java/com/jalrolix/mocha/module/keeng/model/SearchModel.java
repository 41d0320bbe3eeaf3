/*
 * Holds one search hit as Gson reads it, plus keyCoincide, which the app sets while filtering. The
 * fields are public. The getters for name, singer and search text turn null into empty text. The
 * copy constructor lets a hit be changed, for example its keyCoincide, without touching the hit it
 * came from.
 */
package com.jalrolix.mocha.module.keeng.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A search result of the music catalogue: a song, album, video, singer or playlist, or a past
 * search key.
 */
public class SearchModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Kept as text, unlike the numeric ids of the other models here.
     */
    @SerializedName("id")
    public String id;
    @SerializedName("full_name")
    public String fullName = "";
    @SerializedName("full_singer")
    public String fullSinger = "";
    @SerializedName("image")
    public String image = "";
    @SerializedName("type")
    public int type;
    @SerializedName("identify")
    public String identify = "";
    @SerializedName("url")
    public String url = "";
    @SerializedName("is_lossless")
    public int isLossless;
    @SerializedName("listen_no")
    public long listenNo;
    /**
     * Relevance as sent by the server; getScore returns it unchanged.
     */
    @SerializedName("score")
    public double score;
    @SerializedName("search_info")
    public String searchInfo = "";
    @SerializedName("is_singer")
    public int isSinger;

    /**
     * The part of the name that matched the query, set while filtering.
     */
    private String keyCoincide;

    public SearchModel() {
    }

    /**
     * A copy of model.
     */
    public SearchModel(SearchModel model) {
        // Copies every field one by one, and a null model throws NullPointerException on the first
        // read. The strings are shared, but Java strings cannot change, so editing the copy never
        // alters the source.
        this.id = model.id;
        this.fullName = model.fullName;
        this.fullSinger = model.fullSinger;
        this.image = model.image;
        this.type = model.type;
        this.identify = model.identify;
        this.url = model.url;
        this.isLossless = model.isLossless;
        this.listenNo = model.listenNo;
        this.score = model.score;
        this.searchInfo = model.searchInfo;
        this.isSinger = model.isSinger;
        this.keyCoincide = model.keyCoincide;
    }

    public String getId() {
        return id;
    }

    public String getFullName() {
        return fullName == null ? "" : fullName;
    }

    public String getFullSinger() {
        return fullSinger == null ? "" : fullSinger;
    }

    public String getImage() {
        return image;
    }

    public int getType() {
        return type;
    }

    public String getIdentify() {
        return identify;
    }

    public String getUrl() {
        return url;
    }

    public boolean isLossless() {
        // Only 1 means lossless; any other value is false.
        return isLossless == 1;
    }

    public long getListenNo() {
        return listenNo;
    }

    public String getKeyCoincide() {
        return keyCoincide;
    }

    public void setKeyCoincide(String keyCoincide) {
        this.keyCoincide = keyCoincide;
    }

    public double getScore() {
        return score;
    }

    /**
     * The text the server matched the query against (names without accents and the like).
     */
    public String getSearchInfo() {
        return searchInfo == null ? "" : searchInfo;
    }
}
