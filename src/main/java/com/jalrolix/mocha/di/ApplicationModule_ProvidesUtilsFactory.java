/*
 * Builds a Utils object on demand by taking a ScreenUtils, a VideoApi, a ListenerUtils and an
 * ApplicationController from four providers and passing them to ApplicationModule.providesUtils.
 * The get method and the static create method only hold the wiring. The static providesUtils
 * method makes the module call and the null check, so a caller that already has concrete values
 * can skip the providers.
 */
package com.jalrolix.mocha.di;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.video.video.VideoApi;
import com.jalrolix.mocha.common.utils.Utils;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.common.utils.screen.ScreenUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesUtilsFactory implements Factory<Utils> {
  private final ApplicationModule module;

  private final Provider<ScreenUtils> screenUtilsProvider;

  private final Provider<VideoApi> videoApiProvider;

  private final Provider<ListenerUtils> listenerUtilsProvider;

  private final Provider<ApplicationController> applicationProvider;

  public ApplicationModule_ProvidesUtilsFactory(
      ApplicationModule module,
      Provider<ScreenUtils> screenUtilsProvider,
      Provider<VideoApi> videoApiProvider,
      Provider<ListenerUtils> listenerUtilsProvider,
      Provider<ApplicationController> applicationProvider) {
    this.module = module;
    this.screenUtilsProvider = screenUtilsProvider;
    this.videoApiProvider = videoApiProvider;
    this.listenerUtilsProvider = listenerUtilsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Utils get() {
    // Each call asks every provider again and builds a fresh Utils. Nothing is cached here, so any
    // reuse has to come from a wrapper such as a scoped provider around this factory.
    return providesUtils(module, screenUtilsProvider.get(), videoApiProvider.get(), listenerUtilsProvider.get(), applicationProvider.get());
  }

  public static ApplicationModule_ProvidesUtilsFactory create(
      ApplicationModule module,
      Provider<ScreenUtils> screenUtilsProvider,
      Provider<VideoApi> videoApiProvider,
      Provider<ListenerUtils> listenerUtilsProvider,
      Provider<ApplicationController> applicationProvider) {
    return new ApplicationModule_ProvidesUtilsFactory(module, screenUtilsProvider, videoApiProvider, listenerUtilsProvider, applicationProvider);
  }

  public static Utils providesUtils(ApplicationModule instance, ScreenUtils screenUtils, VideoApi videoApi, ListenerUtils listenerUtils, ApplicationController application) {
    // If the module method returns null, the caller gets a NullPointerException with this message
    // instead of the null value.
    return Preconditions.checkNotNull(instance.providesUtils(screenUtils, videoApi, listenerUtils, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
