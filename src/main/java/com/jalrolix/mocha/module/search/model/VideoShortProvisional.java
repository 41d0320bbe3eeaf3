/*
 * Holds the short videos found for a search and reports them as at most one box row.
 */
package com.jalrolix.mocha.module.search.model;

import com.jalrolix.mocha.model.tab_video.Video;

import java.util.ArrayList;

/**
 * Box of the short videos found for the search.
 */
public class VideoShortProvisional extends Provisional {
    private static final long serialVersionUID = 1L;

    private ArrayList<Video> videos;

    public ArrayList<Video> getVideos() {
        return videos;
    }

    public void setVideos(ArrayList<Video> videos) {
        this.videos = videos;
    }

    @Override
    public int getSize() {
        // A null or empty list gives 0; any number of videos, say 15, gives 1.
        return videos == null || videos.isEmpty() ? 0 : 1;
    }
}
