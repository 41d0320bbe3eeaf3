/*
 * Draws a square swatch with an optional grey outline. Measurement forces the height to equal the
 * width, and FIT_XY stretches the drawable to fill that square. setBorderWidth turns a dp size
 * into whole pixels and redraws, and onDraw then strokes a rectangle over the image.
 */
package com.android.editor.sticker.textutils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A square colour swatch with an optional grey border (so a white swatch shows on a light
 * background).
 */
public class PickColorImageView extends AppCompatImageView {

    private static final String TAG = "PickColorImageView";

    /**
     * Stroke-only grey paint whose style and colour are set once in the constructor; only its
     * width changes later.
     */
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBorderWidth;

    public PickColorImageView(Context context) {
        this(context, null);
    }

    public PickColorImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickColorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_XY);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.GRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // The height copies the width, so a cell measured 48px wide becomes 48 by 48 whatever
        // height the parent offered.
        setMeasuredDimension(width, width);
    }

    /**
     * Border width in dp; 0 removes it.
     */
    public void setBorderWidth(int borderWidthDp) {
        // Rounded to whole pixels: 2dp at density 3 gives 6px, and 1dp at density 1.5 gives
        // round(1.5) = 2px.
        mBorderWidth = Math.round(borderWidthDp * getResources().getDisplayMetrics().density);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBorderWidth > 0) {
            // A stroke is centred on its line, so insetting the rectangle by half the width keeps
            // the whole border inside the view: a 6px border is drawn on a rectangle inset 3px.
            float half = mBorderWidth / 2f;
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, mBorderPaint);
        }
    }
}
