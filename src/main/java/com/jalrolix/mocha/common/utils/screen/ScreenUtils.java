package com.jalrolix.mocha.common.utils.screen;

/**
 * Size of the device screen in pixels.
 */
public interface ScreenUtils {
    int getScreenWidth();

    int getScreenHeight();
}
