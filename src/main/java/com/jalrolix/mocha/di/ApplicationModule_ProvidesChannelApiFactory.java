/*
 * Supplies the ChannelApi binding: get() resolves the application provider and calls the static
 * providesChannelApi. That method invokes ApplicationModule.providesChannelApi and throws
 * NullPointerException on null.
 */
package com.jalrolix.mocha.di;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.video.channel.ChannelApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesChannelApiFactory implements Factory<ChannelApi> {
  private final ApplicationModule module;

  /**
   * Resolved lazily in get(), so the ApplicationController need not be available when the factory
   * is created.
   */
  private final Provider<ApplicationController> applicationProvider;

  public ApplicationModule_ProvidesChannelApiFactory(
      ApplicationModule module, Provider<ApplicationController> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChannelApi get() {
    return providesChannelApi(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvidesChannelApiFactory create(
      ApplicationModule module, Provider<ApplicationController> applicationProvider) {
    return new ApplicationModule_ProvidesChannelApiFactory(module, applicationProvider);
  }

  public static ChannelApi providesChannelApi(
      ApplicationModule instance, ApplicationController application) {
    return Preconditions.checkNotNull(
        instance.providesChannelApi(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
