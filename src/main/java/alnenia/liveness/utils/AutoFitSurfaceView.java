package alnenia.liveness.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Surface that keeps the aspect ratio given by setAspectRatio, filling the space it is given and
 * cropping the longer side (center crop).
 */
public class AutoFitSurfaceView extends SurfaceView {
    private float mAspectRatio = 0f;

    public AutoFitSurfaceView(Context context) {
        this(context, null);
    }

    public AutoFitSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sets the ratio from a width and a height, for example the size of the camera preview.
     */
    public void setAspectRatio(int width, int height) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Size cannot be negative");
        }
        mAspectRatio = (float) width / (float) height;
        getHolder().setFixedSize(width, height);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (mAspectRatio == 0f) {
            setMeasuredDimension(width, height);
            return;
        }
        float actualRatio = width > height ? mAspectRatio : 1f / mAspectRatio;
        int newWidth;
        int newHeight;
        if (width < height * actualRatio) {
            newHeight = height;
            newWidth = Math.round(height * actualRatio);
        } else {
            newWidth = width;
            newHeight = Math.round(width / actualRatio);
        }
        setMeasuredDimension(newWidth, newHeight);
    }
}
