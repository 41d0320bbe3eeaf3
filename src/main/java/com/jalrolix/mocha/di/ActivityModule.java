/*
 * Supplies the view and the presenters for the video-tab screens to ActivityComponent. A
 * constructor stores the activity or fragment being set up as a BaseView, and providesMainView
 * exposes it as the BaseView binding. Each presenter method builds its Impl from that view plus an
 * ApplicationController; the channels presenter also takes Utils, ChannelApi and ListenerUtils
 * from the graph. Some methods take the view as a parameter, while others read the field directly.
 * Many cast it to a screen-specific view interface, so the stored view must implement the
 * interface of every such presenter the component is asked for.
 */
package com.jalrolix.mocha.di;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.video.channel.ChannelApi;
import com.jalrolix.mocha.common.utils.Utils;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.ui.tabvideo.BaseActivity;
import com.jalrolix.mocha.ui.tabvideo.BaseFragment;
import com.jalrolix.mocha.ui.tabvideo.activity.channels.ChannelsPresenter;
import com.jalrolix.mocha.ui.tabvideo.activity.channels.ChannelsPresenterImpl;
import com.jalrolix.mocha.ui.tabvideo.activity.createChannel.CreateChannelPresenter;
import com.jalrolix.mocha.ui.tabvideo.activity.createChannel.CreateChannelPresenterImpl;
import com.jalrolix.mocha.ui.tabvideo.activity.videoLibrary.TabVideoLibraryPresenter;
import com.jalrolix.mocha.ui.tabvideo.activity.videoLibrary.TabVideoLibraryPresenterImpl;
import com.jalrolix.mocha.ui.tabvideo.fragment.uploadVideo.device.UploadVideoDevicePresenter;
import com.jalrolix.mocha.ui.tabvideo.fragment.uploadVideo.device.UploadVideoDevicePresenterImpl;
import com.jalrolix.mocha.ui.tabvideo.fragment.uploadVideo.youtubes.UploadVideoYoutubePresenter;
import com.jalrolix.mocha.ui.tabvideo.fragment.uploadVideo.youtubes.UploadVideoYoutubePresenterImpl;
import com.jalrolix.mocha.ui.tabvideo.fragment.videoLibrary.VideoLibraryPresenter;
import com.jalrolix.mocha.ui.tabvideo.fragment.videoLibrary.VideoLibraryPresenterImpl;
import com.jalrolix.mocha.ui.tabvideo.playVideo.VideoPlayerContact;
import com.jalrolix.mocha.ui.tabvideo.playVideo.VideoPlayerPresenterImpl;
import com.jalrolix.mocha.ui.tabvideo.playVideo.movieDetail.MovieDetailContact;
import com.jalrolix.mocha.ui.tabvideo.playVideo.movieDetail.MovieDetailFragment;
import com.jalrolix.mocha.ui.tabvideo.playVideo.movieDetail.MovieDetailPresenterImpl;
import com.jalrolix.mocha.ui.tabvideo.playVideo.videoDetail.VideoDetailPresenter;
import com.jalrolix.mocha.ui.tabvideo.playVideo.videoDetail.VideoDetailPresenterImpl;
import com.jalrolix.mocha.ui.tabvideo.playVideo.videoDetail.VideoDetailView;
import com.jalrolix.mocha.ui.tabvideo.subscribeChannel.channelManagement.ChannelManagementContact;
import com.jalrolix.mocha.ui.tabvideo.subscribeChannel.channelManagement.ChannelManagementFragment;
import com.jalrolix.mocha.ui.tabvideo.subscribeChannel.channelManagement.ChannelManagementPresenterImpl;
import com.jalrolix.mocha.ui.tabvideo.subscribeChannel.detail.SubscribeChannelContact;
import com.jalrolix.mocha.ui.tabvideo.subscribeChannel.detail.SubscribeChannelFragment;
import com.jalrolix.mocha.ui.tabvideo.subscribeChannel.detail.SubscribeChannelPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    /**
     * The one view this module serves. Only the constructors assign it, so a module, and any
     * component built from it, belongs to a single screen.
     */
    private BaseView baseView;

    /**
     * Overloads let both activities and fragments build the module. Both are stored in the same
     * BaseView field, so either kind must be a BaseView.
     */
    public ActivityModule(BaseActivity view) {
        this.baseView = view;
    }

    public ActivityModule(BaseFragment view) {
        this.baseView = view;
    }

    /**
     * Binds BaseView to the stored view. Presenter methods that declare a BaseView parameter
     * receive this same object through the graph.
     */
    @PerActivity
    @Provides
    BaseView providesMainView() {
        return baseView;
    }


    /**
     * Only this presenter needs Utils, ChannelApi and ListenerUtils. This module binds none of
     * them, so the component has to obtain them from elsewhere in its graph.
     */
    @PerActivity
    @Provides
    ChannelsPresenter providesChannelsPresenter(ApplicationController app, BaseView baseView,
                                                Utils utils, ChannelApi channelApi, ListenerUtils listenerUtils) {
        return new ChannelsPresenterImpl(app, baseView, utils, channelApi, listenerUtils);
    }

    @PerActivity
    @Provides
    CreateChannelPresenter providesCreateChannelPresenter(ApplicationController app, BaseView baseView) {
        return new CreateChannelPresenterImpl(app, baseView);
    }

    @PerActivity
    @Provides
    TabVideoLibraryPresenter providesTabVideoLibraryPresenter(ApplicationController app, BaseView baseView) {
        return new TabVideoLibraryPresenterImpl(app, baseView);
    }

    @PerActivity
    @Provides
    VideoLibraryPresenter providesVideoLibraryPresenter(ApplicationController app, BaseView baseView) {
        return new VideoLibraryPresenterImpl(app, baseView);
    }

    @PerActivity
    @Provides
    UploadVideoDevicePresenter providesUploadVideoDevicePresenter(ApplicationController app, BaseView baseView) {
        return new UploadVideoDevicePresenterImpl(app, baseView);
    }

    @PerActivity
    @Provides
    UploadVideoYoutubePresenter providesUploadVideoYoutubePresenter(ApplicationController app, BaseView baseView) {
        return new UploadVideoYoutubePresenterImpl(app, baseView);
    }

    /**
     * Casts the view to VideoDetailView, and the constructor takes the view first and the app
     * second. If the module holds a view that is not a VideoDetailView, requesting this presenter
     * throws ClassCastException.
     */
    @PerActivity
    @Provides
    VideoDetailPresenter provideVideoDetailPresenter(ApplicationController app, BaseView baseView) {
        return new VideoDetailPresenterImpl((VideoDetailView) baseView, app);
    }

    @PerActivity
    @Provides
    VideoPlayerContact.VideoPlayerPresenter provideVideoDetailActivityPresenter(ApplicationController app, BaseView baseView) {
        // Same pattern as above: a view that is not a VideoPlayerContact.VideoPlayerView makes
        // this cast throw ClassCastException when the presenter is requested.
        return new VideoPlayerPresenterImpl((VideoPlayerContact.VideoPlayerView) baseView, app);
    }

    //Subscriber Channel Presenter
    @PerActivity
    @Provides
    SubscribeChannelContact.SubscribeChannelPresenter provideSubscribeChannelPresenter(ApplicationController app) {
        // Reads the field directly instead of taking a BaseView parameter. The object is the same
        // one providesMainView returns, but the binding has no BaseView input, and the cast fails
        // unless the view is a SubscribeChannelView.
        return new SubscribeChannelPresenterImpl((SubscribeChannelContact.SubscribeChannelView) baseView, app);
    }

    //Subscriber Channel provider
    @PerActivity
    @Provides
    SubscribeChannelContact.SubscribeChannelProvider provideSubscribeChannelProvider() {
        // Returns a new SubscribeChannelFragment rather than the view the module was built with.
        // That fragment gets no @Inject members unless it is separately passed to
        // ActivityComponent.inject.
        return new SubscribeChannelFragment();
    }

    //Subscriber Channel Outside Presenter
    @PerActivity
    @Provides
    ChannelManagementContact.ChannelManagementPresenter provideChannelManagementPresenter(ApplicationController app) {
        // Reads the stored field, like the subscribe-channel presenter. The view must be a
        // ChannelManagementView or the cast throws.
        return new ChannelManagementPresenterImpl((ChannelManagementContact.ChannelManagementView) baseView, app);
    }

    //Subscriber Channel Outside Provider
    @PerActivity
    @Provides
    ChannelManagementContact.ChannelManagementProvider provideChannelManagementProvider() {
        // A separate new ChannelManagementFragment, distinct from any fragment passed to the
        // constructor.
        return new ChannelManagementFragment();
    }

    //Movie Detail Presenter
    @PerActivity
    @Provides
    MovieDetailContact.MovieDetailPresenter provideMovieDetailPresenter(ApplicationController app) {
        // Reads the stored field and casts it to MovieDetailView. This only works when the module
        // was built with a movie-detail screen.
        return new MovieDetailPresenterImpl((MovieDetailContact.MovieDetailView) baseView, app);
    }

    //Movie Detail Provider
    @PerActivity
    @Provides
    MovieDetailContact.MovieDetailProvider provideMovieDetailProvider() {
        // A new MovieDetailFragment, not the module's stored view.
        return new MovieDetailFragment();
    }

}
