/*
 * Zooms and pans an ImageView's picture by driving its image matrix from touch gestures. The drawn
 * matrix is the base matrix, which fits the drawable centred in the padded view size, followed by
 * the supplementary matrix, which holds the user's zoom and pan. Scale, drag, fling and double tap
 * change only the supplementary matrix, and each change goes through applyMatrix, which first
 * pulls the picture back into bounds. checkBounds also records whether a left or right edge is
 * reached, and onDrag uses that to let the parent take the touch; onTouch makes the same choice on
 * touch down from the zoom alone.
 */
package com.jalrolix.mocha.ui.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import com.jalrolix.mocha.ui.photoview.gestures.OnGestureListener;

/**
 * Makes an ImageView zoomable: pinch to zoom (1x to 3x), double tap to zoom in or back, drag to
 * move a zoomed picture (the pager behind gets the drag once the picture's edge is reached), and
 * taps reported on or outside the picture.
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener, OnGestureListener {
    private static final String TAG = PhotoViewAttacher.class.getSimpleName();
    /**
     * Zoom limits are relative to the fitted picture: 1 is the fitted size, as read from the
     * supplementary matrix by getScale.
     */
    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    private final ImageView mImageView;
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final RectF mDisplayRect = new RectF();
    /**
     * Shared scratch buffer for getScale, read right after each fill.
     */
    private final float[] mMatrixValues = new float[9];
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    private OnPhotoTapListener mPhotoTapListener;
    /**
     * Written by checkBounds on every matrix change and read by onDrag; it starts true, so an
     * unzoomed picture lets the parent take drags.
     */
    private boolean mAllowParentIntercept = true;

    /**
     * A tap on the picture (x and y from 0 to 1 across the picture) or beside it.
     */
    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);

        void onOutsidePhotoTap();
    }

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        mImageView.setOnTouchListener(this);
        mImageView.addOnLayoutChangeListener(this);
        // Without the MATRIX scale type the view ignores setImageMatrix.
        mImageView.setScaleType(ImageView.ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                PhotoViewAttacher.this.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Panning pauses while a pinch runs, so the two gestures don't both move the
                // matrix for the same events. The distances are negated because they measure from
                // the current point back to the previous one.
                if (!mScaleDetector.isInProgress()) {
                    onDrag(-distanceX, -distanceY);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                PhotoViewAttacher.this.onFling(e2.getX(), e2.getY(), velocityX, velocityY);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The 0.01 margin treats a scale that ended just under 2 as 2. At 1.5 the target
                // is 2 and onScale gets 2 / 1.5 ≈ 1.33. At 2 or 3 the target is 1, so from 3 the
                // factor is about 0.33, zooming out around the tap point.
                float target = getScale() < MID_SCALE - 0.01f ? MID_SCALE : MIN_SCALE;
                onScale(target / getScale(), e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mPhotoTapListener == null) {
                    return false;
                }
                RectF rect = getDisplayRect();
                if (rect != null && rect.contains(e.getX(), e.getY())) {
                    // Converts the tap to fractions of the shown picture: with the picture
                    // spanning x 100 to 900, a tap at x 500 gives 0.5.
                    mPhotoTapListener.onPhotoTap(mImageView, (e.getX() - rect.left) / rect.width(),
                            (e.getY() - rect.top) / rect.height());
                } else {
                    mPhotoTapListener.onOutsidePhotoTap();
                }
                return true;
            }
        });
        // The view is often not measured yet here, so the base matrix may stay identity until
        // onLayoutChange refits it.
        update();
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    /**
     * Fits the new picture in the view and resets the zoom.
     */
    public void update() {
        // Zoom and pan are dropped before refitting, so a new picture starts at scale 1, centred.
        mSuppMatrix.reset();
        updateBaseMatrix(mImageView.getDrawable());
        applyMatrix();
    }

    private float getScale() {
        mSuppMatrix.getValues(mMatrixValues);
        // Only the X scale is read. Every postScale here uses equal X and Y factors, so it stands
        // for both.
        return mMatrixValues[Matrix.MSCALE_X];
    }

    private void updateBaseMatrix(Drawable drawable) {
        mBaseMatrix.reset();
        if (drawable == null) {
            return;
        }
        float viewWidth = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
        float viewHeight = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        // Zero sizes, as before layout, or a drawable without an intrinsic size (reported as -1)
        // leave the base matrix as identity.
        if (viewWidth <= 0 || viewHeight <= 0 || drawableWidth <= 0 || drawableHeight <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, drawableWidth, drawableHeight);
        RectF dst = new RectF(0, 0, viewWidth, viewHeight);
        // CENTER scales uniformly to fit inside and centres: a 2000×1000 picture in a 1000×1000
        // area becomes 1000×500, with 250 free above and below.
        mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
    }

    private RectF getDisplayRect() {
        Drawable drawable = mImageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        // Returns the shared mDisplayRect, which the next call overwrites. It is in view
        // coordinates, after both matrices.
        mDisplayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getDrawMatrix().mapRect(mDisplayRect);
        return mDisplayRect;
    }

    private Matrix getDrawMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        // postConcat applies the zoom and pan after the fit, so the focus points and drag
        // distances stored in the supplementary matrix are in view pixels.
        mDrawMatrix.postConcat(mSuppMatrix);
        return mDrawMatrix;
    }

    private void applyMatrix() {
        // Bounds are corrected before the matrix is pushed to the view, so the view never draws an
        // out-of-bounds frame.
        checkBounds();
        mImageView.setImageMatrix(getDrawMatrix());
    }

    /**
     * Keeps the picture on screen: centred when smaller than the view, edges at the view's edges
     * otherwise.
     */
    private void checkBounds() {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        float viewWidth = mImageView.getWidth();
        float viewHeight = mImageView.getHeight();
        float dx = 0;
        float dy = 0;
        // Vertical example: with the view 1000 high and the picture 600 high with its top at 100,
        // dy = 200 − 100 = 100, so the picture ends up centred with its top at 200. A taller
        // picture moves only when a gap opens at its top or bottom.
        if (rect.height() <= viewHeight) {
            dy = (viewHeight - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < viewHeight) {
            dy = viewHeight - rect.bottom;
        }
        if (rect.width() <= viewWidth) {
            dx = (viewWidth - rect.width()) / 2 - rect.left;
            // A parent may take drags whenever the picture fits the width or one of its side edges
            // touches the view's side. Only a picture overhanging both sides keeps them.
            mAllowParentIntercept = true;
        } else if (rect.left >= 0) {
            dx = -rect.left;
            mAllowParentIntercept = true;
        } else if (rect.right <= viewWidth) {
            dx = viewWidth - rect.right;
            mAllowParentIntercept = true;
        } else {
            mAllowParentIntercept = false;
        }
        // Applied after the zoom and pan, as a shift in view space.
        mSuppMatrix.postTranslate(dx, dy);
    }

    @Override
    public void onDrag(float dx, float dy) {
        // The translation goes in first, then checkBounds takes back any part that would pull an
        // edge into the view. Dragging past an edge therefore stops there, and the drag is handed
        // to the parent.
        mSuppMatrix.postTranslate(dx, dy);
        applyMatrix();
        ViewParent parent = mImageView.getParent();
        if (parent != null) {
            // a zoomed picture keeps the drag until its edge is reached
            parent.requestDisallowInterceptTouchEvent(!mAllowParentIntercept);
        }
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        // a zoomed picture moves a little further in the fling direction
        if (getScale() > MIN_SCALE) {
            // Example: a fling at 2000 px/s moves the picture 100 px, which checkBounds then
            // clamps.
            onDrag(velocityX / 20f, velocityY / 20f);
        }
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        float scale = getScale();
        // Example: at scale 2.5, a pinch factor of 1.5 would give 3.75, which is clamped to 3, so
        // the applied factor is 1.2 around the pinch focus.
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * scaleFactor));
        float factor = target / scale;
        mSuppMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mImageView.getDrawable() == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && v.getParent() != null) {
            // On each new touch, a zoomed picture claims the gesture from the parent at once;
            // onDrag may give it back once an edge is reached.
            v.getParent().requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
        }
        // The scale detector runs first, so isInProgress is current when onScroll checks it. The
        // gesture detector is called in its own statement, so it receives every event whatever the
        // scale detector returns.
        boolean handled = mScaleDetector.onTouchEvent(event);
        handled |= mGestureDetector.onTouchEvent(event);
        return handled;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a change of position or size refits the base matrix. The user's zoom and pan are
        // kept and re-clamped to the new bounds.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            updateBaseMatrix(mImageView.getDrawable());
            applyMatrix();
        }
    }
}
