/*
 * Image view that scales its drawable to fill the view's width and anchors it at the top-left, so
 * any extra height is cut off at the bottom.
 */
package com.jalrolix.mocha.module.keeng.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTopCrop extends ImageView {
    public ImageViewTopCrop(Context context) {
        super(context);
        // MATRIX is needed for the matrix set in setFrame to take effect.
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    public ImageViewTopCrop(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    public ImageViewTopCrop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        if (getDrawable() != null) {
            Matrix matrix = getImageMatrix();
            // Uses the incoming frame width, since super.setFrame has not yet applied the new
            // bounds.
            float scaleFactor = (float) (r - l) / (float) getDrawable().getIntrinsicWidth();
            // A 540-pixel-wide drawable in a 1080-pixel frame scales by 2 both ways; pivoting at
            // 0,0 keeps the top edge fixed.
            matrix.setScale(scaleFactor, scaleFactor, 0, 0);
            setImageMatrix(matrix);
        }
        return super.setFrame(l, t, r, b);
    }
}
