package com.jalrolix.mocha.module.movie.event;

/**
 * Shows or hides the "delete all" button of a category screen.
 */
public class ShowButtonDeleteEvent {
    private boolean show;

    public ShowButtonDeleteEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }

    @Override
    public String toString() {
        return "ShowButtonDeleteEvent{show=" + show + '}';
    }
}
