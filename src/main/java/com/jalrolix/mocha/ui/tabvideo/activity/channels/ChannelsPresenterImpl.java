/*
 * Holds the channel list shown by ChannelsView and extends it page by page through a channel-name
 * search. getData seeds the list and search text from the intent and publishes it; each
 * callApiLoadMoreGetChannelByName advances offset by limit, and the callbacks add the page or roll
 * offset back. The presenter also registers with listenerUtils, so subscription changes made
 * anywhere update matching rows here until removeListener is called.
 */
package com.jalrolix.mocha.ui.tabvideo.activity.channels;

import android.content.Intent;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.video.callback.OnChannelCallback;
import com.jalrolix.mocha.common.api.video.channel.ChannelApi;
import com.jalrolix.mocha.common.utils.Utils;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.di.BaseView;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.ui.tabvideo.listener.OnChannelChangedDataListener;

import java.util.ArrayList;

public class ChannelsPresenterImpl implements ChannelsPresenter, OnChannelChangedDataListener, OnChannelCallback {
    private ArrayList<Channel> channels;
    private ApplicationController application;
    private ChannelApi channelApi;
    private Utils utils;
    private ChannelsView channelsView;
    private ListenerUtils listenerUtils;
    private int offset;
    private int limit;
    private boolean isLoadMore;
    private String text = "";

    public ChannelsPresenterImpl(ApplicationController application, BaseView view, Utils utils, ChannelApi channelApi, ListenerUtils listenerUtils) {
        this.application = application;
        // The view must implement ChannelsView; any other BaseView fails here with a
        // ClassCastException.
        this.channelsView = (ChannelsView) view;
        this.utils = utils;
        this.channelApi = channelApi;
        this.listenerUtils = listenerUtils;
        listenerUtils.addListener(this);

        channels = new ArrayList<>();
    }

    @Override
    public void getData(Intent intent, int limit) {
        // Replaces the list with the intent's list, and the view then receives this same list
        // object, so later addAll calls change what the adapter was given.
        channels = (ArrayList<Channel>) intent.getSerializableExtra(ChannelsActivity.CHANNELS);
        text = intent.getStringExtra(ChannelsActivity.TEXT);
        this.limit = limit;
        // Paging starts enabled no matter how many channels came in; offset is still 0 here.
        isLoadMore = true;
        channelsView.updateData(channels);
    }

    @Override
    public void subscriptionChannel(Channel channel) {
        listenerUtils.notifyChannelSubscriptionsData(channel);
        // Sends the channel's id and its current follow flag as they are at the moment of the
        // call.
        channelApi.callApiSubOrUnsubChannel(channel.getId(), channel.isFollow());
    }

    @Override
    public void onChannelCreate(Channel channel) {

    }

    @Override
    public void onChannelUpdate(Channel channel) {

    }

    @Override
    public void onChannelSubscribeChanged(Channel channel) {
        Channel dataOfChannel;
        // The loop does not stop at the first match, so every entry with the same id is updated
        // and redrawn.
        for (int i = 0; i < channels.size(); i++) {
            dataOfChannel = channels.get(i);
            if (dataOfChannel.getId().equals(channel.getId())) {
                dataOfChannel.setNumFollow(channel.getNumfollow());
                dataOfChannel.setFollow(channel.isFollow());
                channelsView.notifyItemSubscribeChanged(i);
            }
        }
    }

    @Override
    public void removeListener() {
        listenerUtils.removerListener(this);
    }

    @Override
    public boolean isLoadMore() {
        return isLoadMore;
    }

    @Override
    public void callApiLoadMoreGetChannelByName() {
        // Offset advances before the request; with limit 20 it goes 0 → 20 → 40 on successive
        // pages.
        this.offset = this.offset + this.limit;
        channelApi.searchChannelByName("suggest", text, offset, limit, this);
    }

    @Override
    public void onGetChannelsSuccess(ArrayList<Channel> channels1) {
        // Results that arrive after the view stops running are ignored, leaving the list and
        // isLoadMore unchanged.
        if (!channelsView.isRunnable()) return;

        // Only a request at offset 0 replaces the list; every later page is appended.
        if (offset == 0) {
            channels.clear();
        }
        channels.addAll(channels1);
        channelsView.updateData(channels);
        // Checks the size of the whole list after the append, not the size of the new page.
        isLoadMore = channels.size() != 0;
    }

    @Override
    public void onGetChannelsError(String error) {
        // The failed page is asked for again on the next scroll.
        this.offset = this.offset - this.limit;
        // The view puts the footer back to Normal, so the next scroll repeats the request; after a
        // failure at offset 40 it becomes 20 again and is recomputed as 40.
        channelsView.callApiError(error);
    }

    @Override
    public void onGetChannelsComplete() {

    }
}
