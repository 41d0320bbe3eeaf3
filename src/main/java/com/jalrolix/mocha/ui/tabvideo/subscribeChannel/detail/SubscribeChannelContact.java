/*
 * Declares three interfaces for the subscriptions page. A provider hands out its fragment. A view
 * receives the followed channels and the video list separately, plus the refresh state. A
 * presenter loads both, pages the videos and opens a video or a channel.
 */
package com.jalrolix.mocha.ui.tabvideo.subscribeChannel.detail;

import androidx.fragment.app.Fragment;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.di.BaseView;
import com.jalrolix.mocha.di.MvpPresenter;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;

import java.util.ArrayList;

/**
 * Contract of the subscriptions page: the channels the user follows and the newest videos they
 * published.
 */
public interface SubscribeChannelContact {

    interface SubscribeChannelProvider {

        Fragment provideFragment();
    }

    interface SubscribeChannelView extends BaseView {

        /**
         * Channels come without a paging flag; only the videos are paged.
         */
        void bindChannels(ArrayList<Channel> channels);

        /**
         * isLoadMore says whether a loading footer is shown and whether scrolling asks for more
         * videos.
         */
        void bindVideos(ArrayList<Video> videos, boolean isLoadMore);

        void showRefreshing(boolean refreshing);
    }

    interface SubscribeChannelPresenter extends MvpPresenter {

        void getData();

        void getMoreVideos();

        void openVideo(BaseSlidingFragmentActivity activity, Video video);

        void openChannel(BaseSlidingFragmentActivity activity, Channel channel);
    }
}
