/*
 * Square container: measurement passes the width spec in place of the height spec, so the frame
 * and its children are sized as if both sides had the width's constraint.
 */
package com.jalrolix.mocha.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout as high as it is wide.
 */
public class SquareFrameLayout extends FrameLayout {
    private static final String TAG = SquareFrameLayout.class.getSimpleName();

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With an exact width of 300 px the height also comes out at 300 px; the height spec from the
     * parent is never looked at.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the width decides both sides
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
