/*
 * Fills UploadVideoActivity's @Inject fields, first the VideoApi and then Utils. Each
 * injectMembers call asks both Providers again, and the static inject methods write the
 * package-private fields directly.
 */
package com.jalrolix.mocha.ui.tabvideo.activity.uploadVideo;

import com.jalrolix.mocha.common.api.video.video.VideoApi;
import com.jalrolix.mocha.common.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadVideoActivity_MembersInjector implements MembersInjector<UploadVideoActivity> {
    private final Provider<VideoApi> videoApiProvider;
    private final Provider<Utils> utilsProvider;

    public UploadVideoActivity_MembersInjector(Provider<VideoApi> videoApiProvider, Provider<Utils> utilsProvider) {
        this.videoApiProvider = videoApiProvider;
        this.utilsProvider = utilsProvider;
    }

    public static MembersInjector<UploadVideoActivity> create(Provider<VideoApi> videoApiProvider, Provider<Utils> utilsProvider) {
        return new UploadVideoActivity_MembersInjector(videoApiProvider, utilsProvider);
    }

    @Override
    public void injectMembers(UploadVideoActivity instance) {
        // Provider scoping decides whether these are new or shared instances.
        injectVideoApi(instance, videoApiProvider.get());
        injectUtils(instance, utilsProvider.get());
    }

    public static void injectVideoApi(UploadVideoActivity instance, VideoApi videoApi) {
        instance.videoApi = videoApi;
    }

    public static void injectUtils(UploadVideoActivity instance, Utils utils) {
        instance.utils = utils;
    }
}
