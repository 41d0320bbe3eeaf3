/*
 * Stand-in for MediaPipe Tasks Vision, which no registry serves: only what the liveness screens
 * need. No model can be loaded here, so the landmarker and detector detect nothing: every frame
 * gets an empty result.
 */
package com.google.mediapipe.tasks.components.containers;

import android.graphics.RectF;

import java.util.List;

public class Detection {

    private final List<Category> mCategories;
    private final RectF mBoundingBox;

    Detection(List<Category> categories, RectF boundingBox) {
        mCategories = categories;
        mBoundingBox = boundingBox;
    }

    public List<Category> categories() {
        return mCategories;
    }

    public RectF boundingBox() {
        return mBoundingBox;
    }
}
