/*
 * Video item actions: open, share, onHear and comment, each given the Video.
 */
package com.jalrolix.mocha.ui.tabvideo.listener;

import com.jalrolix.mocha.model.tab_video.Video;

public interface OnVideoListener {
    void onClick(Video video);

    void onShare(Video video);

    void onHear(Video video);

    void onComment(Video video);
}
