package com.jalrolix.mocha.ui.tabvideo.playVideo.videoDetail.utils;

import java.util.ArrayList;

/**
 * Gives each distinct video aspect ratio its own view type, so that list rows with frames of
 * different heights are not recycled into each other.
 */
public class TypeUtils {
    private static final double DEFAULT_ASPECT_RATIO = 16.0 / 9.0;
    private static TypeUtils mInstance;

    private final ArrayList<Double> mAspectRatios = new ArrayList<>();

    public static synchronized TypeUtils getInstance() {
        if (mInstance == null) {
            mInstance = new TypeUtils();
        }
        return mInstance;
    }

    /**
     * View type (0 and up) of a ratio; a ratio of 0 or less, or none (NaN, as optDouble gives for
     * a video without one), counts as 16:9.
     */
    public synchronized int getType(double aspectRatio) {
        if (!(aspectRatio > 0)) aspectRatio = DEFAULT_ASPECT_RATIO;
        int index = mAspectRatios.indexOf(aspectRatio);
        if (index < 0) {
            mAspectRatios.add(aspectRatio);
            index = mAspectRatios.size() - 1;
        }
        return index;
    }

    public synchronized Double getAspectRatio(int type) {
        if (type >= 0 && type < mAspectRatios.size()) {
            return mAspectRatios.get(type);
        }
        return DEFAULT_ASPECT_RATIO;
    }
}
