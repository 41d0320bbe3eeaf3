package com.jalrolix.mocha.module.search.event;

/**
 * The text of a search box changed. currentTime is when the event was made, so a receiver can
 * keep only the newest of events that arrive out of order.
 */
public class KeySearchChangeEvent {
    private static final String TAG = KeySearchChangeEvent.class.getSimpleName();

    private String keySearch;
    private int source;
    private final long currentTime;

    public KeySearchChangeEvent() {
        currentTime = System.currentTimeMillis();
    }

    public String getKeySearch() {
        return keySearch;
    }

    public void setKeySearch(String keySearch) {
        this.keySearch = keySearch;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public long getCurrentTime() {
        return currentTime;
    }
}
