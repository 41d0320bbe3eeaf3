/*
 * Signals that data initialization has completed and the data is ready.
 */
package com.jalrolix.mocha.listeners;

public interface InitDataListener {
    void onDataReady();
}
