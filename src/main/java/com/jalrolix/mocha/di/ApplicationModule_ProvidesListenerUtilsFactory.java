/*
 * Supplies the ListenerUtils binding: get() resolves the application provider and hands it to the
 * static providesListenerUtils. That method calls ApplicationModule.providesListenerUtils and
 * throws NullPointerException if it returns null.
 */
package com.jalrolix.mocha.di;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesListenerUtilsFactory
    implements Factory<ListenerUtils> {
  private final ApplicationModule module;

  private final Provider<ApplicationController> applicationProvider;

  public ApplicationModule_ProvidesListenerUtilsFactory(
      ApplicationModule module, Provider<ApplicationController> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ListenerUtils get() {
    return providesListenerUtils(module, applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same two arguments.
   */
  public static ApplicationModule_ProvidesListenerUtilsFactory create(
      ApplicationModule module, Provider<ApplicationController> applicationProvider) {
    return new ApplicationModule_ProvidesListenerUtilsFactory(module, applicationProvider);
  }

  public static ListenerUtils providesListenerUtils(
      ApplicationModule instance, ApplicationController application) {
    return Preconditions.checkNotNull(
        instance.providesListenerUtils(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
