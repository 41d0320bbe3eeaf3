/*
 * Dagger members injector for VideoPlayerActivity. injectMembers takes one presenter from the
 * provider and assigns it to the activity's videoDetailPresenter field. That field must be visible
 * within the package for the static helper to write it. The parameter and provider names follow
 * the field name rather than the VideoPlayerPresenter type.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
    private final Provider<VideoPlayerContact.VideoPlayerPresenter> videoDetailPresenterProvider;

    public VideoPlayerActivity_MembersInjector(Provider<VideoPlayerContact.VideoPlayerPresenter> videoDetailPresenterProvider) {
        this.videoDetailPresenterProvider = videoDetailPresenterProvider;
    }

    public static MembersInjector<VideoPlayerActivity> create(Provider<VideoPlayerContact.VideoPlayerPresenter> videoDetailPresenterProvider) {
        return new VideoPlayerActivity_MembersInjector(videoDetailPresenterProvider);
    }

    @Override
    public void injectMembers(VideoPlayerActivity instance) {
        injectVideoDetailPresenter(instance, videoDetailPresenterProvider.get());
    }

    public static void injectVideoDetailPresenter(VideoPlayerActivity instance, VideoPlayerContact.VideoPlayerPresenter videoDetailPresenter) {
        instance.videoDetailPresenter = videoDetailPresenter;
    }
}
