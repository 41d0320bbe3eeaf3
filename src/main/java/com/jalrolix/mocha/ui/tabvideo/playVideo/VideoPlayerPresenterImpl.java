package com.jalrolix.mocha.ui.tabvideo.playVideo;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.di.BasePresenter;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

/**
 * Loads the full details of the video the player screen was opened with. The details are
 * fetched by the video link; a failed or empty answer asks the view to offer going back.
 */
public class VideoPlayerPresenterImpl extends BasePresenter<VideoPlayerContact.VideoPlayerView> implements VideoPlayerContact.VideoPlayerPresenter {

    public VideoPlayerPresenterImpl(VideoPlayerContact.VideoPlayerView view, ApplicationController application) {
        super(view, application);
    }

    @Override
    public void getVideoDetail(final Video video) {
        if (video == null) return;
        if (Utilities.isEmpty(video.getLink())) {
            // Nothing to look up: the video is played with what it already holds.
            if (view != null) view.openVideoDetail(video);
            return;
        }
        videoApi.getInfoVideoFromUrl(video.getLink(), new ApiCallbackV2<Video>() {
            @Override
            public void onSuccess(String msg, Video result) {
                if (view == null) return;
                if (result != null) {
                    view.openVideoDetail(result);
                } else {
                    view.openDialogConfirmBack();
                }
            }

            @Override
            public void onError(String s) {
                Log.e(TAG, "getVideoDetail: " + s);
                if (view != null) view.openDialogConfirmBack();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
