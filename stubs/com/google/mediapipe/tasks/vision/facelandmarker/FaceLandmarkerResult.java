/*
 * Stand-in for MediaPipe Tasks Vision, which no registry serves: only what the liveness screens
 * need. No model can be loaded here, so the landmarker and detector detect nothing: every frame
 * gets an empty result.
 */
package com.google.mediapipe.tasks.vision.facelandmarker;

import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;

import java.util.Collections;
import java.util.List;

/**
 * The landmarks of each face found in a frame (478 points per face in the face mesh).
 */
public class FaceLandmarkerResult {

    private final long mTimestampMs;
    private final List<List<NormalizedLandmark>> mFaceLandmarks;

    FaceLandmarkerResult(long timestampMs, List<List<NormalizedLandmark>> faceLandmarks) {
        mTimestampMs = timestampMs;
        mFaceLandmarks = Collections.unmodifiableList(faceLandmarks);
    }

    public long timestampMs() {
        return mTimestampMs;
    }

    public List<List<NormalizedLandmark>> faceLandmarks() {
        return mFaceLandmarks;
    }
}
