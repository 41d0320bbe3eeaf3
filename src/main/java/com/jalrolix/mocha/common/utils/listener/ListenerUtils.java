package com.jalrolix.mocha.common.utils.listener;

import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;

/**
 * Shared registry of screens that want to hear about changes to videos, channels, tabs and the
 * connection. Every notify call reaches the registered listeners of the matching kind.
 */
public interface ListenerUtils {
    void addListener(Listener listener);

    void removerListener(Listener listener);

    void notifyInternetChanged();

    void notifyTabReselected(int tabId, int position);

    void notifyChannelSubscriptionsData(Channel channel);

    void notifyVideoLikeChangedData(Video video);

    void notifyVideoShareChangedData(Video video);

    void notifyVideoSaveChangedData(Video video);

    void notifyVideoWatchLaterChangedData(Video video);
}
