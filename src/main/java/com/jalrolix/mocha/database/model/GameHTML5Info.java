package com.jalrolix.mocha.database.model;

import java.io.Serializable;

/**
 * A web game of the game list: id, title, description, the page that plays it and its picture.
 */
public class GameHTML5Info implements Serializable {
    private static final String TAG = "GameHTML5Info";
    private int id;
    private String title;
    private String desc;
    private String link;
    private String thumb;

    public GameHTML5Info(int id, String title, String desc, String link, String thumb) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.link = link;
        this.thumb = thumb;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }

    public String getThumb() {
        return thumb;
    }
}
