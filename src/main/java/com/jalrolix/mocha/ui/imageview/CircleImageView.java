/*
 * Draws the image into an offscreen layer, erases everything outside a centred circle whose
 * diameter is the shorter side, then strokes an optional border ring over it. Border width and
 * colour come only from XML attributes; a view built without attributes has no ring.
 */
package com.jalrolix.mocha.ui.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalrolix.mocha.app.R;

/**
 * Image view whose content is cut to the largest circle that fits, with an optional border ring
 * (used for avatars).
 */
public class CircleImageView extends AppCompatImageView {
    private static final String TAG = CircleImageView.class.getSimpleName();

    /**
     * Ring thickness in pixels; 0 draws no ring.
     */
    private int mBorderWidth;
    private int mBorderColor = Color.BLACK;
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mCirclePath = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0);
            try {
                mBorderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
                mBorderColor = a.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK);
            } finally {
                a.recycle();
            }
        }
        // With DST_OUT, what the mask paints removes the pixels already drawn beneath it.
        mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Before layout the size is 0 and there is no circle to cut.
        if (width == 0 || height == 0) {
            return;
        }
        float cx = width / 2f;
        float cy = height / 2f;
        // Example: a 100x80 view gives a circle of radius 40 at (50, 40), and the strips to its
        // left and right are cleared.
        float radius = Math.min(width, height) / 2f;
        // The layer holds only this view's image, so the mask erases those pixels and not what the
        // parent drew behind the view.
        int save = canvas.saveLayer(0, 0, width, height, null);
        super.onDraw(canvas);
        // DST_OUT with the inverse of the circle clears everything outside it.
        mCirclePath.reset();
        mCirclePath.addCircle(cx, cy, radius, Path.Direction.CW);
        mCirclePath.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(mCirclePath, mMaskPaint);
        canvas.restoreToCount(save);
        // The ring is drawn after the layer is restored, so the mask does not cut it.
        if (mBorderWidth > 0) {
            mBorderPaint.setColor(mBorderColor);
            mBorderPaint.setStrokeWidth(mBorderWidth);
            // The radius is pulled in by half the stroke so the ring stays inside the circle. With
            // radius 40 and border 4 the path has radius 38, and the stroke covers 36 to 40.
            canvas.drawCircle(cx, cy, radius - mBorderWidth / 2f, mBorderPaint);
        }
    }
}
