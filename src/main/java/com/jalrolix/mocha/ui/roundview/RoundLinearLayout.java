package com.jalrolix.mocha.ui.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout drawn on a rounded background (fill, pressed fill, stroke, corner radii) that
 * RoundViewDelegate builds.
 */
public class RoundLinearLayout extends LinearLayout {
    private static final String TAG = RoundLinearLayout.class.getSimpleName();
    private final RoundViewDelegate mDelegate;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDelegate = new RoundViewDelegate(this, context, attrs);
        mDelegate.applyInitialStyle();
    }

    public RoundViewDelegate getDelegate() {
        return mDelegate;
    }

    /**
     * Sets the fill colour and the fill colour while pressed, keeping the corners.
     */
    public void setBackgroundColorAndPress(int color, int pressColor) {
        mDelegate.setBackgroundPressColor(pressColor);
        mDelegate.setBackgroundColor(color);
    }

    /**
     * Changes the fill colour only; the pressed colour, corners and stroke stay.
     */
    public void changeBackgroundColor(int color) {
        mDelegate.setBackgroundColor(color);
    }

    /**
     * Marks the view as owner-styled (an owner stroke around the fill) or back to normal.
     */
    public void setOwnerBackground(boolean isOwner) {
        mDelegate.setOwner(isOwner);
    }

    /**
     * Sets the fill colour, keeping the corners and the stroke.
     */
    public void setBackgroundColorRound(int color) {
        mDelegate.setBackgroundColor(color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] specs = mDelegate.onMeasure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(specs[0], specs[1]);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        mDelegate.onLayout();
    }
}
