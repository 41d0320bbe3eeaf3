/*
 * Carries one ChannelModel as an event payload; the constructor sets it and the setter can replace
 * it later.
 */
package com.jalrolix.mocha.module.public_chat.event;

import com.jalrolix.mocha.model.public_chat.ChannelModel;

public class ChannelEvent {
    private ChannelModel channelModel;

    public ChannelEvent(ChannelModel channelModel) {
        this.channelModel = channelModel;
    }

    public ChannelModel getChannelModel() {
        return channelModel;
    }

    public void setChannelModel(ChannelModel channelModel) {
        this.channelModel = channelModel;
    }
}
