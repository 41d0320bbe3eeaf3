package com.jalrolix.mocha.module.selfcare.event;

/**
 * Posted (sticky) when a scratch-card request was sent ("create"), so the request history
 * reloads.
 */
public class SCScratchCardEvent {
    private String action;

    public SCScratchCardEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
