/*
 * Supplies a CreateChannelPresenter by passing the resolved application and BaseView to
 * ActivityModule.providesCreateChannelPresenter. get() reads both providers on each call, then the
 * static providesCreateChannelPresenter invokes the module and throws if it returned null.
 */
package com.jalrolix.mocha.di;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.ui.tabvideo.activity.createChannel.CreateChannelPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesCreateChannelPresenterFactory
    implements Factory<CreateChannelPresenter> {
  private final ActivityModule module;

  private final Provider<ApplicationController> applicationProvider;

  private final Provider<BaseView> baseViewProvider;

  public ActivityModule_ProvidesCreateChannelPresenterFactory(
      ActivityModule module,
      Provider<ApplicationController> applicationProvider,
      Provider<BaseView> baseViewProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public CreateChannelPresenter get() {
    return providesCreateChannelPresenter(
        module, applicationProvider.get(), baseViewProvider.get());
  }

  /**
   * Thin static wrapper around the constructor.
   */
  public static ActivityModule_ProvidesCreateChannelPresenterFactory create(
      ActivityModule module,
      Provider<ApplicationController> applicationProvider,
      Provider<BaseView> baseViewProvider) {
    return new ActivityModule_ProvidesCreateChannelPresenterFactory(
        module, applicationProvider, baseViewProvider);
  }

  public static CreateChannelPresenter providesCreateChannelPresenter(
      ActivityModule instance, ApplicationController application, BaseView baseView) {
    // A null from the module becomes a NullPointerException carrying this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        instance.providesCreateChannelPresenter(application, baseView),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
