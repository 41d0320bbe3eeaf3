/*
 * Builds a ChannelsPresenter from five dependencies by delegating to
 * ActivityModule.providesChannelsPresenter. The module and the five providers are stored at
 * construction. get() resolves every provider at call time and passes the values to the static
 * providesChannelsPresenter, which calls the module and rejects a null result.
 */
package com.jalrolix.mocha.di;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.video.channel.ChannelApi;
import com.jalrolix.mocha.common.utils.Utils;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.ui.tabvideo.activity.channels.ChannelsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesChannelsPresenterFactory
    implements Factory<ChannelsPresenter> {
  private final ActivityModule module;

  /**
   * Providers are kept unresolved, so each get() reads their current value instead of one captured
   * when this factory was built.
   */
  private final Provider<ApplicationController> applicationProvider;

  private final Provider<BaseView> baseViewProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<ChannelApi> channelApiProvider;

  private final Provider<ListenerUtils> listenerUtilsProvider;

  public ActivityModule_ProvidesChannelsPresenterFactory(
      ActivityModule module,
      Provider<ApplicationController> applicationProvider,
      Provider<BaseView> baseViewProvider,
      Provider<Utils> utilsProvider,
      Provider<ChannelApi> channelApiProvider,
      Provider<ListenerUtils> listenerUtilsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.baseViewProvider = baseViewProvider;
    this.utilsProvider = utilsProvider;
    this.channelApiProvider = channelApiProvider;
    this.listenerUtilsProvider = listenerUtilsProvider;
  }

  @Override
  public ChannelsPresenter get() {
    return providesChannelsPresenter(
        module,
        applicationProvider.get(),
        baseViewProvider.get(),
        utilsProvider.get(),
        channelApiProvider.get(),
        listenerUtilsProvider.get());
  }

  /**
   * Same as calling the constructor; it adds no checks.
   */
  public static ActivityModule_ProvidesChannelsPresenterFactory create(
      ActivityModule module,
      Provider<ApplicationController> applicationProvider,
      Provider<BaseView> baseViewProvider,
      Provider<Utils> utilsProvider,
      Provider<ChannelApi> channelApiProvider,
      Provider<ListenerUtils> listenerUtilsProvider) {
    return new ActivityModule_ProvidesChannelsPresenterFactory(
        module,
        applicationProvider,
        baseViewProvider,
        utilsProvider,
        channelApiProvider,
        listenerUtilsProvider);
  }

  public static ChannelsPresenter providesChannelsPresenter(
      ActivityModule instance,
      ApplicationController application,
      BaseView baseView,
      Utils utils,
      ChannelApi channelApi,
      ListenerUtils listenerUtils) {
    // Returns the module's presenter unchanged, or throws NullPointerException with this message
    // when the module returned null, so get() never yields null.
    return Preconditions.checkNotNull(
        instance.providesChannelsPresenter(
            application, baseView, utils, channelApi, listenerUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
