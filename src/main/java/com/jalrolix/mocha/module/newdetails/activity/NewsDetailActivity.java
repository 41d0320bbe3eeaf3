/*
 * onCreate adds MainNewsDetailFragment once, with a copy of the intent extras as its arguments.
 * The article's inline video views register through pushVideoView and leave through
 * removeVideoView. The activity pauses them in onPause and stops and forgets them in onDestroy.
 */
package com.jalrolix.mocha.module.newdetails.activity;

import android.os.Bundle;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.module.newdetails.MainDetailNews.fragment.MainNewsDetailFragment;
import com.jalrolix.mocha.module.newdetails.view.VideoViewCustom;
import com.mytel.myid.R;

import java.util.ArrayList;

/**
 * Shows one news article: the article given in "KEY_NEWS_ITEM_SELECT", or the one at the link in
 * "data". Keeps the article's inline videos so that only one plays at a time.
 */
public class NewsDetailActivity extends BaseSlidingFragmentActivity {
    private static final String TAG = NewsDetailActivity.class.getSimpleName();

    private final ArrayList<VideoViewCustom> mVideoViews = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        changeStatusBar(true);
        // After recreation the fragment manager restores the fragment with its arguments; adding
        // it again would stack a second copy.
        if (savedInstanceState == null) {
            MainNewsDetailFragment fragment = MainNewsDetailFragment.newInstance();
            Bundle args = getIntent().getExtras();
            // The fragment gets its own copy of the extras, and an empty bundle when the intent
            // has none.
            fragment.setArguments(args == null ? new Bundle() : new Bundle(args));
            executeFragmentTransaction(fragment, R.id.fragment_container, false, false);
        }
    }

    public void pushVideoView(VideoViewCustom videoView) {
        // Each view is kept once, so it isn't paused or stopped twice.
        if (videoView != null && !mVideoViews.contains(videoView)) {
            mVideoViews.add(videoView);
        }
    }

    public void removeVideoView(VideoViewCustom videoView) {
        mVideoViews.remove(videoView);
    }

    /**
     * Stops every video of the article that is still loaded.
     */
    public void stopCurrentVideo() {
        // Clears first and loops over a copy, so the loop is unaffected if stopping a view calls
        // removeVideoView.
        ArrayList<VideoViewCustom> videoViews = new ArrayList<>(mVideoViews);
        mVideoViews.clear();
        for (VideoViewCustom videoView : videoViews) {
            videoView.stop();
        }
    }

    @Override
    protected void onPause() {
        // Paused views stay registered, so onDestroy can still stop them.
        for (VideoViewCustom videoView : mVideoViews) {
            videoView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        stopCurrentVideo();
        super.onDestroy();
    }
}
