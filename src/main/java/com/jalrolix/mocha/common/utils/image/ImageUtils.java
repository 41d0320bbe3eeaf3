package com.jalrolix.mocha.common.utils.image;

/**
 * Image helper handed out by the app component.
 */
public interface ImageUtils {
}
