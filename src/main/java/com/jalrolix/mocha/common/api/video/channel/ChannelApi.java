/*
 * Declares the channel calls the app makes. Lists come back through OnChannelCallback, single
 * channels through OnChannelInfoCallback, and other results through ApiCallbackV2 or a plain
 * HttpCallBack.
 */
package com.jalrolix.mocha.common.api.video.channel;

import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.common.api.video.callback.OnChannelCallback;
import com.jalrolix.mocha.common.api.video.callback.OnChannelInfoCallback;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.ChannelStatistical;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Calls of the video channel service; ChannelApiImpl sends them.
 */
public interface ChannelApi {
    void getStatistical(String channelId, ApiCallbackV2<ChannelStatistical> callBack);

    void callApiGetListChannelSubscribe(int offset, int numberOfItems, OnChannelCallback channelCallback);

    /**
     * Takes no callback, so a caller cannot learn whether the change went through.
     */
    void callApiSubOrUnsubChannel(String channelId, boolean sub);

    void getChannelInfo(String channelId, OnChannelInfoCallback channelInfoCallback);

    void searchChannelByName(String listType, String nameChannel, int offset, int numberOfItems, OnChannelCallback onChannelCallback);

    /**
     * Differs from the overload above only by taking the caller's CompositeDisposable first.
     */
    void searchChannelByName(CompositeDisposable compositeDisposable, String listType, String nameChannel, int offset, int numberOfItems, OnChannelCallback onChannelCallback);

    void getChannelByOwnerId(OnChannelInfoCallback channelInfoCallback);

    void getMyChannelInfoV2(ApiCallbackV2<Channel> callback);

    void updateOrCreateChannel(boolean uploadImage, Channel channel, OnChannelInfoCallback channelInfoCallback);

    void getChannelFollow(HttpCallBack httpCallBack);
}
