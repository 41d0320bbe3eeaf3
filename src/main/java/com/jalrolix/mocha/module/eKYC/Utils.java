/*
 * Decodes camera JPEG bytes, turns them upright for the current display and re-encodes them as
 * JPEG, and picks the storage permission for reading images on the running Android version.
 * rotateImageData asks the private setPhotoOrientation helper for the rotation of the given camera
 * and display, then applies it with an Android Matrix.
 */
package com.jalrolix.mocha.module.eKYC;

import android.Manifest;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Build;
import android.view.Surface;

import java.io.ByteArrayOutputStream;

public class Utils {
    /**
     * Data must be non-null, because the bitmap is only built inside the null check and is
     * compressed afterwards. In portrait, the rotation from setPhotoOrientation is applied through
     * a Matrix. In landscape, the bitmap is redrawn at its own size.
     */
    public static byte[] rotateImageData(Activity activity, byte[] data, int cameraFacingId) throws Exception {
        Bitmap bitmapPicture = null;
        if (data != null) {
            final Bitmap realImage = BitmapFactory.decodeByteArray(data, 0, data != null ? data.length : 0);
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                // Portrait: rotate the picture to match the display; the front camera picture is also mirrored.
                Matrix mat = new Matrix();
                int rotate = setPhotoOrientation(activity, cameraFacingId);
                // The front camera image is first mirrored horizontally, and then a computed 270
                // becomes a 90-degree turn and 90 becomes 270. Any other value, such as 0 or 180,
                // leaves only the mirror.
                if (cameraFacingId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    mat.setScale(-1f, 1f);
                    if (rotate == 270) {
                        mat.postRotate(90);

                    } else if (rotate == 90) {
                        mat.postRotate(270);
                    }

                } else {
                    // For the back camera, the computed angle is used as it stands, so 90 turns
                    // the picture a quarter clockwise.
                    mat.postRotate(rotate);
                }

                bitmapPicture = Bitmap.createBitmap(realImage, 0, 0, realImage.getWidth(), realImage.getHeight(), mat, true);
            } else {
                // Landscape: the picture is copied without rotation.
                bitmapPicture = Bitmap.createScaledBitmap(realImage, realImage.getWidth(), realImage.getHeight(), true);
            }
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 100 gives the largest JPEG and the least loss; the result is the whole buffer
        // written to the stream.
        bitmapPicture.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteArray = stream.toByteArray();

        return byteArray;
    }

    /**
     * Helper function for getting the photo orientation.
     */
    private static int setPhotoOrientation(Activity activity, int cameraType) {
        // The cameraType argument is passed as the camera id to getCameraInfo, which fills in the
        // sensor's facing and mounting orientation.
        android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo(cameraType, info);
        int rotation = activity.getWindowManager().getDefaultDisplay()
                .getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        int result;
        // For the front camera, the display angle is added to the sensor orientation. For example,
        // sensor 270 with display 90 gives (270+90)%360 = 0.
        if (info.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;

        } else {
            // Adding 360 keeps the value non-negative before the modulo. For example, sensor 90
            // with display 180 gives (90-180+360)%360 = 270.
            result = (info.orientation - degrees + 360) % 360;
        }

        return result;
    }

    /**
     * Below SDK 33 this returns READ_EXTERNAL_STORAGE; from 33 onward it returns
     * READ_MEDIA_IMAGES.
     */
    public static String getPermissionReadImage() {
        return Build.VERSION.SDK_INT < 33
                ? Manifest.permission.READ_EXTERNAL_STORAGE
                : Manifest.permission.READ_MEDIA_IMAGES;
    }
}
