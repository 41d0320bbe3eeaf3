/*
 * Checks that Utils.rotateImageData turns a back-camera JPEG by the camera's reported orientation
 * when the screen is portrait and leaves it unturned when the screen is landscape. A fake back
 * camera reporting 90 degrees is registered. The same 64 by 32 image is then rotated under the
 * port and land qualifiers, and the decoded result's width and height show whether it was turned.
 */
package com.jalrolix.mocha.module.eKYC;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import com.jalrolix.mocha.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;

/**
 * A card photo from the camera is turned upright for a portrait screen (the sensor's turn), and
 * kept as it is on a landscape screen.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilsTest {

    private static byte[] jpeg(int width, int height) {
        // A blank bitmap is enough, because only the image's dimensions are checked after the
        // round trip.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private static Bitmap rotate(byte[] data) throws Exception {
        // A fresh activity is built on each call, so it is created under whatever qualifiers the
        // test has just set.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        byte[] result = Utils.rotateImageData(activity, data, Camera.CameraInfo.CAMERA_FACING_BACK);
        return BitmapFactory.decodeByteArray(result, 0, result.length);
    }

    @Test
    public void backCameraPhotoIsTurnedOnlyForPortrait() throws Exception {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // A turn of 90 degrees swaps the sides, so in portrait the 64 by 32 input must come back
        // as 32 by 64.
        info.orientation = 90;
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);

        RuntimeEnvironment.setQualifiers("port");
        Bitmap portrait = rotate(jpeg(64, 32));
        assertEquals(32, portrait.getWidth());
        assertEquals(64, portrait.getHeight());

        // Under landscape the same 64 by 32 input keeps its size, which shows that no turn was
        // applied.
        RuntimeEnvironment.setQualifiers("land");
        Bitmap landscape = rotate(jpeg(64, 32));
        assertEquals(64, landscape.getWidth());
        assertEquals(32, landscape.getHeight());
    }
}
