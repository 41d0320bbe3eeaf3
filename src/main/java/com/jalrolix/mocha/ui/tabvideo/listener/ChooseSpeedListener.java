/*
 * Callback for a playback speed pick, carrying one int.
 */
package com.jalrolix.mocha.ui.tabvideo.listener;

public interface ChooseSpeedListener {
    void clickSpeed(int data);
}
