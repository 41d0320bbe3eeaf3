package com.jalrolix.mocha.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

/**
 * Rounded image whose four corners can each have their own radius (the riv_corner_radius_*
 * attributes), for banners rounded on some sides only.
 */
public class SelectableRoundedImageView extends RoundedImageView {
    private static final String TAG = SelectableRoundedImageView.class.getSimpleName();

    public SelectableRoundedImageView(Context context) {
        super(context);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
