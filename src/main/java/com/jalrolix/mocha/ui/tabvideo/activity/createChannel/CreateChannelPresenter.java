package com.jalrolix.mocha.ui.tabvideo.activity.createChannel;

import com.jalrolix.mocha.di.MvpPresenter;

public interface CreateChannelPresenter extends MvpPresenter {

    /**
     * Creates the user's channel; avatarPath is a local image file, or empty for none.
     */
    void createChannel(String name, String description, String avatarPath);
}
