package com.jalrolix.mocha.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Background picture of a lucky-money message: as wide as the bubble, as high as the picture's
 * aspect needs.
 */
public class LixiImageView extends ResizableImageView {
    private static final String TAG = LixiImageView.class.getSimpleName();

    public LixiImageView(Context context) {
        super(context);
    }

    public LixiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LixiImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
