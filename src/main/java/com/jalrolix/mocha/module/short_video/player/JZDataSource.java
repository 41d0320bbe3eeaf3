package com.jalrolix.mocha.module.short_video.player;

/**
 * What a player plays: the url, a title, and whether it starts again at the end.
 */
public class JZDataSource {
    public String url;
    public String title;
    public boolean looping = false;

    public JZDataSource(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getCurrentUrl() {
        return url;
    }
}
