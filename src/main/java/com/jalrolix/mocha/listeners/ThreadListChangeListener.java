package com.jalrolix.mocha.listeners;

/**
 * Dispatch events when thread list is changed
 */
public interface ThreadListChangeListener {
    /**
     * Fired whenever the thread list changes.
     */
    void onThreadsChanged();
}
