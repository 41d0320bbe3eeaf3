/*
 * Draws a bitmap through the inherited matrix into a rectangle sized by its own width and height,
 * and draws a color resource instead while no bitmap is set. setWidth and setHeight only store
 * values, so changeSize must follow them before draw uses the new size. After recycle, isLoaded
 * returns false and draw shows the fallback.
 */
package com.android.editor.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * use to bind image
 */

public class ImageSticker extends Sticker {

    private Bitmap bitmap;

    /**
     * Destination rectangle in local, untransformed coordinates.
     */
    private Rect realBounds;
    private int width, height;

    private Drawable drawableDefault;

    private Paint mPaint;

    private String serverPath;
    private String filePath;

    public ImageSticker(Context context, Bitmap bitmap, int width, int height) {
        super(context);
        this.bitmap = bitmap;
        this.matrix = new Matrix();

        this.width = width;
        this.height = height;

        isScaleXY = false;

        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        // Built from the width and height just stored, so a 200x100 sticker gets Rect(0, 0, 200,
        // 100).
        realBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    public ImageSticker(Context context, Bitmap bitmap) {
        // The bitmap must be non-null here because its size is read before the main constructor
        // runs.
        this(context, bitmap, bitmap.getWidth(), bitmap.getHeight());
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean isLoaded() {
        return this.bitmap != null;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // save and restore keep the matrix from leaking into later drawing on the same canvas.
        canvas.concat(matrix);
        // A null source rectangle scales the whole bitmap into realBounds.
        if (bitmap == null) {
            if (drawableDefault == null) {
                // Loaded on first need and reused until recycle clears it.
                drawableDefault = ContextCompat.getDrawable(getContext(), R.color.guest_book_item);
            }
            drawableDefault.setBounds(realBounds);
            drawableDefault.draw(canvas);
        } else
            canvas.drawBitmap(bitmap, null, realBounds, mPaint);
        canvas.restore();
    }

    @Override
    public void changeSize() {
        realBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void recycle() {
        super.recycle();
        if (drawableDefault != null) {
            drawableDefault = null;
        }

        if (bitmap != null) {
            // Nulling after recycle makes isLoaded false and makes draw use the fallback.
            bitmap.recycle();
            bitmap = null;
        }
    }

    public String getServerPath() {
        return serverPath;
    }

    public void setServerPath(String serverPath) {
        this.serverPath = serverPath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
