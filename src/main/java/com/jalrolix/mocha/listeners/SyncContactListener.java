package com.jalrolix.mocha.listeners;

/**
 * Callback when contact sync completed to update UI
 */
public interface SyncContactListener {
    /**
     * Called once a contact sync run has finished.
     */
    void onSyncCompleted();
}
