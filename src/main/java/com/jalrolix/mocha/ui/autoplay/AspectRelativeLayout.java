/*
 * Sets its height from its width and an aspect ratio of width over height. The ratio comes from
 * the arl_aspect attribute, or 16:9 when that attribute is absent. RelativeLayout then lays the
 * children out within that exact height.
 */
package com.jalrolix.mocha.ui.autoplay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.jalrolix.mocha.app.R;

/**
 * Frame of an auto-playing video: as wide as its parent gives it and as high as the aspect
 * (arl_aspect, width / height, 16:9 by default) asks.
 */
public class AspectRelativeLayout extends RelativeLayout {
    private static final String TAG = AspectRelativeLayout.class.getSimpleName();
    private static final float DEFAULT_ASPECT = 16f / 9f;
    private float mAspect = DEFAULT_ASPECT;

    public AspectRelativeLayout(Context context) {
        this(context, null);
    }

    public AspectRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRelativeLayout, defStyleAttr, 0);
            try {
                // The TypedArray is recycled in finally, even if reading the attribute throws.
                mAspect = a.getFloat(R.styleable.AspectRelativeLayout_arl_aspect, DEFAULT_ASPECT);
            } finally {
                a.recycle();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A ratio of 0 or less leaves the parent's height spec as given.
        if (mAspect > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // A width of 1080 at 16:9 gives round(607.5) = 608, passed on as an exact height.
            int height = Math.round(width / mAspect);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
