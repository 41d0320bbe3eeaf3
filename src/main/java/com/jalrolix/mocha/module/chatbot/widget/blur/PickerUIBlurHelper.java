package com.jalrolix.mocha.module.chatbot.widget.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Copies what a view shows into a bitmap, for the dimmed overlays that show a view above them.
 */
public class PickerUIBlurHelper {
    private static final String TAG = PickerUIBlurHelper.class.getSimpleName();

    /**
     * Draws the view at its current size; a view that is not laid out yet gives a 1x1 bitmap.
     */
    public Bitmap loadBitmapFromView(View view) {
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
