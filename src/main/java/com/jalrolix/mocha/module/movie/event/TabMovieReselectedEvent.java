package com.jalrolix.mocha.module.movie.event;

/**
 * The movie tab was selected again while shown; reselectedHome tells that it was the home page
 * of the tab.
 */
public class TabMovieReselectedEvent {
    private boolean reselectedHome;

    public TabMovieReselectedEvent(boolean reselectedHome) {
        this.reselectedHome = reselectedHome;
    }

    public boolean isReselectedHome() {
        return reselectedHome;
    }

    @Override
    public String toString() {
        return "TabMovieReselectedEvent{reselectedHome=" + reselectedHome + '}';
    }
}
