/*
 * Converts a raw NV21 camera buffer into an upright Bitmap. The bytes are wrapped in a YuvImage,
 * compressed to JPEG, decoded back into a Bitmap, then rotated by the frame's rotation and
 * mirrored for the front camera. Any failure along the way is logged and gives null.
 */
package alnenia.liveness.MLKit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Turns an NV21 preview frame into an upright bitmap (mirrored for the front camera, as the user
 * sees it).
 */
public class BitmapUtils {
    private static final String TAG = "BitmapUtils";

    private BitmapUtils() {
    }

    public static Bitmap getBitmap(ByteBuffer data, FrameMetadata metadata) {
        // rewind resets the position to 0, so the whole buffer is read even if it was read before.
        // The copy spans up to limit, which for a wrapped array is its full length.
        data.rewind();
        byte[] imageInBuffer = new byte[data.limit()];
        data.get(imageInBuffer, 0, imageInBuffer.length);
        try {
            YuvImage image = new YuvImage(imageInBuffer, ImageFormat.NV21, metadata.getWidth(), metadata.getHeight(), null);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The full frame rectangle is encoded at JPEG quality 80 out of 100.
            image.compressToJpeg(new Rect(0, 0, metadata.getWidth(), metadata.getHeight()), 80, stream);
            Bitmap bmp = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size());
            stream.close();
            return rotateBitmap(bmp, metadata.getRotation(), metadata.getCameraFacing() == CameraSource.CAMERA_FACING_FRONT, false);
        } catch (Exception e) {
            Log.e(TAG, "Error: " + e.getMessage());
        }
        return null;
    }

    private static Bitmap rotateBitmap(Bitmap bitmap, int rotationDegrees, boolean flipX, boolean flipY) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegrees);
        // The mirror comes after the rotation, so it acts on the upright picture. Example: a
        // 640x480 front-camera frame with rotation 270 becomes 480x640 and is then flipped left to
        // right.
        matrix.postScale(flipX ? -1.0f : 1.0f, flipY ? -1.0f : 1.0f);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can return the same object when the matrix changes nothing, so the source
        // is recycled only when a new bitmap was made.
        if (rotatedBitmap != bitmap) {
            bitmap.recycle();
        }
        return rotatedBitmap;
    }
}
