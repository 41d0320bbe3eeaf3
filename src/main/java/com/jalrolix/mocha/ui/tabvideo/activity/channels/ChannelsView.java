/*
 * Callbacks the channels presenter uses to push data, row changes and errors back to its screen.
 */
package com.jalrolix.mocha.ui.tabvideo.activity.channels;

import com.jalrolix.mocha.model.tab_video.Channel;

import java.util.ArrayList;

public interface ChannelsView {
    void updateData(ArrayList<Channel> datas);

    void notifyItemSubscribeChanged(int index);

    void callApiError(String error);

    boolean isRunnable();
}
