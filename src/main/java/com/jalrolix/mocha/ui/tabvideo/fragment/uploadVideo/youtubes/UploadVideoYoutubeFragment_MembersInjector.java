/*
 * Dagger members injector for UploadVideoYoutubeFragment. injectMembers takes one presenter from
 * the provider and hands it to the static helper, which writes it into the fragment.
 */
package com.jalrolix.mocha.ui.tabvideo.fragment.uploadVideo.youtubes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadVideoYoutubeFragment_MembersInjector implements MembersInjector<UploadVideoYoutubeFragment> {
    private final Provider<UploadVideoYoutubePresenter> uploadVideoYoutubePresenterProvider;

    public UploadVideoYoutubeFragment_MembersInjector(Provider<UploadVideoYoutubePresenter> uploadVideoYoutubePresenterProvider) {
        this.uploadVideoYoutubePresenterProvider = uploadVideoYoutubePresenterProvider;
    }

    public static MembersInjector<UploadVideoYoutubeFragment> create(Provider<UploadVideoYoutubePresenter> uploadVideoYoutubePresenterProvider) {
        return new UploadVideoYoutubeFragment_MembersInjector(uploadVideoYoutubePresenterProvider);
    }

    @Override
    public void injectMembers(UploadVideoYoutubeFragment instance) {
        injectUploadVideoYoutubePresenter(instance, uploadVideoYoutubePresenterProvider.get());
    }

    /**
     * This is a direct field write from the same package, which is why the fragment's presenter
     * field cannot be private.
     */
    public static void injectUploadVideoYoutubePresenter(UploadVideoYoutubeFragment instance, UploadVideoYoutubePresenter uploadVideoYoutubePresenter) {
        instance.uploadVideoYoutubePresenter = uploadVideoYoutubePresenter;
    }
}
