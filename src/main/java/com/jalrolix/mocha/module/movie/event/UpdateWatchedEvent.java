package com.jalrolix.mocha.module.movie.event;

/**
 * The list of recently watched movies changed; update tells the home page to load it again.
 */
public class UpdateWatchedEvent {
    private boolean update;

    public UpdateWatchedEvent(boolean update) {
        this.update = update;
    }

    public boolean isUpdate() {
        return update;
    }

    @Override
    public String toString() {
        return "UpdateWatchedEvent{update=" + update + '}';
    }
}
