package com.jalrolix.mocha.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Small spinning progress that runs only while started (for example while the other side is
 * typing).
 */
public class MaterialProgressBar extends ProgressBar {
    private static final String TAG = MaterialProgressBar.class.getSimpleName();

    public MaterialProgressBar(Context context) {
        super(context);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts (true) or stops (false) the spinning.
     */
    public void setStart(boolean start) {
        setIndeterminate(start);
        invalidate();
    }
}
