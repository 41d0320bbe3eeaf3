/*
 * Reports connectivity changes with a connected flag and an int connection type.
 */
package com.jalrolix.mocha.listeners;

public interface NetworkConnectivityChangeListener {
    void onConnectivityChanged(boolean isConnected, int typeConnect);
}
