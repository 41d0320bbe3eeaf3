package com.jalrolix.mocha.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Loading indicator of the app: a spinning progress bar while visible (or a determinate bar when
 * the layout gives it a horizontal style and the caller sets a progress).
 */
public class ProgressLoading extends ProgressBar {
    private static final String TAG = ProgressLoading.class.getSimpleName();

    public ProgressLoading(Context context) {
        super(context);
    }

    public ProgressLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
