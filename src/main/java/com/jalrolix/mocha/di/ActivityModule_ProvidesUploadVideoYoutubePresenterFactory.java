/*
 * Supplies an UploadVideoYoutubePresenter from the application and BaseView via
 * ActivityModule.providesUploadVideoYoutubePresenter. get() resolves both providers in parameter
 * order and delegates to the static method, which callers may also use directly with values they
 * already hold. That method turns a null from the module into a NullPointerException.
 */
package com.jalrolix.mocha.di;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.ui.tabvideo.fragment.uploadVideo.youtubes.UploadVideoYoutubePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesUploadVideoYoutubePresenterFactory
    implements Factory<UploadVideoYoutubePresenter> {
  private final ActivityModule module;

  private final Provider<ApplicationController> applicationProvider;

  /**
   * Kept as a provider and read only in get(), so building this factory does not require a view.
   */
  private final Provider<BaseView> baseViewProvider;

  public ActivityModule_ProvidesUploadVideoYoutubePresenterFactory(
      ActivityModule module,
      Provider<ApplicationController> applicationProvider,
      Provider<BaseView> baseViewProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public UploadVideoYoutubePresenter get() {
    return providesUploadVideoYoutubePresenter(
        module, applicationProvider.get(), baseViewProvider.get());
  }

  public static ActivityModule_ProvidesUploadVideoYoutubePresenterFactory create(
      ActivityModule module,
      Provider<ApplicationController> applicationProvider,
      Provider<BaseView> baseViewProvider) {
    return new ActivityModule_ProvidesUploadVideoYoutubePresenterFactory(
        module, applicationProvider, baseViewProvider);
  }

  public static UploadVideoYoutubePresenter providesUploadVideoYoutubePresenter(
      ActivityModule instance, ApplicationController application, BaseView baseView) {
    // The message states the contract: the module method is not marked @Nullable, so null is
    // rejected here.
    return Preconditions.checkNotNull(
        instance.providesUploadVideoYoutubePresenter(application, baseView),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
