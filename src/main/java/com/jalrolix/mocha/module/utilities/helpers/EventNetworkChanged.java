/*
 * Event carrying whether a network connection is present, fixed at construction.
 */
package com.jalrolix.mocha.module.utilities.helpers;

public class EventNetworkChanged {
    private final boolean isConnection;

    public EventNetworkChanged(boolean isConnection) {
        this.isConnection = isConnection;
    }

    public boolean isConnection() {
        return isConnection;
    }
}
