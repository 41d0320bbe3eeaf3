package com.jalrolix.mocha.module.livestream.exo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Track (quality) chooser of the live player: the served ExoPlayer UI view under the name the
 * layouts use.
 */
public class TrackSelectionView extends com.google.android.exoplayer2.ui.TrackSelectionView {

    public TrackSelectionView(Context context) {
        super(context);
    }

    public TrackSelectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TrackSelectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
