/*
 * Supplies the ScreenUtils binding, which ApplicationModule.providesUtils also consumes. get()
 * resolves the application and calls the static providesScreenUtils, which calls
 * ApplicationModule.providesScreenUtils and rejects a null result.
 */
package com.jalrolix.mocha.di;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.screen.ScreenUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesScreenUtilsFactory implements Factory<ScreenUtils> {
  private final ApplicationModule module;

  private final Provider<ApplicationController> applicationProvider;

  public ApplicationModule_ProvidesScreenUtilsFactory(
      ApplicationModule module, Provider<ApplicationController> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScreenUtils get() {
    return providesScreenUtils(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvidesScreenUtilsFactory create(
      ApplicationModule module, Provider<ApplicationController> applicationProvider) {
    return new ApplicationModule_ProvidesScreenUtilsFactory(module, applicationProvider);
  }

  public static ScreenUtils providesScreenUtils(
      ApplicationModule instance, ApplicationController application) {
    // A null from the module is turned into a NullPointerException with the message below instead
    // of being returned.
    return Preconditions.checkNotNull(
        instance.providesScreenUtils(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
