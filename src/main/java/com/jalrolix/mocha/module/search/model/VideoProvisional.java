package com.jalrolix.mocha.module.search.model;

import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;

import java.util.ArrayList;

/**
 * Video results of a search: the videos box and the channels box.
 */
public class VideoProvisional extends Provisional {
    private static final long serialVersionUID = 1L;

    private ArrayList<Video> videos;
    private ArrayList<Channel> channels;

    public ArrayList<Video> getVideos() {
        return videos;
    }

    public void setVideos(ArrayList<Video> videos) {
        this.videos = videos;
    }

    public ArrayList<Channel> getChannels() {
        return channels;
    }

    public void setChannels(ArrayList<Channel> channels) {
        this.channels = channels;
    }

    /**
     * One row for the videos and one for the channels, when each has any.
     */
    @Override
    public int getSize() {
        int size = 0;
        if (videos != null && !videos.isEmpty()) size++;
        if (channels != null && !channels.isEmpty()) size++;
        return size;
    }
}
