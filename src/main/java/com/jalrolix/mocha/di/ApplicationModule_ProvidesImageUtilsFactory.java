/*
 * Supplies the ImageUtils binding by resolving the ApplicationController and passing it to
 * ApplicationModule.providesImageUtils through the static providesImageUtils, which rejects a null
 * result.
 */
package com.jalrolix.mocha.di;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.image.ImageUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesImageUtilsFactory implements Factory<ImageUtils> {
  private final ApplicationModule module;

  private final Provider<ApplicationController> applicationProvider;

  public ApplicationModule_ProvidesImageUtilsFactory(
      ApplicationModule module, Provider<ApplicationController> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ImageUtils get() {
    return providesImageUtils(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvidesImageUtilsFactory create(
      ApplicationModule module, Provider<ApplicationController> applicationProvider) {
    return new ApplicationModule_ProvidesImageUtilsFactory(module, applicationProvider);
  }

  public static ImageUtils providesImageUtils(
      ApplicationModule instance, ApplicationController application) {
    // checkNotNull returns the value untouched or throws with the message below.
    return Preconditions.checkNotNull(
        instance.providesImageUtils(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
