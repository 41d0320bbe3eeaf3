/*
 * Declares three interfaces for the page of followed channels: a provider that hands out the
 * page's fragment, a view that takes the channel list and the refresh state, and a presenter that
 * loads the first and later pages and opens a channel.
 */
package com.jalrolix.mocha.ui.tabvideo.subscribeChannel.channelManagement;

import androidx.fragment.app.Fragment;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.di.BaseView;
import com.jalrolix.mocha.di.MvpPresenter;
import com.jalrolix.mocha.model.tab_video.Channel;

import java.util.ArrayList;

/**
 * Contract of the page that lists every channel the user follows.
 */
public interface ChannelManagementContact {

    interface ChannelManagementProvider {

        Fragment provideFragment();
    }

    interface ChannelManagementView extends BaseView {

        /**
         * isLoadMore tells the view whether scrolling near the end should ask for another page.
         */
        void bindData(ArrayList<Channel> channels, boolean isLoadMore);

        void showRefreshing(boolean refreshing);
    }

    interface ChannelManagementPresenter extends MvpPresenter {

        void getData();

        void getMoreData();

        void openChannel(BaseSlidingFragmentActivity activity, Channel channel);
    }
}
