package com.jalrolix.mocha.common.api.video.callback;

import com.jalrolix.mocha.model.tab_video.Channel;

import java.util.ArrayList;

/**
 * Answer of a channel list request: success or error, then complete.
 */
public interface OnChannelCallback {
    void onGetChannelsSuccess(ArrayList<Channel> channels);

    void onGetChannelsError(String message);

    void onGetChannelsComplete();
}
