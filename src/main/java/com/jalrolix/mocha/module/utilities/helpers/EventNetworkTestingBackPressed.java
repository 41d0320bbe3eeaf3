/*
 * Event carrying whether a button should be shown, fixed once at construction.
 */
package com.jalrolix.mocha.module.utilities.helpers;

public class EventNetworkTestingBackPressed {
    private final boolean isShowButton;

    public EventNetworkTestingBackPressed(boolean isShowButton) {
        this.isShowButton = isShowButton;
    }

    public boolean isShowButton() {
        return isShowButton;
    }
}
