/*
 * Stand-in for MediaPipe Tasks Vision, which no registry serves: only what the liveness screens
 * need. No model can be loaded here, so the landmarker and detector detect nothing: every frame
 * gets an empty result.
 */
package com.google.mediapipe.tasks.core;

public enum Delegate {
    CPU, GPU
}
