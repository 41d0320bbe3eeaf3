/*
 * Holds one chart as Gson reads it; only type has a setter, and the song list is created empty on
 * first read.
 */
package com.jalrolix.mocha.module.keeng.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A chart: its title, type and songs.
 */
public class RankModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private long id;
    @SerializedName("type")
    private int type;
    @SerializedName("title")
    private String title = "";
    @SerializedName("image")
    private String image = "";
    @SerializedName("list_song")
    private List<AllModel> listSong;

    public long getId() {
        return id;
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

    public String getImage() {
        return image;
    }

    /**
     * Creates and keeps an empty list when the field is null, so the result is never null.
     */
    public List<AllModel> getListSong() {
        if (listSong == null) listSong = new ArrayList<>();
        return listSong;
    }

    /**
     * A chart with no songs has nothing to show.
     */
    public boolean isEmpty() {
        // Reads the field directly, so the check creates no list; a missing list and an empty one
        // both count as empty.
        return listSong == null || listSong.isEmpty();
    }
}
