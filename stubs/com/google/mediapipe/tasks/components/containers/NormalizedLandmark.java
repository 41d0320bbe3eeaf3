/*
 * Stand-in for MediaPipe Tasks Vision, which no registry serves: only what the liveness screens
 * need. No model can be loaded here, so the landmarker and detector detect nothing: every frame
 * gets an empty result.
 */
package com.google.mediapipe.tasks.components.containers;

/**
 * A point with x and y in 0..1 of the image size.
 */
public class NormalizedLandmark {

    private final float mX;
    private final float mY;
    private final float mZ;

    NormalizedLandmark(float x, float y, float z) {
        mX = x;
        mY = y;
        mZ = z;
    }

    public float x() {
        return mX;
    }

    public float y() {
        return mY;
    }

    public float z() {
        return mZ;
    }
}
