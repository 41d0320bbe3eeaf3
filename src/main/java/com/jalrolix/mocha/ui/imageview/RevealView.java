package com.jalrolix.mocha.ui.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Progress bar made of two pictures: the second bitmap is the whole bar, and the image of the view
 * (setImageBitmap) is revealed over it from the left up to the current percentage (0 to 100).
 */
public class RevealView extends AppCompatImageView {
    private static final String TAG = RevealView.class.getSimpleName();

    private Bitmap mSecondBitmap;
    private final Rect mSecondDst = new Rect();
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private float mPercentage;

    public RevealView(Context context) {
        super(context);
    }

    public RevealView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RevealView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The background picture of the bar, drawn at width x height from the top left.
     */
    public void setSecondBitmap(Bitmap bitmap, int width, int height) {
        mSecondBitmap = bitmap;
        mSecondDst.set(0, 0, width, height);
        invalidate();
    }

    /**
     * @param percentage part of the first picture shown, from 0 (none) to 100 (all)
     */
    public void setPercentage(float percentage) {
        mPercentage = Math.max(0f, Math.min(100f, percentage));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mSecondBitmap != null && !mSecondBitmap.isRecycled()) {
            canvas.drawBitmap(mSecondBitmap, null, mSecondDst, mPaint);
        }
        if (mPercentage <= 0) {
            return;
        }
        int save = canvas.save();
        canvas.clipRect(0, 0, getWidth() * mPercentage / 100f, getHeight());
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
