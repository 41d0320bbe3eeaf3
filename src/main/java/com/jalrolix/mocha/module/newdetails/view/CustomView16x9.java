/*
 * Frame for inline video whose height is forced from its width, so its children are laid out
 * inside a 16:9 box.
 */
package com.jalrolix.mocha.module.newdetails.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Frame for an inline news video: its height is 9/16 of its width.
 */
public class CustomView16x9 extends FrameLayout {
    private static final String TAG = "CustomView16x9";

    public CustomView16x9(Context context) {
        super(context);
    }

    public CustomView16x9(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomView16x9(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division truncates, so a width of 1080 px gives 1080 * 9 / 16 = 607 px. The size
        // is taken from the width spec whatever its mode, and the width spec is passed on
        // unchanged.
        int height = width * 9 / 16;
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
