/*
 * Subclasses get their view, APIs and helpers ready as soon as this constructor runs. They must
 * call dispose() when finished, because only dispose() removes the listener registration made at
 * construction.
 */
package com.jalrolix.mocha.di;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.video.channel.ChannelApi;
import com.jalrolix.mocha.common.api.video.video.VideoApi;
import com.jalrolix.mocha.common.utils.Utils;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.ui.tabvideo.listener.OnChannelChangedDataListener;
import com.jalrolix.mocha.ui.tabvideo.listener.OnInternetChangedListener;
import com.jalrolix.mocha.ui.tabvideo.listener.OnVideoChangedDataListener;

/**
 * Base of the tab-video presenters: holds the view and the shared APIs of the application
 * component, and registers itself for the app-wide video, channel and network change events until
 * dispose() is called. Every video event is funnelled into videoChangeData with its type.
 */
public abstract class BasePresenter<V extends BaseView> implements MvpPresenter,
        OnVideoChangedDataListener, OnChannelChangedDataListener, OnInternetChangedListener {

    /**
     * Built from the runtime class, so each subclass logs under its own simple name.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * One constant per video callback below; videoChangeData receives it to tell the kind of
     * change apart.
     */
    public enum Type {
        LIKE, SHARE, COMMENT, SAVE, WATCH_LATER
    }

    protected V view;
    protected ApplicationController application;
    protected VideoApi videoApi;
    protected ChannelApi channelApi;
    protected Utils utils;
    protected ListenerUtils listenerUtils;

    /**
     * Pulls the APIs and helpers from the application component, then registers this presenter.
     * Registration runs before any subclass constructor body and lasts until dispose().
     */
    public BasePresenter(V view, ApplicationController application) {
        this.view = view;
        this.application = application;
        this.videoApi = application.getApplicationComponent().providerVideoApi();
        this.channelApi = application.getApplicationComponent().providerChannelApi();
        this.utils = application.getApplicationComponent().providesUtils();
        this.listenerUtils = application.getApplicationComponent().providerListenerUtils();
        listenerUtils.addListener(this);
    }

    /**
     * Unregisters and drops the view, so subclass code that runs after this sees a null view and
     * must check it.
     */
    @Override
    public void dispose() {
        if (listenerUtils != null)
            listenerUtils.removerListener(this);
        view = null;
    }

    /**
     * Does nothing here; subclasses override it to handle all five video changes in one place.
     */
    protected void videoChangeData(Video video, Type type) {
    }

    @Override
    public void onVideoLikeChanged(Video video) {
        videoChangeData(video, Type.LIKE);
    }

    @Override
    public void onVideoShareChanged(Video video) {
        videoChangeData(video, Type.SHARE);
    }

    @Override
    public void onVideoCommentChanged(Video video) {
        videoChangeData(video, Type.COMMENT);
    }

    @Override
    public void onVideoSaveChanged(Video video) {
        videoChangeData(video, Type.SAVE);
    }

    @Override
    public void onVideoWatchLaterChanged(Video video) {
        videoChangeData(video, Type.WATCH_LATER);
    }

    /**
     * The channel and network callbacks are empty by default; subclasses override only those they
     * need.
     */
    @Override
    public void onChannelCreate(Channel channel) {
    }

    @Override
    public void onChannelUpdate(Channel channel) {
    }

    @Override
    public void onChannelSubscribeChanged(Channel channel) {
    }

    @Override
    public void onInternetChanged() {
    }
}
