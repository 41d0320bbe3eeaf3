/*
 * Wraps ApplicationModule.provideUserApi as a Factory: get() resolves the ApplicationController
 * and passes it to the static provideUserApi, which calls the module and rejects a null result.
 */
package com.jalrolix.mocha.di;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.user.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final ApplicationModule module;

  private final Provider<ApplicationController> applicationProvider;

  public ApplicationModule_ProvideUserApiFactory(
      ApplicationModule module, Provider<ApplicationController> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserApi get() {
    return provideUserApi(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideUserApiFactory create(
      ApplicationModule module, Provider<ApplicationController> applicationProvider) {
    return new ApplicationModule_ProvideUserApiFactory(module, applicationProvider);
  }

  public static UserApi provideUserApi(
      ApplicationModule instance, ApplicationController application) {
    return Preconditions.checkNotNull(
        instance.provideUserApi(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
