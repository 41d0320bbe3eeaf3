/*
 * Callbacks for tapping a video and tapping its options control.
 */
package com.jalrolix.mocha.ui.tabvideo.listener;

import com.jalrolix.mocha.model.tab_video.Video;

public interface OnVideoChannelNewListener {
    void onVideoClick(Video video);
    void onVideoOptionClick(Video video);
}
