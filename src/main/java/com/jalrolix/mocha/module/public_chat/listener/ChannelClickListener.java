/*
 * Two callbacks for channel taps, one plain and one for pinning, each receiving the channel and
 * its index.
 */
package com.jalrolix.mocha.module.public_chat.listener;

import com.jalrolix.mocha.model.public_chat.ChannelModel;

public interface ChannelClickListener {

    public void onChannelClick(ChannelModel channelModel,int idx);
    public void onPinChannelClick(ChannelModel channelModel,int idx);
}
