/*
 * Builds a player from one video view and a stock media controller whenever the frame is created
 * by any of its three constructors, so the playback controls come with the widget and the caller
 * has nothing to wire.
 */
package com.jalrolix.mocha.ui.easyvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Video player frame: a centred video view with the standard play / pause / seek controller.
 */
public class EasyVideoPlayer extends FrameLayout {
    private static final String TAG = EasyVideoPlayer.class.getSimpleName();

    public EasyVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public EasyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EasyVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        VideoView videoView = new VideoView(context);
        MediaController controller = new MediaController(context);
        // The controller places its bar relative to the video view, and the video view must be
        // given the controller with setMediaController for its buttons to drive playback.
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        // The video fills the frame's width, takes its height from its own measure, and is centred
        // in the frame.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
