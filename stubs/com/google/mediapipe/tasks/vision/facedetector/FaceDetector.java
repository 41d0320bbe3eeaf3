/*
 * Stand-in for MediaPipe Tasks Vision, which no registry serves: only what the liveness screens
 * need. No model can be loaded here, so the landmarker and detector detect nothing: every frame
 * gets an empty result.
 */
package com.google.mediapipe.tasks.vision.facedetector;

import android.content.Context;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.components.containers.Detection;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.vision.core.RunningMode;

import java.util.ArrayList;

/**
 * Finds faces in images. Without a model it finds none: each call returns (or, in LIVE_STREAM
 * mode, hands the result listener) a result with no detections.
 */
public class FaceDetector {

    public interface ResultListener {
        void run(FaceDetectorResult result, MPImage input);
    }

    public interface ErrorListener {
        void onError(RuntimeException e);
    }

    private final FaceDetectorOptions mOptions;
    private boolean mClosed;

    private FaceDetector(FaceDetectorOptions options) {
        mOptions = options;
    }

    public static FaceDetector createFromOptions(Context context, FaceDetectorOptions options) {
        return new FaceDetector(options);
    }

    public FaceDetectorResult detect(MPImage image) {
        // Ignores the running mode, unlike MediaPipe, which throws when detect is called on a
        // detector not created in IMAGE mode; the same holds for detectForVideo and VIDEO mode,
        // and for detectAsync and LIVE_STREAM mode.
        return emptyResult(0);
    }

    public FaceDetectorResult detectForVideo(MPImage image, long timestampMs) {
        return emptyResult(timestampMs);
    }

    public void detectAsync(MPImage image, long timestampMs) {
        if (mClosed) {
            throw new IllegalStateException("FaceDetector is closed");
        }
        if (mOptions.mResultListener != null) {
            // The listener runs at once on the calling thread, and the error listener is never
            // called, unlike MediaPipe, which delivers live-stream results asynchronously.
            mOptions.mResultListener.run(emptyResult(timestampMs), image);
        }
    }

    public void close() {
        mClosed = true;
    }

    private static FaceDetectorResult emptyResult(long timestampMs) {
        return new FaceDetectorResult(timestampMs, new ArrayList<Detection>());
    }

    public static final class FaceDetectorOptions {
        private final ResultListener mResultListener;
        private final ErrorListener mErrorListener;
        private final RunningMode mRunningMode;

        private FaceDetectorOptions(Builder builder) {
            mResultListener = builder.mResultListener;
            mErrorListener = builder.mErrorListener;
            mRunningMode = builder.mRunningMode;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private ResultListener mResultListener;
            private ErrorListener mErrorListener;
            private RunningMode mRunningMode = RunningMode.IMAGE;

            public Builder setBaseOptions(BaseOptions baseOptions) {
                return this;
            }

            public Builder setMinDetectionConfidence(Float value) {
                return this;
            }

            public Builder setRunningMode(RunningMode runningMode) {
                mRunningMode = runningMode;
                return this;
            }

            public Builder setResultListener(ResultListener listener) {
                mResultListener = listener;
                return this;
            }

            public Builder setErrorListener(ErrorListener listener) {
                mErrorListener = listener;
                return this;
            }

            public FaceDetectorOptions build() {
                if (mRunningMode == RunningMode.LIVE_STREAM && mResultListener == null) {
                    throw new IllegalArgumentException("The face detector is in the live stream mode, a user-defined result listener must be provided");
                }
                return new FaceDetectorOptions(this);
            }
        }
    }
}
