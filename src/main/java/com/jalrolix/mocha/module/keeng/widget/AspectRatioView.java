/*
 * Derives the frame's height from the width it is given and the stored ratio, then lets
 * FrameLayout measure its children against that exact height.
 */
package com.jalrolix.mocha.module.keeng.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame whose height follows its width by a fixed ratio (width / height).
 */
public class AspectRatioView extends FrameLayout {
    private static final String TAG = "AspectRatioView";
    private static final float DEFAULT_RATIO = 16f / 9f;
    private float mAspectRatio = DEFAULT_RATIO;

    public AspectRatioView(Context context) {
        super(context);
    }

    public AspectRatioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getAspectRatio() {
        return mAspectRatio;
    }

    public void setAspectRatio(float aspectRatio) {
        // A zero or negative ratio is ignored because it would divide by zero or give a negative
        // height. An unchanged ratio skips the relayout.
        if (aspectRatio <= 0 || aspectRatio == mAspectRatio) return;
        mAspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With an unspecified width, or a width of zero, the incoming height spec is kept
        // unchanged. Example: width 720 at the default 16/9 gives 720 / 1.7777778, which rounds to
        // 405.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && width > 0) {
            int height = Math.round(width / mAspectRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
