/*
 * Supplies a VideoApi by taking an ApplicationController from its provider and handing it to
 * ApplicationModule.providesVideoApi. The create method and the static providesVideoApi method
 * mirror the constructor and get.
 */
package com.jalrolix.mocha.di;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.video.video.VideoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesVideoApiFactory implements Factory<VideoApi> {
  private final ApplicationModule module;

  private final Provider<ApplicationController> applicationProvider;

  public ApplicationModule_ProvidesVideoApiFactory(
      ApplicationModule module,
      Provider<ApplicationController> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoApi get() {
    return providesVideoApi(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvidesVideoApiFactory create(
      ApplicationModule module,
      Provider<ApplicationController> applicationProvider) {
    return new ApplicationModule_ProvidesVideoApiFactory(module, applicationProvider);
  }

  public static VideoApi providesVideoApi(ApplicationModule instance, ApplicationController application) {
    // Throws a NullPointerException with this message if the module returns null. Every get call
    // reaches this line and builds again, with no caching.
    return Preconditions.checkNotNull(instance.providesVideoApi(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
