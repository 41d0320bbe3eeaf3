/*
 * A single callback signalling that a connection has been established.
 */
package com.jalrolix.mocha.listeners;

public interface IMConnection {
    void onConnected();
}
