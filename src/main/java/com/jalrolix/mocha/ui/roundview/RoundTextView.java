package com.jalrolix.mocha.ui.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view drawn on a rounded background (fill, pressed fill, stroke, corner radii) that
 * RoundViewDelegate builds.
 */
public class RoundTextView extends AppCompatTextView {
    private static final String TAG = RoundTextView.class.getSimpleName();
    private final RoundViewDelegate mDelegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * Sets the fill colour, keeping the corners and the stroke.
     */
    public void setBackgroundColorRound(int color) {
        mDelegate.setBackgroundColor(color);
    }

    /**
     * Sets the stroke colour and its width in dp (0 removes the stroke).
     */
    public void setStroke(int color, int widthDp) {
        mDelegate.setStrokeColor(color);
        mDelegate.setStrokeWidthDp(widthDp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] specs = mDelegate.onMeasure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(specs[0], specs[1]);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mDelegate.onLayout();
    }
}
