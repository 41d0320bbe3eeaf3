/*
 * Places a SurfaceView inside a caller's layout and receives that surface's lifecycle events as
 * its SurfaceHolder.Callback. A helper checks the package manager for any camera. addCameraPreview
 * must run before any surface event can arrive.
 */
package com.jalrolix.mocha.module.eKYC;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

public class CameraInstance implements SurfaceHolder.Callback {
    private Context context;
    private Camera camera;
    private SurfaceView cameraPreview;

    public CameraInstance(Context context) {
        this.context = context;

    }



    /**
     * Each call creates a new SurfaceView and replaces the field, while earlier views stay in
     * their layouts. The callback is registered right after the view is added, so it is in place
     * when the surface is later created.
     */
    public void addCameraPreview(ViewGroup previewLayout,ViewGroup.LayoutParams layoutParam) {
        cameraPreview = new SurfaceView(context);
        cameraPreview.setLayoutParams(layoutParam);
        previewLayout.addView(cameraPreview);
        cameraPreview.getHolder().addCallback(this);
    }

    //kiem tra camera
    private boolean checkCameraHardware(Context context) {
        // FEATURE_CAMERA_ANY is present when the device has a front, back or external camera.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)){
            // this device has a camera
            return true;
        } else {
            // no camera on this device
            return false;
        }
    }

    public void openCamera(boolean front) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    public interface CaptureListener{
        public void captureSuccess(String imagePath);
    }
}
