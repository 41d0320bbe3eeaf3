package com.jalrolix.mocha.ui.tabvideo.activity.videoLibrary;

import com.jalrolix.mocha.di.MvpPresenter;

/**
 * Presenter of the video library screen (saved and watch-later videos).
 */
public interface TabVideoLibraryPresenter extends MvpPresenter {
}
