package com.jalrolix.mocha.module.search.model;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * Shortcut tile of the search screen: a title, a background and an icon (imageUrl holds the icon's
 * drawable resource id as text).
 */
public class QuickSearchModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private String imageUrl;
    private transient Drawable color;

    public QuickSearchModel(String title, String imageUrl, Drawable color) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Drawable getColor() {
        return color;
    }
}
