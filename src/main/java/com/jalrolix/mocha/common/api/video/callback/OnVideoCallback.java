package com.jalrolix.mocha.common.api.video.callback;

import com.jalrolix.mocha.model.tab_video.Video;

import java.util.ArrayList;

/**
 * Answer of a video list request: success or error, then complete.
 */
public interface OnVideoCallback {
    void onGetVideosSuccess(ArrayList<Video> videos);

    void onGetVideosError(String message);

    void onGetVideosComplete();
}
