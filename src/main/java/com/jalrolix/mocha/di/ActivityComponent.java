/*
 * Declares the Dagger component for the video-tab screens. For each listed screen type, an inject
 * method fills that object's @Inject members from ActivityModule and from the ApplicationComponent
 * it depends on. The component is built around the single view stored in ActivityModule. Several
 * presenters cast that view to a screen-specific interface, so a component should be built for the
 * screen whose presenters it will hand out.
 */
package com.jalrolix.mocha.di;

import com.jalrolix.mocha.ui.tabvideo.activity.channels.ChannelsActivity;
import com.jalrolix.mocha.ui.tabvideo.activity.createChannel.CreateChannelActivity;
import com.jalrolix.mocha.ui.tabvideo.activity.uploadVideo.UploadVideoActivity;
import com.jalrolix.mocha.ui.tabvideo.fragment.uploadVideo.device.UploadVideoDeviceFragment;
import com.jalrolix.mocha.ui.tabvideo.fragment.uploadVideo.youtubes.UploadVideoYoutubeFragment;
import com.jalrolix.mocha.ui.tabvideo.fragment.videoLibrary.VideoLibraryFragment;
import com.jalrolix.mocha.ui.tabvideo.playVideo.VideoPlayerActivity;
import com.jalrolix.mocha.ui.tabvideo.playVideo.movieDetail.MovieDetailFragment;
import com.jalrolix.mocha.ui.tabvideo.playVideo.videoDetail.VideoDetailFragment;
import com.jalrolix.mocha.ui.tabvideo.subscribeChannel.SubscribeChannelActivity;
import com.jalrolix.mocha.ui.tabvideo.subscribeChannel.channelManagement.ChannelManagementFragment;
import com.jalrolix.mocha.ui.tabvideo.subscribeChannel.detail.SubscribeChannelFragment;
import com.jalrolix.xgaming.di.components.ApplicationComponent;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class}, modules = {ActivityModule.class})
public interface ActivityComponent {

    // Dagger injects by the declared parameter type. An instance of a subclass passed here gets
    // only the members visible on ChannelsActivity, so each concrete screen needs its own method.
    void inject(ChannelsActivity activity);

    void inject(CreateChannelActivity activity);

    void inject(UploadVideoActivity activity);

    void inject(UploadVideoDeviceFragment activity);

    void inject(UploadVideoYoutubeFragment activity);

    void inject(VideoLibraryFragment activity);

    void inject(VideoPlayerActivity activity);

    /***
     * Movie Detail
     * **/

    void inject(MovieDetailFragment fragment);

    /***
     * Video Detail
     * **/

    void inject(VideoDetailFragment fragment);


    /***
     * Subscribe Channel
     * **/
    void inject(SubscribeChannelActivity activity);

    // ActivityModule also creates ChannelManagementFragment and SubscribeChannelFragment with new.
    // Those instances get no @Inject members unless they are passed to these methods.
    void inject(ChannelManagementFragment fragment);

    void inject(SubscribeChannelFragment fragment);
}
