/*
 * Signals that a message update has finished; it passes no result.
 */
package com.jalrolix.mocha.listeners;

public interface UpdateMessageListener {
    void onUpdateMessageDone();
}
