/*
 * Stand-in for MediaPipe Tasks Vision, which no registry serves: only what the liveness screens
 * need. No model can be loaded here, so the landmarker and detector detect nothing: every frame
 * gets an empty result.
 */
package com.google.mediapipe.tasks.vision.facelandmarker;

import android.content.Context;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.vision.core.RunningMode;

import java.util.ArrayList;

/**
 * Finds face landmarks in images. Without a model it finds no face: each call returns (or, in
 * LIVE_STREAM mode, hands the result listener) a result with no faces.
 */
public class FaceLandmarker {

    public interface ResultListener {
        void run(FaceLandmarkerResult result, MPImage input);
    }

    public interface ErrorListener {
        void onError(RuntimeException e);
    }

    private final FaceLandmarkerOptions mOptions;
    private boolean mClosed;

    private FaceLandmarker(FaceLandmarkerOptions options) {
        mOptions = options;
    }

    public static FaceLandmarker createFromOptions(Context context, FaceLandmarkerOptions options) {
        return new FaceLandmarker(options);
    }

    public FaceLandmarkerResult detect(MPImage image) {
        // Ignores the running mode, unlike MediaPipe, which throws when detect is called on a
        // landmarker not created in IMAGE mode; the same holds for detectForVideo and VIDEO mode,
        // and for detectAsync and LIVE_STREAM mode.
        return emptyResult(0);
    }

    public FaceLandmarkerResult detectForVideo(MPImage image, long timestampMs) {
        return emptyResult(timestampMs);
    }

    public void detectAsync(MPImage image, long timestampMs) {
        if (mClosed) {
            throw new IllegalStateException("FaceLandmarker is closed");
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

    private static FaceLandmarkerResult emptyResult(long timestampMs) {
        return new FaceLandmarkerResult(timestampMs, new ArrayList<java.util.List<NormalizedLandmark>>());
    }

    public static final class FaceLandmarkerOptions {
        private final ResultListener mResultListener;
        private final ErrorListener mErrorListener;
        private final RunningMode mRunningMode;

        private FaceLandmarkerOptions(Builder builder) {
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
                // These setters drop their argument, unlike MediaPipe, which keeps each value in
                // the options.
                return this;
            }

            public Builder setMinFaceDetectionConfidence(Float value) {
                return this;
            }

            public Builder setMinTrackingConfidence(Float value) {
                return this;
            }

            public Builder setMinFacePresenceConfidence(Float value) {
                return this;
            }

            public Builder setNumFaces(Integer value) {
                return this;
            }

            public Builder setOutputFaceBlendshapes(Boolean value) {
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

            public FaceLandmarkerOptions build() {
                if (mRunningMode == RunningMode.LIVE_STREAM && mResultListener == null) {
                    throw new IllegalArgumentException("The face landmarker is in the live stream mode, a user-defined result listener must be provided");
                }
                return new FaceLandmarkerOptions(this);
            }
        }
    }
}
