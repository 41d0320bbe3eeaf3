/*
 * Sets the fragment's videoDetailPresenter field from a presenter provider. create builds the
 * injector, and injectMembers asks the provider for a presenter on every call.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo.videoDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailFragment_MembersInjector implements MembersInjector<VideoDetailFragment> {
    private final Provider<VideoDetailPresenter> videoDetailPresenterProvider;

    public VideoDetailFragment_MembersInjector(Provider<VideoDetailPresenter> videoDetailPresenterProvider) {
        this.videoDetailPresenterProvider = videoDetailPresenterProvider;
    }

    public static MembersInjector<VideoDetailFragment> create(Provider<VideoDetailPresenter> videoDetailPresenterProvider) {
        return new VideoDetailFragment_MembersInjector(videoDetailPresenterProvider);
    }

    @Override
    public void injectMembers(VideoDetailFragment instance) {
        // Whether each call gets a new presenter depends on how the provider is bound.
        injectVideoDetailPresenter(instance, videoDetailPresenterProvider.get());
    }

    public static void injectVideoDetailPresenter(VideoDetailFragment instance, VideoDetailPresenter videoDetailPresenter) {
        // The field is assigned directly, so it must not be private.
        instance.videoDetailPresenter = videoDetailPresenter;
    }
}
