/*
 * Carries one entry of an options sheet. The three display values come in through the constructor,
 * and the song or playlist it applies to is attached later with setMedia or setPlaylist.
 */
package com.jalrolix.mocha.module.keeng.model;

import java.io.Serializable;

/**
 * One action of an options sheet: its type, text and icon, and the song or playlist it acts on.
 */
public class CategoryModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private int type;
    private String title;
    private int resIcon;
    private AllModel media;
    private PlayListModel playlist;

    /**
     * An empty entry for callers that fill every field through setters.
     */
    public CategoryModel() {
    }

    /**
     * The media and playlist stay null until set, so readers must check them.
     */
    public CategoryModel(int type, String title, int resIcon) {
        this.type = type;
        this.title = title;
        this.resIcon = resIcon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResIcon() {
        return resIcon;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }

    public AllModel getMedia() {
        return media;
    }

    public void setMedia(AllModel media) {
        this.media = media;
    }

    public PlayListModel getPlaylist() {
        return playlist;
    }

    public void setPlaylist(PlayListModel playlist) {
        this.playlist = playlist;
    }
}
