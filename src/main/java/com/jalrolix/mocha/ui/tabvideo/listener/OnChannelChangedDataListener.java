/*
 * Listener for channel data events: creation, update and a change in subscription state, each
 * carrying the affected Channel.
 */
package com.jalrolix.mocha.ui.tabvideo.listener;

import com.jalrolix.mocha.common.utils.listener.Listener;
import com.jalrolix.mocha.model.tab_video.Channel;

public interface OnChannelChangedDataListener extends Listener {
    void onChannelCreate(Channel channel);

    void onChannelUpdate(Channel channel);

    void onChannelSubscribeChanged(Channel channel);

}
