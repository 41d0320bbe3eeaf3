/*
 * Drives the given camera's preview from the life of its own surface. It attaches and starts the
 * preview when the surface appears, restarts it on each size or format change, and stops it when
 * the surface goes. Opening and releasing the camera is left to its owner, and every camera
 * failure is only logged.
 */
package com.jalrolix.mocha.module.eKYC;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.jalrolix.mocha.util.Log;

/**
 * Surface that shows the preview of a camera while it is on screen.
 */
@SuppressWarnings("deprecation")
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = "CameraPreview";

    private final Camera mCamera;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        mCamera = camera;
        // Without this registration none of the callbacks below fire, and the preview never
        // starts.
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (Exception e) {
            Log.e(TAG, "surfaceCreated: " + e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // With no surface yet there is nothing to attach the preview to.
        if (holder.getSurface() == null) {
            return;
        }
        try {
            // The preview is stopped before the display is set again, then restarted on the
            // changed surface.
            mCamera.stopPreview();
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (Exception e) {
            Log.e(TAG, "surfaceChanged: " + e.getMessage());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        try {
            // Stopping here keeps the camera from drawing into a surface that is going away.
            mCamera.stopPreview();
        } catch (Exception e) {
            Log.e(TAG, "surfaceDestroyed: " + e.getMessage());
        }
    }
}
