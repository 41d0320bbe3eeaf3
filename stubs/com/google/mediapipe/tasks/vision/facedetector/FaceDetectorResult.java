/*
 * Stand-in for MediaPipe Tasks Vision, which no registry serves: only what the liveness screens
 * need. No model can be loaded here, so the landmarker and detector detect nothing: every frame
 * gets an empty result.
 */
package com.google.mediapipe.tasks.vision.facedetector;

import com.google.mediapipe.tasks.components.containers.Detection;

import java.util.Collections;
import java.util.List;

public class FaceDetectorResult {

    private final long mTimestampMs;
    private final List<Detection> mDetections;

    FaceDetectorResult(long timestampMs, List<Detection> detections) {
        mTimestampMs = timestampMs;
        mDetections = Collections.unmodifiableList(detections);
    }

    public long timestampMs() {
        return mTimestampMs;
    }

    public List<Detection> detections() {
        return mDetections;
    }
}
