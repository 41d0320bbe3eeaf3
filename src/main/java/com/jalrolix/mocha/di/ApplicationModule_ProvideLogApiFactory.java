/*
 * Wraps ApplicationModule.provideLogApi as a Factory: get() resolves the application provider and
 * calls the static provideLogApi, which asks the module for a LogApi and throws if it is null.
 */
package com.jalrolix.mocha.di;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.log.LogApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLogApiFactory implements Factory<LogApi> {
  private final ApplicationModule module;

  private final Provider<ApplicationController> applicationProvider;

  public ApplicationModule_ProvideLogApiFactory(
      ApplicationModule module, Provider<ApplicationController> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LogApi get() {
    return provideLogApi(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideLogApiFactory create(
      ApplicationModule module, Provider<ApplicationController> applicationProvider) {
    return new ApplicationModule_ProvideLogApiFactory(module, applicationProvider);
  }

  public static LogApi provideLogApi(
      ApplicationModule instance, ApplicationController application) {
    return Preconditions.checkNotNull(
        instance.provideLogApi(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
