/*
 * Stand-in for the YouTube Android Player API, which no registry serves: only the members this
 * app calls (the app only lays it out). An empty frame: no YouTube player is available.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout {
    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
