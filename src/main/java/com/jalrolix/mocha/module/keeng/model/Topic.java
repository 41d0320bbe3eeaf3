/*
 * Holds a topic, singer, top-hit list or category as Gson reads it: an id, name, type, pictures,
 * description and link, plus a singer id and counts of songs, albums and videos. Every field
 * except the three counts can be changed through setters. The counts come only from the JSON, and
 * each stays 0 when its key is missing.
 */
package com.jalrolix.mocha.module.keeng.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A topic, a singer, a top-hit list or a category of the music catalogue.
 */
public class Topic implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stays 0 when the JSON has no id, as every numeric field here does.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name = "";
    @SerializedName("type")
    private int type;
    @SerializedName("singer_id")
    private long singerId;
    /**
     * The text fields start as empty strings and keep them when their keys are absent; an explicit
     * JSON null makes them null.
     */
    @SerializedName("image")
    private String image = "";
    @SerializedName("cover")
    private String cover = "";
    @SerializedName("description")
    private String description = "";
    @SerializedName("url")
    private String url = "";
    @SerializedName("total_song")
    private int totalSongs;
    @SerializedName("total_album")
    private int totalAlbums;
    @SerializedName("total_video")
    private int totalVideos;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getSingerId() {
        return singerId;
    }

    public void setSingerId(long singerId) {
        this.singerId = singerId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getTotalSongs() {
        return totalSongs;
    }

    public int getTotalAlbums() {
        return totalAlbums;
    }

    public int getTotalVideos() {
        return totalVideos;
    }
}
