/*
 * A plain View whose only drawing is the rounded background. The delegate reads the round
 * attributes from the layout, applyInitialStyle sets the background when any were given, and
 * getDelegate lets callers change colours, stroke or radii afterwards.
 */
package com.jalrolix.mocha.ui.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plain view drawn as a rounded shape (for example the vote bar of a poll row), built by
 * RoundViewDelegate.
 */
public class RoundView extends View {
    private static final String TAG = RoundView.class.getSimpleName();
    private final RoundViewDelegate mDelegate;

    public RoundView(Context context) {
        this(context, null);
    }

    public RoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDelegate = new RoundViewDelegate(this, context, attrs);
        mDelegate.applyInitialStyle();
    }

    public RoundViewDelegate getDelegate() {
        return mDelegate;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Lets the delegate rebuild a half-height radius once the view's height is known.
        mDelegate.onLayout();
    }
}
