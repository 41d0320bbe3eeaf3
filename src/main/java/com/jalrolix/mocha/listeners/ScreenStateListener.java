/*
 * Callbacks for the device screen turning off and turning on.
 */
package com.jalrolix.mocha.listeners;

public interface ScreenStateListener {

    void onScreenOff();

    void onScreenOn();
}
