/*
 * mMatrix is the one transform of the image and mScale its zoom relative to the fitted size.
 * fitImage resets both whenever the drawable or the view size changes, and on a double tap.
 * onTouchEvent feeds both gesture detectors, then pans on moves. Pinching and panning both change
 * mMatrix, then run fixTranslation before setImageMatrix, so the image can't drift off its bounds.
 */
package com.jalrolix.mocha.module.newdetails.SlideImage;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Full screen image that fits the view and can be zoomed with two fingers (up to 4x), panned
 * while zoomed, and reset with a double tap. While not zoomed, touches go to the parent pager.
 */
public class TouchImageView extends AppCompatImageView {
    private static final String TAG = "TouchImageView";
    private static final float MAX_SCALE = 4f;

    private final Matrix mMatrix = new Matrix();
    /**
     * 1 means fitted; kept between 1 and MAX_SCALE.
     */
    private float mScale = 1f;
    /**
     * Last touch point, so each move pans by its change only.
     */
    private float mLastX;
    private float mLastY;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Only the MATRIX scale type makes the view draw with the matrix given to setImageMatrix.
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // The scale is clamped first, then the factor is recomputed so the matrix only
                // gets the allowed part. Example: at 3.5 with a factor of 1.5, 5.25 clamps to 4,
                // so the applied factor is 4/3.5 ≈ 1.14.
                float newScale = Math.max(1f, Math.min(MAX_SCALE, mScale * factor));
                factor = newScale / mScale;
                mScale = newScale;
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                fixTranslation();
                setImageMatrix(mMatrix);
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                fitImage();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new drawable may have other proportions, so the fit is recomputed and any zoom is
        // dropped.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /**
     * Shows the whole image centred in the view, not zoomed.
     */
    private void fitImage() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        mScale = 1f;
        mMatrix.reset();
        // Before layout the width is 0, and some drawables report no intrinsic size; the image is
        // then drawn untransformed.
        if (drawable == null || viewWidth == 0 || viewHeight == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            setImageMatrix(mMatrix);
            return;
        }
        // Example: a 2000×1000 image in a 1080×1920 view gives min(0.54, 1.92) = 0.54, so it is
        // drawn 1080×540 and moved down by (1920 − 540)/2 = 690.
        float fit = Math.min((float) viewWidth / drawable.getIntrinsicWidth(), (float) viewHeight / drawable.getIntrinsicHeight());
        mMatrix.setScale(fit, fit);
        mMatrix.postTranslate((viewWidth - drawable.getIntrinsicWidth() * fit) / 2f,
                (viewHeight - drawable.getIntrinsicHeight() * fit) / 2f);
        setImageMatrix(mMatrix);
    }

    /**
     * Keeps the zoomed image covering the view: no empty border on a side the image is larger
     * than, and centred on a side it is smaller than.
     */
    private void fixTranslation() {
        Drawable drawable = getDrawable();
        if (drawable == null) return;
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The drawable's bounds mapped through the current matrix give where the image lies on
        // screen.
        mMatrix.mapRect(rect);
        float dx = 0;
        float dy = 0;
        if (rect.width() <= getWidth()) {
            // Example: a 2160-wide image whose left edge sits at 100 in a 1080-wide view gets dx =
            // −100, so its left edge meets the view's.
            dx = (getWidth() - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        mMatrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning happens only while zoomed and not mid-pinch; during a pinch the scale
                // around its focus point moves the image instead.
                if (mScale > 1f && !mScaleDetector.isInProgress()) {
                    mMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                    fixTranslation();
                    setImageMatrix(mMatrix);
                }
                // Updated on every move, even when not panning, so the first pan after a pinch
                // starts from the finger's current place and doesn't jump.
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            default:
                break;
        }
        // A zoomed image keeps the gesture; otherwise the pager may take a swipe.
        if (getParent() != null) {
            // Two fingers also keep the gesture, so a pinch started at the fitted size isn't taken
            // as a page swipe.
            getParent().requestDisallowInterceptTouchEvent(mScale > 1f || event.getPointerCount() > 1);
        }
        // Taking every event, ACTION_DOWN included, makes the view receive the rest of the
        // gesture.
        return true;
    }
}
