/*
 * Listener for per-video data changes, one callback each for like, share, comment, save and
 * watch-later state.
 */
package com.jalrolix.mocha.ui.tabvideo.listener;

import com.jalrolix.mocha.common.utils.listener.Listener;
import com.jalrolix.mocha.model.tab_video.Video;

public interface OnVideoChangedDataListener extends Listener {
    void onVideoLikeChanged(Video video);

    void onVideoShareChanged(Video video);

    void onVideoCommentChanged(Video video);

    void onVideoSaveChanged(Video video);

    void onVideoWatchLaterChanged(Video video);
}
