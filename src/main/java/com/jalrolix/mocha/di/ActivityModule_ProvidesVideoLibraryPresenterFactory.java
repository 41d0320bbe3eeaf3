/*
 * Supplies a VideoLibraryPresenter by passing the resolved application and BaseView to
 * ActivityModule.providesVideoLibraryPresenter. get() reads both providers on every call and hands
 * them to the static providesVideoLibraryPresenter, which checks the module's result for null
 * before returning it.
 */
package com.jalrolix.mocha.di;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.ui.tabvideo.fragment.videoLibrary.VideoLibraryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesVideoLibraryPresenterFactory
    implements Factory<VideoLibraryPresenter> {
  private final ActivityModule module;

  private final Provider<ApplicationController> applicationProvider;

  private final Provider<BaseView> baseViewProvider;

  public ActivityModule_ProvidesVideoLibraryPresenterFactory(
      ActivityModule module,
      Provider<ApplicationController> applicationProvider,
      Provider<BaseView> baseViewProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public VideoLibraryPresenter get() {
    return providesVideoLibraryPresenter(
        module, applicationProvider.get(), baseViewProvider.get());
  }

  public static ActivityModule_ProvidesVideoLibraryPresenterFactory create(
      ActivityModule module,
      Provider<ApplicationController> applicationProvider,
      Provider<BaseView> baseViewProvider) {
    // Static counterpart of the constructor, with identical arguments and no extra checks.
    return new ActivityModule_ProvidesVideoLibraryPresenterFactory(
        module, applicationProvider, baseViewProvider);
  }

  public static VideoLibraryPresenter providesVideoLibraryPresenter(
      ActivityModule instance, ApplicationController application, BaseView baseView) {
    // Returns the module's value unchanged when it is non-null, otherwise throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providesVideoLibraryPresenter(application, baseView),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
