/*
 * Operations the channels screen calls for its first data, later pages, subscriptions and cleanup.
 */
package com.jalrolix.mocha.ui.tabvideo.activity.channels;

import android.content.Intent;

import com.jalrolix.mocha.model.tab_video.Channel;

public interface ChannelsPresenter {
    void getData(Intent intent, int Limit_Default);

    void subscriptionChannel(Channel channel);

    void removeListener();

    boolean isLoadMore();

    void callApiLoadMoreGetChannelByName();
}
