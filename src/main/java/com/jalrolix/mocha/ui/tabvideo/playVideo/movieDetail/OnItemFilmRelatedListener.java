/*
 * Callback contract for a click on a related film item, passing its Video.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo.movieDetail;

import com.jalrolix.mocha.model.tab_video.Video;

public interface OnItemFilmRelatedListener {
    void onItemFilmRelatedClick(Video video);
}
