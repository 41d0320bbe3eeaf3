/*
 * Stand-in for MediaPipe Tasks Vision, which no registry serves: only what the liveness screens
 * need. No model can be loaded here, so the landmarker and detector detect nothing: every frame
 * gets an empty result.
 */
package com.google.mediapipe.tasks.components.containers;

public class Category {

    private final float mScore;
    private final String mCategoryName;

    Category(float score, String categoryName) {
        mScore = score;
        mCategoryName = categoryName;
    }

    public float score() {
        return mScore;
    }

    public String categoryName() {
        return mCategoryName;
    }
}
