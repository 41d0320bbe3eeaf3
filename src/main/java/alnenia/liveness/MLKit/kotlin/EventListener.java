package alnenia.liveness.MLKit.kotlin;

/**
 * Hears about the face found in a camera frame: its head angles in degrees (x up and down, y left
 * and right, z tilt) and how open each eye is (0 closed to 1 open).
 */
public interface EventListener {
    void onFaceDetect(float eulerX, float eulerY, float eulerZ, float leftEye, float rightEye);
}
