package com.evbenex.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks an image file before upload: decodes it scaled down so that its longer side is at most
 * MAX_SIDE (unless the original size is kept), turns it upright from its EXIF orientation, and
 * writes it as a JPEG into the cache folder. Runs on a worker thread; the listener is called on
 * the main thread with the new file's path. On failure the listener is not called.
 */
public class Compressor {

    private static final String TAG = "Compressor";
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;
    private static final String FOLDER = "compressed";

    public interface OnCompressListener {
        void onSuccess(String path);
    }

    public static void compress(final Context context, final boolean keepOriginalSize, final String filePath,
                                final OnCompressListener listener) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String path = compressToFile(appContext, keepOriginalSize, filePath);
                    if (listener != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onSuccess(path);
                            }
                        });
                    }
                } catch (Exception e) {
                    Log.e(TAG, "compress failed: " + filePath, e);
                }
            }
        }, TAG).start();
    }

    /**
     * Does the work on the calling thread and returns the path of the written JPEG.
     */
    private static String compressToFile(Context context, boolean keepOriginalSize, String filePath) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + filePath);
        }

        int sampleSize = 1;
        if (!keepOriginalSize) {
            // Halve while the decoded image would still be at least twice the target.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
                sampleSize *= 2;
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + filePath);
        }

        Matrix matrix = new Matrix();
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (!keepOriginalSize && longSide > MAX_SIDE) {
            float scale = (float) MAX_SIDE / longSide;
            matrix.postScale(scale, scale);
        }
        matrix.postRotate(getRotation(filePath));
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (result != bitmap) {
            bitmap.recycle();
        }

        File folder = new File(context.getCacheDir(), FOLDER);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        File out = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = new FileOutputStream(out);
        try {
            result.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
            fos.flush();
        } finally {
            fos.close();
            result.recycle();
        }
        return out.getAbsolutePath();
    }

    private static int getRotation(String filePath) {
        try {
            ExifInterface exif = new ExifInterface(filePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
