/*
 * Turns the form values into a Channel and sends it through ChannelApi.updateOrCreateChannel, with
 * this object as the callback. On success the channel is saved through Utils before the view hears
 * about it. On error the message is logged and shown. The complete callback hides the loading
 * dialog. After dispose the view is null, so callbacks still save and log but no longer touch the
 * screen.
 */
package com.jalrolix.mocha.ui.tabvideo.activity.createChannel;

import android.text.TextUtils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.video.callback.OnChannelInfoCallback;
import com.jalrolix.mocha.common.api.video.channel.ChannelApi;
import com.jalrolix.mocha.common.utils.Utils;
import com.jalrolix.mocha.di.BaseView;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.util.Log;

/**
 * Sends the new channel to the server; on success the channel is kept as the user's own channel.
 */
public class CreateChannelPresenterImpl implements CreateChannelPresenter, OnChannelInfoCallback {
    private static final String TAG = "CreateChannelPresenterImpl";

    private ApplicationController application;
    private CreateChannelActivity view;
    private ChannelApi channelApi;
    private Utils utils;

    public CreateChannelPresenterImpl(ApplicationController application, BaseView view) {
        this.application = application;
        // The cast throws ClassCastException unless the view is the create-channel screen.
        this.view = (CreateChannelActivity) view;
        // The API and Utils come from the application component, not from injection.
        channelApi = application.getApplicationComponent().providerChannelApi();
        utils = application.getApplicationComponent().providesUtils();
    }

    @Override
    public void createChannel(String name, String description, String avatarPath) {
        Channel channel = new Channel();
        // name must not be null or trim() throws; the activity always passes the field's text.
        channel.setName(name.trim());
        channel.setDescription(description == null ? "" : description.trim());
        // An empty or null path leaves urlImage unset and tells updateOrCreateChannel that no
        // image is sent; otherwise the local path goes into urlImage.
        boolean uploadImage = !TextUtils.isEmpty(avatarPath);
        if (uploadImage) {
            channel.setUrlImage(avatarPath);
        }
        // The loading dialog appears before the request, so a callback cannot hide it before it is
        // shown.
        if (view != null) view.showDialogLoading();
        channelApi.updateOrCreateChannel(uploadImage, channel, this);
    }

    @Override
    public void onGetChannelInfoSuccess(Channel channel) {
        // The channel is saved even when the view is already disposed.
        utils.saveChannelInfo(channel);
        if (view != null) view.onCreateChannelSuccess(channel);
    }

    @Override
    public void onGetChannelInfoError(String message) {
        Log.e(TAG, "createChannel: " + message);
        if (view != null) view.showMessage(message);
    }

    @Override
    public void onGetChannelInfoComplete() {
        if (view != null) view.hideDialogLoading();
    }

    @Override
    public void dispose() {
        view = null;
    }
}
