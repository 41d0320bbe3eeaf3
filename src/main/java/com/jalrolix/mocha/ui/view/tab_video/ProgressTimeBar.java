package com.jalrolix.mocha.ui.view.tab_video;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * Time bar of the video player (played part, buffered part and a scrubber to seek).
 */
public class ProgressTimeBar extends DefaultTimeBar {
    private static final String TAG = ProgressTimeBar.class.getSimpleName();

    public ProgressTimeBar(Context context) {
        super(context);
    }

    public ProgressTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
