package com.jalrolix.mocha.common.api.video.callback;

import com.jalrolix.mocha.model.tab_video.Channel;

/**
 * Answer of a request for one channel: success or error, then complete.
 */
public interface OnChannelInfoCallback {
    void onGetChannelInfoSuccess(Channel channel);

    void onGetChannelInfoError(String message);

    void onGetChannelInfoComplete();
}
