/*
 * Holds all registered listeners in one list. On each notify call it walks that list and calls
 * only the listeners that implement the matching callback interface, so one object may hear
 * several kinds of event by implementing several interfaces. Callbacks run one after another on
 * the thread that calls notify.
 */
package com.jalrolix.mocha.common.utils.listener;

import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.ui.tabvideo.listener.OnChannelChangedDataListener;
import com.jalrolix.mocha.ui.tabvideo.listener.OnInternetChangedListener;
import com.jalrolix.mocha.ui.tabvideo.listener.OnTabListener;
import com.jalrolix.mocha.ui.tabvideo.listener.OnVideoChangedDataListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the listeners in registration order; a listener may remove itself while being told.
 */
public class ListenerUtilsImpl implements ListenerUtils {
    private static final String TAG = ListenerUtilsImpl.class.getSimpleName();
    /**
     * Copy-on-write: each loop walks a snapshot, so a listener added or removed during a notify
     * call is only seen from the next call.
     */
    private final CopyOnWriteArrayList<Listener> mListeners = new CopyOnWriteArrayList<>();

    public ListenerUtilsImpl() {
    }

    @Override
    public void addListener(Listener listener) {
        // The contains check stops duplicates, so a listener added twice is still called once per
        // event; null is ignored.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    @Override
    public void removerListener(Listener listener) {
        // Removing a listener that was never added does nothing.
        mListeners.remove(listener);
    }

    @Override
    public void notifyInternetChanged() {
        for (Listener l : mListeners) {
            if (l instanceof OnInternetChangedListener) ((OnInternetChangedListener) l).onInternetChanged();
        }
    }

    /** Tells tab listeners that the tab at position was tapped again; tabId names the tab bar. */
    @Override
    public void notifyTabReselected(int tabId, int position) {
        for (Listener l : mListeners) {
            // Only position reaches the listeners; every OnTabListener is called whatever tabId
            // is.
            if (l instanceof OnTabListener) ((OnTabListener) l).onTabReselected(position);
        }
    }

    @Override
    public void notifyChannelSubscriptionsData(Channel channel) {
        for (Listener l : mListeners) {
            // Every listener receives the same Channel object, so a change one makes to it is seen
            // by the next.
            if (l instanceof OnChannelChangedDataListener)
                ((OnChannelChangedDataListener) l).onChannelSubscribeChanged(channel);
        }
    }

    @Override
    public void notifyVideoLikeChangedData(Video video) {
        for (Listener l : mListeners) {
            if (l instanceof OnVideoChangedDataListener) ((OnVideoChangedDataListener) l).onVideoLikeChanged(video);
        }
    }

    @Override
    public void notifyVideoShareChangedData(Video video) {
        for (Listener l : mListeners) {
            if (l instanceof OnVideoChangedDataListener) ((OnVideoChangedDataListener) l).onVideoShareChanged(video);
        }
    }

    @Override
    public void notifyVideoSaveChangedData(Video video) {
        for (Listener l : mListeners) {
            if (l instanceof OnVideoChangedDataListener) ((OnVideoChangedDataListener) l).onVideoSaveChanged(video);
        }
    }

    @Override
    public void notifyVideoWatchLaterChangedData(Video video) {
        for (Listener l : mListeners) {
            if (l instanceof OnVideoChangedDataListener)
                ((OnVideoChangedDataListener) l).onVideoWatchLaterChanged(video);
        }
    }
}
