/*
 * Saves a captured camera frame to a file off the main thread and then reports the saved path
 * through CaptureListener on the main thread. The picture callback relies on imagePath and
 * captureCallback being set beforehand; when imagePath is null, the frame bytes are dropped.
 */
package com.jalrolix.mocha.module.eKYC;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;

public class CameraDevice {
    private static final String TAG = "CameraDevice";
    private Context context;
    private Camera camera;
    private CameraPreview cameraPreview;
    private Camera.Size cameraSize;
    private boolean isReady;
    private String imagePath;
    private CaptureListener captureCallback;

    /**
     * The write runs on the computation scheduler and the listener is called on the main thread.
     * If the write throws, the error consumer does nothing, so the listener is not called.
     */
    private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(final byte[] data, Camera camera) {
            Log.d(TAG, "take picture");
            if (imagePath != null) {
                Single.fromCallable(() -> {
                    File pictureFile = new File(imagePath);
                    // A file that already has content is deleted and recreated before writing, and
                    // FileOutputStream then writes the new bytes from the start.
                    if (pictureFile.length() > 0) {
                        pictureFile.delete();
                        pictureFile.createNewFile();
                    }

                    FileOutputStream fos = new FileOutputStream(imagePath);
                    fos.write(data);
                    fos.flush();
                    fos.close();

                    return imagePath;
                }).subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            if (captureCallback != null) {
                                captureCallback.captureSuccess(imagePath);
                            }
                        }, e -> {
                        });
            }
        }
    };

    public CameraDevice(Context context) {

    }

    private void initCamera(boolean front) {

    }

    public interface CaptureListener {
        void captureSuccess(String imagePath);
    }


}
