package com.jalrolix.mocha.ui.tabvideo.playVideo.videoDetail;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.di.MvpPresenter;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;

import java.util.ArrayList;

public interface VideoDetailPresenter extends MvpPresenter {

    void setVideo(Video video);

    /**
     * The opening video followed by the first page of videos recommended after it.
     */
    void getData(int limit);

    void getDataLoadMore(int limit);

    /**
     * Shows a list that the caller already has, without loading.
     */
    void setupData(ArrayList<Video> videos);

    void likeVideo(Video video);

    void shareVideo(BaseSlidingFragmentActivity activity, Video video);

    void openComment(BaseSlidingFragmentActivity activity, Video video, boolean isShowKeyboard);

    void saveVideo(Video video);

    void subscription(Channel channel);

    void openChannel(BaseSlidingFragmentActivity activity, Channel channel);
}
