/*
 * Implements the empty ImageUtils interface, keeping the application controller passed to its
 * constructor and adding no behaviour.
 */
package com.jalrolix.mocha.common.utils.image;

import com.jalrolix.mocha.app.ApplicationController;

/**
 * The app's ImageUtils.
 */
public class ImageUtilsImpl implements ImageUtils {
    private static final String TAG = ImageUtilsImpl.class.getSimpleName();
    private final ApplicationController mApplication;

    public ImageUtilsImpl(ApplicationController application) {
        mApplication = application;
    }
}
