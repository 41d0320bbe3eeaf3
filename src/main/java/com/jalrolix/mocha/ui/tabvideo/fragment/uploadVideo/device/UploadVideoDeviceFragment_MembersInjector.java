/*
 * Fills the injected fields of UploadVideoDeviceFragment. injectMembers takes a value from each of
 * the two providers and writes the presenter first, then the VideoApi, through the static setters.
 * The fields are assigned directly, so they must not be private in the fragment.
 */
package com.jalrolix.mocha.ui.tabvideo.fragment.uploadVideo.device;

import com.jalrolix.mocha.common.api.video.video.VideoApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadVideoDeviceFragment_MembersInjector implements MembersInjector<UploadVideoDeviceFragment> {
    /**
     * The providers are asked on every injectMembers call, so each fragment gets whatever value
     * the provider returns at that time.
     */
    private final Provider<UploadVideoDevicePresenter> uploadVideoDevicePresenterProvider;
    private final Provider<VideoApi> videoApiProvider;

    public UploadVideoDeviceFragment_MembersInjector(Provider<UploadVideoDevicePresenter> uploadVideoDevicePresenterProvider, Provider<VideoApi> videoApiProvider) {
        this.uploadVideoDevicePresenterProvider = uploadVideoDevicePresenterProvider;
        this.videoApiProvider = videoApiProvider;
    }

    public static MembersInjector<UploadVideoDeviceFragment> create(Provider<UploadVideoDevicePresenter> uploadVideoDevicePresenterProvider, Provider<VideoApi> videoApiProvider) {
        return new UploadVideoDeviceFragment_MembersInjector(uploadVideoDevicePresenterProvider, videoApiProvider);
    }

    @Override
    public void injectMembers(UploadVideoDeviceFragment instance) {
        injectUploadVideoDevicePresenter(instance, uploadVideoDevicePresenterProvider.get());
        injectVideoApi(instance, videoApiProvider.get());
    }

    public static void injectUploadVideoDevicePresenter(UploadVideoDeviceFragment instance, UploadVideoDevicePresenter uploadVideoDevicePresenter) {
        instance.uploadVideoDevicePresenter = uploadVideoDevicePresenter;
    }

    public static void injectVideoApi(UploadVideoDeviceFragment instance, VideoApi videoApi) {
        instance.videoApi = videoApi;
    }
}
