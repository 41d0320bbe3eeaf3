/*
 * Stand-in for MediaPipe Tasks Vision, which no registry serves: only what the liveness screens
 * need. No model can be loaded here, so the landmarker and detector detect nothing: every frame
 * gets an empty result.
 */
package com.google.mediapipe.framework.image;

import android.graphics.Bitmap;

public class BitmapImageBuilder {

    private final Bitmap mBitmap;

    public BitmapImageBuilder(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public MPImage build() {
        return new MPImage(mBitmap);
    }
}
