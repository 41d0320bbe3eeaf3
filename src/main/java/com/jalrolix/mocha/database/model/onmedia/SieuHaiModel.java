/*
 * Carries one video clip: a numeric id, title, description, video and image URLs, creation time as
 * text, a link and a view count. The single constructor sets every field, which is then only read.
 * The id and the view count are longs.
 */
package com.jalrolix.mocha.database.model.onmedia;

import java.io.Serializable;

/**
 * A clip of the short funny videos list.
 */
public class SieuHaiModel implements Serializable {
    private static final String TAG = "SieuHaiModel";
    private long id;
    private String title;
    private String description;
    private String videoUrl;
    private String imageUrl;
    private String createdAt;
    private String link;
    private long countView;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getLink() {
        return link;
    }

    public long getCountView() {
        return countView;
    }

    /**
     * Arguments are stored in the order given. createdAt is kept as the string passed in, not
     * parsed. Five arguments share the String type, so swapping two of them silently mixes up
     * fields.
     */
    public SieuHaiModel(long id, String title, String description, String videoUrl, String imageUrl,
                        String createdAt, String link, long countView) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.videoUrl = videoUrl;
        this.imageUrl = imageUrl;
        this.createdAt = createdAt;
        this.link = link;
        this.countView = countView;
    }
}
