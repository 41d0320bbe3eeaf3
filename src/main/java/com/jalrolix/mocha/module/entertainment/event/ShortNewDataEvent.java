package com.jalrolix.mocha.module.entertainment.event;

import com.jalrolix.mocha.model.tab_video.Video;

/**
 * Asks the short video player to start over from this video, taking the rest of the list from the
 * given channel.
 */
public class ShortNewDataEvent {
    private static final String TAG = ShortNewDataEvent.class.getSimpleName();

    private final Video video;
    private final String channelId;

    public ShortNewDataEvent(Video video, String channelId) {
        this.video = video;
        this.channelId = channelId;
    }

    public Video getVideo() {
        return video;
    }

    public String getChannelId() {
        return channelId;
    }

    @Override
    public String toString() {
        return "ShortNewDataEvent{channelId=" + channelId + ", video=" + (video == null ? null : video.getId()) + "}";
    }
}
