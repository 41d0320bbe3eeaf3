/*
 * Injects presenters and helpers into the video, channel and upload screens for one
 * ActivityComponent instance. A Builder collects an ActivityModule and an ApplicationComponent and
 * checks that both are present. The constructor then runs initialize to wire the providers.
 * App-level objects come through small adapter classes that call the ApplicationComponent on every
 * get, while each ActivityModule factory is wrapped in DoubleCheck, so it is built once and reused
 * for the life of this component. Each public inject method forwards to a private helper, which
 * calls the target's members injector with values from these providers or straight from the
 * ApplicationComponent.
 */
package com.jalrolix.mocha.di;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.video.channel.ChannelApi;
import com.jalrolix.mocha.common.utils.Utils;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.ui.tabvideo.activity.channels.ChannelsActivity;
import com.jalrolix.mocha.ui.tabvideo.activity.channels.ChannelsActivity_MembersInjector;
import com.jalrolix.mocha.ui.tabvideo.activity.channels.ChannelsPresenter;
import com.jalrolix.mocha.ui.tabvideo.activity.createChannel.CreateChannelActivity;
import com.jalrolix.mocha.ui.tabvideo.activity.createChannel.CreateChannelActivity_MembersInjector;
import com.jalrolix.mocha.ui.tabvideo.activity.createChannel.CreateChannelPresenter;
import com.jalrolix.mocha.ui.tabvideo.activity.uploadVideo.UploadVideoActivity;
import com.jalrolix.mocha.ui.tabvideo.activity.uploadVideo.UploadVideoActivity_MembersInjector;
import com.jalrolix.mocha.ui.tabvideo.fragment.uploadVideo.device.UploadVideoDeviceFragment;
import com.jalrolix.mocha.ui.tabvideo.fragment.uploadVideo.device.UploadVideoDeviceFragment_MembersInjector;
import com.jalrolix.mocha.ui.tabvideo.fragment.uploadVideo.device.UploadVideoDevicePresenter;
import com.jalrolix.mocha.ui.tabvideo.fragment.uploadVideo.youtubes.UploadVideoYoutubeFragment;
import com.jalrolix.mocha.ui.tabvideo.fragment.uploadVideo.youtubes.UploadVideoYoutubeFragment_MembersInjector;
import com.jalrolix.mocha.ui.tabvideo.fragment.uploadVideo.youtubes.UploadVideoYoutubePresenter;
import com.jalrolix.mocha.ui.tabvideo.fragment.videoLibrary.VideoLibraryFragment;
import com.jalrolix.mocha.ui.tabvideo.fragment.videoLibrary.VideoLibraryFragment_MembersInjector;
import com.jalrolix.mocha.ui.tabvideo.fragment.videoLibrary.VideoLibraryPresenter;
import com.jalrolix.mocha.ui.tabvideo.playVideo.VideoPlayerActivity;
import com.jalrolix.mocha.ui.tabvideo.playVideo.VideoPlayerActivity_MembersInjector;
import com.jalrolix.mocha.ui.tabvideo.playVideo.VideoPlayerContact;
import com.jalrolix.mocha.ui.tabvideo.playVideo.movieDetail.MovieDetailContact;
import com.jalrolix.mocha.ui.tabvideo.playVideo.movieDetail.MovieDetailFragment;
import com.jalrolix.mocha.ui.tabvideo.playVideo.movieDetail.MovieDetailFragment_MembersInjector;
import com.jalrolix.mocha.ui.tabvideo.playVideo.videoDetail.VideoDetailFragment;
import com.jalrolix.mocha.ui.tabvideo.playVideo.videoDetail.VideoDetailFragment_MembersInjector;
import com.jalrolix.mocha.ui.tabvideo.playVideo.videoDetail.VideoDetailPresenter;
import com.jalrolix.mocha.ui.tabvideo.subscribeChannel.SubscribeChannelActivity;
import com.jalrolix.mocha.ui.tabvideo.subscribeChannel.SubscribeChannelActivity_MembersInjector;
import com.jalrolix.mocha.ui.tabvideo.subscribeChannel.channelManagement.ChannelManagementContact;
import com.jalrolix.mocha.ui.tabvideo.subscribeChannel.channelManagement.ChannelManagementFragment;
import com.jalrolix.mocha.ui.tabvideo.subscribeChannel.channelManagement.ChannelManagementFragment_MembersInjector;
import com.jalrolix.mocha.ui.tabvideo.subscribeChannel.detail.SubscribeChannelContact;
import com.jalrolix.mocha.ui.tabvideo.subscribeChannel.detail.SubscribeChannelFragment;
import com.jalrolix.mocha.ui.tabvideo.subscribeChannel.detail.SubscribeChannelFragment_MembersInjector;
import com.jalrolix.xgaming.di.components.ApplicationComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Adapter over the application component. It is not memoized, so each get asks the component
   * again.
   */
  private Provider<ApplicationController> providerApplicationControllerProvider;

  /**
   * One view instance per component, shared by every presenter factory that takes a view, so all
   * presenters built here see the same BaseView.
   */
  private Provider<BaseView> providesMainViewProvider;

  private Provider<VideoPlayerContact.VideoPlayerPresenter> provideVideoDetailActivityPresenterProvider;

  /**
   * Declared here but assigned late in initialize. It is the fragment-level video detail
   * presenter, separate from the activity-level presenter in
   * provideVideoDetailActivityPresenterProvider.
   */
  private Provider<VideoDetailPresenter> provideVideoDetailPresenterProvider;

  private Provider<Utils> providesUtilsProvider;

  private Provider<ChannelApi> providerChannelApiProvider;

  private Provider<ListenerUtils> providerListenerUtilsProvider;

  private Provider<ChannelsPresenter> providesChannelsPresenterProvider;

  private Provider<VideoLibraryPresenter> providesVideoLibraryPresenterProvider;

  private Provider<CreateChannelPresenter> providesCreateChannelPresenterProvider;

  private Provider<UploadVideoDevicePresenter> providesUploadVideoDevicePresenterProvider;

  private Provider<UploadVideoYoutubePresenter> providesUploadVideoYoutubePresenterProvider;

  private Provider<ChannelManagementContact.ChannelManagementProvider> provideChannelManagementProvider;

  private Provider<SubscribeChannelContact.SubscribeChannelProvider> provideSubscribeChannelProvider;

  private Provider<SubscribeChannelContact.SubscribeChannelPresenter> provideSubscribeChannelPresenterProvider;

  private Provider<ChannelManagementContact.ChannelManagementPresenter> provideChannelManagementPresenterProvider;

  private Provider<MovieDetailContact.MovieDetailPresenter> provideMovieDetailPresenterProvider;

  /**
   * Kept after construction because several inject helpers call it directly for Utils, ImageUtils
   * and VideoApi instead of going through a stored provider.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * The constructor is private and only build calls it, so both arguments have already passed the
   * Builder's null checks.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, applicationComponentParam);
  }

  /**
   * Callers must set both activityModule and applicationComponent before calling build, or build
   * throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: every provider passed to a factory must already be assigned. For that
   * reason the view provider and the Utils, ChannelApi and ListenerUtils adapters are set before
   * the presenter factories that take them. Moving a line above its inputs would hand a null
   * provider to create.
   */
  @SuppressWarnings("unchecked")
  private void initialize(ActivityModule activityModuleParam, final ApplicationComponent applicationComponentParam) {
    this.providerApplicationControllerProvider = new ApplicationControllerProvider(applicationComponentParam);
    // DoubleCheck memoizes the first result in a thread-safe way, so ActivityModule's view method
    // runs on the first get and every later get returns that same object.
    this.providesMainViewProvider = DoubleCheck.provider(ActivityModule_ProvidesMainViewFactory.create(activityModuleParam));
    // Takes the application controller adapter and the scoped view, so this presenter is built
    // with the same view that every other view-taking presenter here receives.
    this.provideVideoDetailActivityPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideVideoDetailActivityPresenterFactory.create(activityModuleParam, providerApplicationControllerProvider, providesMainViewProvider));
    // The Utils, ChannelApi and ListenerUtils adapters are unscoped here. Whether they return
    // shared objects is decided inside the ApplicationComponent.
    this.providesUtilsProvider = new UtilsProvider(applicationComponentParam);
    this.providerChannelApiProvider = new ChannelApiProvider(applicationComponentParam);
    this.providerListenerUtilsProvider = new ListenerUtilsProvider(applicationComponentParam);
    // The only presenter that takes app-level helpers beyond the controller and the view. Utils,
    // ChannelApi and ListenerUtils are each pulled once, when this scoped presenter is first
    // built.
    this.providesChannelsPresenterProvider = DoubleCheck.provider(ActivityModule_ProvidesChannelsPresenterFactory.create(activityModuleParam, providerApplicationControllerProvider, providesMainViewProvider, providesUtilsProvider, providerChannelApiProvider, providerListenerUtilsProvider));
    this.providesVideoLibraryPresenterProvider = DoubleCheck.provider(ActivityModule_ProvidesVideoLibraryPresenterFactory.create(activityModuleParam, providerApplicationControllerProvider, providesMainViewProvider));
    this.providesCreateChannelPresenterProvider = DoubleCheck.provider(ActivityModule_ProvidesCreateChannelPresenterFactory.create(activityModuleParam, providerApplicationControllerProvider, providesMainViewProvider));
    this.providesUploadVideoDevicePresenterProvider = DoubleCheck.provider(ActivityModule_ProvidesUploadVideoDevicePresenterFactory.create(activityModuleParam, providerApplicationControllerProvider, providesMainViewProvider));
    this.providesUploadVideoYoutubePresenterProvider = DoubleCheck.provider(ActivityModule_ProvidesUploadVideoYoutubePresenterFactory.create(activityModuleParam, providerApplicationControllerProvider, providesMainViewProvider));
    this.provideVideoDetailPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideVideoDetailPresenterFactory.create(activityModuleParam, providerApplicationControllerProvider, providesMainViewProvider));
    // These two providers take only the module, with no other dependencies.
    this.provideChannelManagementProvider = DoubleCheck.provider(ActivityModule_ProvideChannelManagementProviderFactory.create(activityModuleParam));
    this.provideSubscribeChannelProvider = DoubleCheck.provider(ActivityModule_ProvideSubscribeChannelProviderFactory.create(activityModuleParam));
    // The subscribe-channel, channel-management and movie-detail presenters get the application
    // controller but not the view.
    this.provideSubscribeChannelPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSubscribeChannelPresenterFactory.create(activityModuleParam, providerApplicationControllerProvider));
    this.provideChannelManagementPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideChannelManagementPresenterFactory.create(activityModuleParam, providerApplicationControllerProvider));
    this.provideMovieDetailPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideMovieDetailPresenterFactory.create(activityModuleParam, providerApplicationControllerProvider));
  }

  /**
   * Java picks each inject overload by the static type of its argument, and each overload only
   * delegates to the matching private helper.
   */
  @Override
  public void inject(VideoPlayerActivity videoPlayerActivity) {
    injectVideoPlayerActivity(videoPlayerActivity);
  }

  @Override
  public void inject(ChannelsActivity activity) {
    injectChannelsActivity(activity);
  }

  @Override
  public void inject(VideoLibraryFragment fragment) {
    injectVideoLibraryFragment(fragment);
  }

  @Override
  public void inject(CreateChannelActivity activity) {
    injectCreateChannelActivity(activity);
  }

  @Override
  public void inject(UploadVideoDeviceFragment fragment) {
    injectUploadVideoDeviceFragment(fragment);
  }

  @Override
  public void inject(UploadVideoYoutubeFragment fragment) {
    injectUploadVideoYoutubeFragment(fragment);
  }

  @Override
  public void inject(VideoDetailFragment fragment) {
    injectVideoDetailFragment(fragment);
  }

  @Override
  public void inject(UploadVideoActivity activity) {
    injectUploadVideoActivity(activity);
  }

  @Override
  public void inject(SubscribeChannelActivity activity) {
    injectSubscribeChannelActivity(activity);
  }

  @Override
  public void inject(SubscribeChannelFragment fragment) {
    injectSubscribeChannelFragment(fragment);
  }

  @Override
  public void inject(ChannelManagementFragment fragment) {
    injectChannelManagementFragment(fragment);
  }

  @Override
  public void inject(MovieDetailFragment fragment) {
    injectMovieDetailFragment(fragment);
  }

  /**
   * Example: injecting two VideoPlayerActivity objects through the same component gives both the
   * very same presenter, because the provider is DoubleCheck-wrapped. A new component built for a
   * new activity yields a new presenter.
   */
  private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
    VideoPlayerActivity_MembersInjector.injectVideoDetailPresenter(instance, provideVideoDetailActivityPresenterProvider.get());
    return instance;
  }

  private ChannelsActivity injectChannelsActivity(ChannelsActivity instance) {
    ChannelsActivity_MembersInjector.injectChannelsPresenter(instance, providesChannelsPresenterProvider.get());
    // ImageUtils and Utils are read straight from the application component on each injection, not
    // from the stored providers. A NullPointerException is thrown if either comes back null.
    ChannelsActivity_MembersInjector.injectImageUtils(instance, Preconditions.checkNotNull(applicationComponent.providesImageUtils(), "Cannot return null from a non-@Nullable component method"));
    ChannelsActivity_MembersInjector.injectUtils(instance, Preconditions.checkNotNull(applicationComponent.providesUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private VideoLibraryFragment injectVideoLibraryFragment(VideoLibraryFragment instance) {
    VideoLibraryFragment_MembersInjector.injectVideoLibraryPresenter(instance, providesVideoLibraryPresenterProvider.get());
    VideoLibraryFragment_MembersInjector.injectUtils(instance, Preconditions.checkNotNull(applicationComponent.providesUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CreateChannelActivity injectCreateChannelActivity(CreateChannelActivity instance) {
    CreateChannelActivity_MembersInjector.injectCreateChannelPresenter(instance, providesCreateChannelPresenterProvider.get());
    CreateChannelActivity_MembersInjector.injectUtils(instance, Preconditions.checkNotNull(applicationComponent.providesUtils(), "Cannot return null from a non-@Nullable component method"));
    CreateChannelActivity_MembersInjector.injectImageUtils(instance, Preconditions.checkNotNull(applicationComponent.providesImageUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private UploadVideoDeviceFragment injectUploadVideoDeviceFragment(UploadVideoDeviceFragment instance) {
    UploadVideoDeviceFragment_MembersInjector.injectUploadVideoDevicePresenter(instance, providesUploadVideoDevicePresenterProvider.get());
    // The presenter is set first and VideoApi second. If the component returns a null VideoApi,
    // the NullPointerException is thrown after the presenter is already in place.
    UploadVideoDeviceFragment_MembersInjector.injectVideoApi(instance, Preconditions.checkNotNull(applicationComponent.providerVideoApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private UploadVideoYoutubeFragment injectUploadVideoYoutubeFragment(UploadVideoYoutubeFragment instance) {
    UploadVideoYoutubeFragment_MembersInjector.injectUploadVideoYoutubePresenter(instance, providesUploadVideoYoutubePresenterProvider.get());
    // Only the presenter is set; this fragment gets no app-level helpers here.
    return instance;
  }

  private VideoDetailFragment injectVideoDetailFragment(VideoDetailFragment instance) {
    VideoDetailFragment_MembersInjector.injectVideoDetailPresenter(instance, provideVideoDetailPresenterProvider.get());
    return instance;
  }

  private UploadVideoActivity injectUploadVideoActivity(UploadVideoActivity instance) {
    // This activity gets no presenter, only VideoApi and Utils from the application component.
    UploadVideoActivity_MembersInjector.injectVideoApi(instance, Preconditions.checkNotNull(applicationComponent.providerVideoApi(), "Cannot return null from a non-@Nullable component method"));
    UploadVideoActivity_MembersInjector.injectUtils(instance, Preconditions.checkNotNull(applicationComponent.providesUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SubscribeChannelActivity injectSubscribeChannelActivity(SubscribeChannelActivity instance) {
    // Injects the two scoped provider objects, not presenters. Any later SubscribeChannelActivity
    // injected by this component gets these same instances.
    SubscribeChannelActivity_MembersInjector.injectSubscribeChannelProvider(instance, provideSubscribeChannelProvider.get());
    SubscribeChannelActivity_MembersInjector.injectChannelManagementProvider(instance, provideChannelManagementProvider.get());
    return instance;
  }

  private SubscribeChannelFragment injectSubscribeChannelFragment(SubscribeChannelFragment instance) {
    SubscribeChannelFragment_MembersInjector.injectPresenter(instance, provideSubscribeChannelPresenterProvider.get());
    return instance;
  }

  private ChannelManagementFragment injectChannelManagementFragment(ChannelManagementFragment instance) {
    ChannelManagementFragment_MembersInjector.injectPresenter(instance, provideChannelManagementPresenterProvider.get());
    return instance;
  }

  private MovieDetailFragment injectMovieDetailFragment(MovieDetailFragment instance) {
    MovieDetailFragment_MembersInjector.injectPresenter(instance, provideMovieDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. The setters reject null at once with a NullPointerException,
   * and calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the missing class when a
     * setter was never called, so a component is never built half-configured.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerActivityComponent(activityModule, applicationComponent);
    }
  }

  /**
   * Adapts the component's providerApplicationController method to the Provider interface so
   * factories can take it. Every get calls the component and rejects null with a
   * NullPointerException.
   */
  private static class ApplicationControllerProvider implements Provider<ApplicationController> {
    private final ApplicationComponent applicationComponent;

    ApplicationControllerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ApplicationController get() {
      return Preconditions.checkNotNull(applicationComponent.providerApplicationController(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for Utils through providesUtils: no caching, and each get is a fresh component
   * call.
   */
  private static class UtilsProvider implements Provider<Utils> {
    private final ApplicationComponent applicationComponent;

    UtilsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Utils get() {
      return Preconditions.checkNotNull(applicationComponent.providesUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for ChannelApi through providerChannelApi.
   */
  private static class ChannelApiProvider implements Provider<ChannelApi> {
    private final ApplicationComponent applicationComponent;

    ChannelApiProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ChannelApi get() {
      return Preconditions.checkNotNull(applicationComponent.providerChannelApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for ListenerUtils through providerListenerUtils; only the channels presenter
   * factory uses it.
   */
  private static class ListenerUtilsProvider implements Provider<ListenerUtils> {
    private final ApplicationComponent applicationComponent;

    ListenerUtilsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ListenerUtils get() {
      return Preconditions.checkNotNull(applicationComponent.providerListenerUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
