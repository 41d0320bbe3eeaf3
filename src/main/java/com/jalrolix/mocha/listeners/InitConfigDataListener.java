/*
 * Signals that config data has finished initializing and is ready.
 */
package com.jalrolix.mocha.listeners;

public interface InitConfigDataListener {
    void onConfigDataReady();
}
