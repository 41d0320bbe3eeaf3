/*
 * Stand-in for MediaPipe Tasks Vision, which no registry serves: only what the liveness screens
 * need. No model can be loaded here, so the landmarker and detector detect nothing: every frame
 * gets an empty result.
 */
package com.google.mediapipe.tasks.core;

/**
 * Where the model is and which processor runs it.
 */
public final class BaseOptions {

    private final String mModelAssetPath;
    private final Delegate mDelegate;

    private BaseOptions(Builder builder) {
        mModelAssetPath = builder.mModelAssetPath;
        mDelegate = builder.mDelegate;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String modelAssetPath() {
        return mModelAssetPath;
    }

    public Delegate delegate() {
        return mDelegate;
    }

    public static final class Builder {
        private String mModelAssetPath;
        private Delegate mDelegate = Delegate.CPU;

        public Builder setModelAssetPath(String path) {
            mModelAssetPath = path;
            return this;
        }

        public Builder setDelegate(Delegate delegate) {
            mDelegate = delegate;
            return this;
        }

        public BaseOptions build() {
            return new BaseOptions(this);
        }
    }
}
