/*
 * Caps the height the scroll view may take at mhsv_maxHeight, falling back to a share of the
 * display height. It grows with its content up to that cap and scrolls beyond it.
 */
package com.jalrolix.mocha.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.jalrolix.mocha.app.R;

/**
 * Scroll view that grows with its content up to a maximum height (mhsv_maxHeight, by default 60%
 * of the screen) and scrolls beyond it.
 */
public class MaxHeightScrollView extends ScrollView {
    private static final String TAG = MaxHeightScrollView.class.getSimpleName();
    private static final float DEFAULT_SCREEN_RATIO = 0.6f;
    private int mMaxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default is set first so it serves as the fallback for the attribute; a 2000 px tall
        // display gives 1200.
        mMaxHeight = (int) (context.getResources().getDisplayMetrics().heightPixels * DEFAULT_SCREEN_RATIO);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView, defStyleAttr, 0);
            try {
                mMaxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightScrollView_mhsv_maxHeight, mMaxHeight);
            } finally {
                a.recycle();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // The limit is the smaller of the offered height and the maximum, or just the maximum when
        // the parent sets no limit. It is passed as AT_MOST, so with a 1200 cap under an exact
        // 1500, 800 px of content measures 800 and 1600 px measures 1200.
        int limit = mode == MeasureSpec.UNSPECIFIED ? mMaxHeight : Math.min(heightSize, mMaxHeight);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST));
    }
}
