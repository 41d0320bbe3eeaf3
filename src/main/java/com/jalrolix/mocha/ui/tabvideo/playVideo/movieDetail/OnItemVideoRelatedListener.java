/*
 * Callback contract for a click on a related video item, passing its Video.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo.movieDetail;

import com.jalrolix.mocha.model.tab_video.Video;

public interface OnItemVideoRelatedListener {
    void onItemVideoRelatedClick(Video video);
}
