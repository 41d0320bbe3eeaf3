/*
 * Click callback that receives the Channel that was tapped.
 */
package com.jalrolix.mocha.ui.tabvideo.listener;

import com.jalrolix.mocha.model.tab_video.Channel;

public interface OnChannelListener {
    void onClick(Channel channel);
}
