/*
 * Callbacks for player controller actions: option, back, quality and double-click taps, and
 * switches between normal and full-screen modes.
 */
package com.jalrolix.mocha.module.short_video.listener;

public interface VideoControllerListener {

    void onClickOption(boolean isFullScreen);

    void onClickBack();

    void onFullScreen();

    void onFullScreenPortrait();

    void onNormalScreen();

    void onClickQuality();

    void onDoubleClickController();
}
