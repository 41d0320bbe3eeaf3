/*
 * Supplies a TabVideoLibraryPresenter by resolving the application and BaseView providers and
 * passing them to ActivityModule.providesTabVideoLibraryPresenter. get() forwards to the static
 * providesTabVideoLibraryPresenter, which callers that already hold both values can also use, and
 * which throws if the module returns null.
 */
package com.jalrolix.mocha.di;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.ui.tabvideo.activity.videoLibrary.TabVideoLibraryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesTabVideoLibraryPresenterFactory
    implements Factory<TabVideoLibraryPresenter> {
  private final ActivityModule module;

  private final Provider<ApplicationController> applicationProvider;

  /**
   * Resolved only inside get(), not in the constructor, so the view need not exist yet when this
   * factory is built.
   */
  private final Provider<BaseView> baseViewProvider;

  public ActivityModule_ProvidesTabVideoLibraryPresenterFactory(
      ActivityModule module,
      Provider<ApplicationController> applicationProvider,
      Provider<BaseView> baseViewProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public TabVideoLibraryPresenter get() {
    return providesTabVideoLibraryPresenter(
        module, applicationProvider.get(), baseViewProvider.get());
  }

  public static ActivityModule_ProvidesTabVideoLibraryPresenterFactory create(
      ActivityModule module,
      Provider<ApplicationController> applicationProvider,
      Provider<BaseView> baseViewProvider) {
    return new ActivityModule_ProvidesTabVideoLibraryPresenterFactory(
        module, applicationProvider, baseViewProvider);
  }

  public static TabVideoLibraryPresenter providesTabVideoLibraryPresenter(
      ActivityModule instance, ApplicationController application, BaseView baseView) {
    // checkNotNull hands back the presenter as is; a null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesTabVideoLibraryPresenter(application, baseView),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
