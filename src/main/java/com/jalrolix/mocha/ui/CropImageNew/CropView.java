/*
 * Image view for cropping a picture. It draws a viewport in the middle of the view, either a
 * rectangle of the set width/height ratio or an oval, and darkens everything outside it. The
 * picture is moved by one-finger drags and zoomed by pinches through one shared Matrix.
 * applyMatrix runs after every change and shifts the picture back so it keeps covering the
 * viewport. resetMatrix recomputes the viewport and the smallest covering scale whenever the
 * picture, the ratio, the oval setting or the view size changes. crop inverts the matrix to cut
 * the viewport's area out of the picture.
 */
package com.jalrolix.mocha.ui.CropImageNew;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Picture crop view: a viewport (a rectangle of the viewport ratio, or an oval) in the middle of
 * the view, the rest darkened; the picture is moved and pinch-zoomed under it and always covers
 * it. crop() returns the part of the picture inside the viewport.
 */
public class CropView extends AppCompatImageView {
    private static final String TAG = CropView.class.getSimpleName();
    private static final int MAX_LOAD_SIZE = 2048;
    private static final float MAX_SCALE_FACTOR = 4f;
    /**
     * Share of the view's shorter side left as a margin on each side of the viewport.
     */
    private static final float VIEWPORT_MARGIN_RATIO = 0.08f;

    private float mViewportRatio = 1f;
    private boolean mIsOval;
    private Bitmap mBitmap;
    private final Matrix mMatrix = new Matrix();
    private final RectF mViewport = new RectF();
    private final Paint mOverlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mOverlayPath = new Path();
    private final ScaleGestureDetector mScaleDetector;
    private float mLastX;
    private float mLastY;
    /**
     * Scale at which the picture just covers the viewport; pinch zoom is held between this and
     * MAX_SCALE_FACTOR times it.
     */
    private float mMinScale = 1f;
    private final Extensions mExtensions = new Extensions();

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        mOverlayPaint.setColor(Color.parseColor("#99000000"));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = currentScale();
                // Clamps the wanted scale to [mMinScale, 4 × mMinScale] and applies only the ratio
                // to the current scale, centred on the pinch focus.
                float target = Math.max(mMinScale, Math.min(mMinScale * MAX_SCALE_FACTOR, current * detector.getScaleFactor()));
                float factor = target / current;
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    /**
     * Loading of pictures into the view.
     */
    public class Extensions {
        /**
         * Shows a Bitmap, or the picture at a URI / path (loaded in the background).
         */
        public void load(Object source) {
            if (source instanceof Bitmap) {
                setBitmap((Bitmap) source);
                return;
            }
            // Anything that is not a Bitmap is loaded by Glide, capped at MAX_LOAD_SIZE on each
            // side, and shown through setBitmap once it is ready.
            Glide.with(CropView.this).asBitmap().load(source).override(MAX_LOAD_SIZE, MAX_LOAD_SIZE)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            setBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
    }

    public Extensions extensions() {
        return mExtensions;
    }

    /**
     * Width / height of the rectangular viewport.
     */
    public void setViewportRatio(float ratio) {
        mViewportRatio = ratio > 0 ? ratio : 1f;
        resetMatrix();
    }

    public void setIsOval(boolean isOval) {
        mIsOval = isOval;
        if (isOval) {
            // An oval is always drawn in a square viewport, so it is a circle.
            mViewportRatio = 1f;
        }
        resetMatrix();
    }

    public Bitmap getImageBitmap() {
        // A picture set through extensions() wins; otherwise the Bitmap behind the current
        // drawable is used, if there is one.
        if (mBitmap != null) {
            return mBitmap;
        }
        Drawable drawable = getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    private void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        setImageBitmap(bitmap);
        resetMatrix();
    }

    private float currentScale() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        // The horizontal scale is the zoom level because this view only applies uniform scales and
        // translations to mMatrix.
        return values[Matrix.MSCALE_X];
    }

    private void computeViewport() {
        float width = getWidth();
        float height = getHeight();
        // Example: a 1000×800 view with ratio 1 gets a 64 px margin, so the space is 872×672. A
        // width of 872 would need a height of 872, which is too tall, so the viewport becomes
        // 672×672 at left 164 and top 64.
        float margin = Math.min(width, height) * VIEWPORT_MARGIN_RATIO;
        float maxWidth = width - 2 * margin;
        float maxHeight = height - 2 * margin;
        float viewportWidth = maxWidth;
        float viewportHeight = viewportWidth / mViewportRatio;
        if (viewportHeight > maxHeight) {
            viewportHeight = maxHeight;
            viewportWidth = viewportHeight * mViewportRatio;
        }
        float left = (width - viewportWidth) / 2f;
        float top = (height - viewportHeight) / 2f;
        mViewport.set(left, top, left + viewportWidth, top + viewportHeight);
    }

    /**
     * Scales the picture so it just covers the viewport, centred on it.
     */
    private void resetMatrix() {
        Bitmap bitmap = getImageBitmap();
        // Before the first layout, or without a picture, there is nothing to fit, so the viewport
        // stays empty; onSizeChanged calls this again once a size is known.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        computeViewport();
        // The larger of the two ratios makes the picture cover both sides. A 2000×1000 picture
        // under a 672×672 viewport gets max(0.336, 0.672) = 0.672 and shows as 1344×672.
        mMinScale = Math.max(mViewport.width() / bitmap.getWidth(), mViewport.height() / bitmap.getHeight());
        mMatrix.reset();
        mMatrix.postScale(mMinScale, mMinScale);
        // Centres the scaled picture on the viewport; in the example above it is translated by
        // (-172, 64).
        mMatrix.postTranslate(mViewport.centerX() - bitmap.getWidth() * mMinScale / 2f,
                mViewport.centerY() - bitmap.getHeight() * mMinScale / 2f);
        applyMatrix();
    }

    /**
     * Keeps the viewport covered by the picture.
     */
    private void applyMatrix() {
        Bitmap bitmap = getImageBitmap();
        if (bitmap != null) {
            RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            mMatrix.mapRect(rect);
            float dx = 0;
            float dy = 0;
            // Because the scale never goes below mMinScale, the picture is at least as large as
            // the viewport, so at most one edge on each axis can leave a gap and one shift closes
            // it.
            if (rect.left > mViewport.left) {
                dx = mViewport.left - rect.left;
            } else if (rect.right < mViewport.right) {
                dx = mViewport.right - rect.right;
            }
            if (rect.top > mViewport.top) {
                dy = mViewport.top - rect.top;
            } else if (rect.bottom < mViewport.bottom) {
                dy = mViewport.bottom - rect.bottom;
            }
            mMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(mMatrix);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getImageBitmap() == null) {
            return false;
        }
        // Every event goes to the pinch detector first so it can follow both fingers, even when a
        // drag is also handled below.
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging is skipped during a pinch and with more than one finger, so a zoom does
                // not also pan the picture.
                if (!mScaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    mMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                    applyMatrix();
                }
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // continue the drag with the finger that stays
                int index = event.getActionIndex() == 0 ? 1 : 0;
                mLastX = event.getX(index);
                mLastY = event.getY(index);
                break;
            default:
                break;
        }
        // Returning true keeps the move and pointer events of this gesture coming to the view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mViewport.isEmpty()) {
            return;
        }
        mOverlayPath.reset();
        // With even-odd fill the viewport shape inside the full-view rectangle becomes a hole, so
        // only the area outside it is darkened.
        mOverlayPath.setFillType(Path.FillType.EVEN_ODD);
        mOverlayPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (mIsOval) {
            mOverlayPath.addOval(mViewport, Path.Direction.CW);
        } else {
            mOverlayPath.addRect(mViewport, Path.Direction.CW);
        }
        canvas.drawPath(mOverlayPath, mOverlayPaint);
        if (mIsOval) {
            canvas.drawOval(mViewport, mBorderPaint);
        } else {
            canvas.drawRect(mViewport, mBorderPaint);
        }
    }

    /**
     * The part of the picture inside the viewport, at the picture's own resolution; null without a
     * picture.
     */
    public Bitmap crop() {
        Bitmap bitmap = getImageBitmap();
        if (bitmap == null || bitmap.isRecycled() || mViewport.isEmpty()) {
            return null;
        }
        Matrix inverse = new Matrix();
        // The inverse matrix maps the viewport from view coordinates back to picture pixels.
        if (!mMatrix.invert(inverse)) {
            return null;
        }
        RectF source = new RectF(mViewport);
        inverse.mapRect(source);
        // Rounds and clamps the mapped rectangle to the picture's bounds; for an oval viewport the
        // result is still its bounding rectangle.
        int left = Math.max(0, Math.round(source.left));
        int top = Math.max(0, Math.round(source.top));
        int width = Math.min(bitmap.getWidth() - left, Math.round(source.width()));
        int height = Math.min(bitmap.getHeight() - top, Math.round(source.height()));
        if (width <= 0 || height <= 0) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }
}
