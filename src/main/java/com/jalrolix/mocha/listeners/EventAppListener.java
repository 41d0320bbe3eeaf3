/*
 * Update prompts with a title, message and force flag, plus notifyAuthenConflict, which carries no
 * data.
 */
package com.jalrolix.mocha.listeners;

public interface EventAppListener {
    void notifyForceUpdate(String message, String title, boolean forceUpdate);
    void notifyAuthenConflict();
}
