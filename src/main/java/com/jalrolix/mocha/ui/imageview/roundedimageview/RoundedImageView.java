/*
 * Cuts the drawn image to a rounded rectangle or an oval and can stroke a border along it. When
 * the oval flag is set or any corner radius is above 0, onDraw draws the image into an offscreen
 * layer and erases everything outside the path from buildPath. Otherwise it draws plainly and
 * skips the layer. The border path is then rebuilt with the same shape, inset by half the border
 * width, and drawn outside the layer so the mask does not cut it.
 */
package com.jalrolix.mocha.ui.imageview.roundedimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalrolix.mocha.app.R;

/**
 * Image view whose content is cut to a rounded rectangle (one radius per corner) or an oval, with
 * an optional border. Works with any drawable, so image loaders can load into it as usual.
 */
public class RoundedImageView extends AppCompatImageView {
    private static final String TAG = RoundedImageView.class.getSimpleName();

    /**
     * Radii in pixels, in the order top-left, top-right, bottom-right, bottom-left.
     */
    private final float[] mCornerRadii = new float[4];
    /**
     * Pixels; 0 or less draws no border.
     */
    private float mBorderWidth;
    private int mBorderColor = Color.BLACK;
    /**
     * When set, the shape is the oval inscribed in the bounds and the corner radii are ignored.
     */
    private boolean mOval;

    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mShapePath = new Path();
    private final RectF mRect = new RectF();

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyle, 0);
            try {
                float radius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0f);
                // Each corner attribute falls back to the single radius attribute, so one
                // attribute rounds all four corners and a corner attribute overrides just that
                // corner.
                mCornerRadii[0] = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius_top_left, radius);
                mCornerRadii[1] = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius_top_right, radius);
                mCornerRadii[2] = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius_bottom_right, radius);
                mCornerRadii[3] = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius_bottom_left, radius);
                mBorderWidth = a.getDimension(R.styleable.RoundedImageView_riv_border_width, 0f);
                mBorderColor = a.getColor(R.styleable.RoundedImageView_riv_border_color, Color.BLACK);
                mOval = a.getBoolean(R.styleable.RoundedImageView_riv_oval, false);
            } finally {
                a.recycle();
            }
        }
        mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Same radius (pixels) on all four corners.
     */
    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    /**
     * One radius (pixels) per corner.
     */
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // Parameters come as top-left, top-right, bottom-left, bottom-right, but are stored
        // clockwise, so bottom-right goes to index 2 and bottom-left to index 3.
        mCornerRadii[0] = topLeft;
        mCornerRadii[1] = topRight;
        mCornerRadii[2] = bottomRight;
        mCornerRadii[3] = bottomLeft;
        // Only a redraw is needed, because the radii do not change the view's size.
        invalidate();
    }

    /**
     * Border width in pixels; 0 draws no border.
     */
    public void setBorderWidth(float width) {
        // An unchanged width returns without asking for a redraw.
        if (mBorderWidth == width) {
            return;
        }
        mBorderWidth = width;
        invalidate();
    }

    /**
     * The inset pulls every side in. Example: a 100x60 view with inset 2 gives the rectangle (2,
     * 2, 98, 58).
     */
    private void buildPath(float inset) {
        mShapePath.reset();
        // onDraw switches the path to INVERSE_WINDING for the mask, so each build starts back at
        // the normal fill.
        mShapePath.setFillType(Path.FillType.WINDING);
        mRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        if (mOval) {
            mShapePath.addOval(mRect, Path.Direction.CW);
        } else {
            // addRoundRect takes an x and a y radius for each corner, so each radius is given
            // twice for circular corners, clockwise from top-left.
            float[] radii = new float[]{
                    mCornerRadii[0], mCornerRadii[0],
                    mCornerRadii[1], mCornerRadii[1],
                    mCornerRadii[2], mCornerRadii[2],
                    mCornerRadii[3], mCornerRadii[3]};
            mShapePath.addRoundRect(mRect, radii, Path.Direction.CW);
        }
    }

    /**
     * With no shape there is nothing to cut, and onDraw skips the offscreen layer.
     */
    private boolean hasShape() {
        return mOval || mCornerRadii[0] > 0 || mCornerRadii[1] > 0 || mCornerRadii[2] > 0 || mCornerRadii[3] > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (hasShape()) {
            // The layer holds only the image, so DST_OUT erases the image and not what lies behind
            // the view.
            int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            super.onDraw(canvas);
            // Clears everything outside the shape: the inverse fill of the path covers the
            // corners, and DST_OUT removes what was drawn there.
            buildPath(0);
            mShapePath.setFillType(Path.FillType.INVERSE_WINDING);
            canvas.drawPath(mShapePath, mMaskPaint);
            canvas.restoreToCount(save);
        } else {
            super.onDraw(canvas);
        }
        // Drawn after the layer is restored, so the border sits on top of the image and the mask
        // does not cut it.
        if (mBorderWidth > 0) {
            // The stroke is centred on the path, so an inset of half its width keeps it inside the
            // view. With a border of 4 the path is 2 px in, and the stroke covers 0 to 4.
            buildPath(mBorderWidth / 2f);
            mBorderPaint.setColor(mBorderColor);
            mBorderPaint.setStrokeWidth(mBorderWidth);
            canvas.drawPath(mShapePath, mBorderPaint);
        }
    }
}
