package com.jalrolix.mocha.di;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.ui.tabvideo.playVideo.videoDetail.VideoDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps ActivityModule.provideVideoDetailPresenter as a Dagger Factory that holds the module plus
 * providers for ApplicationController and BaseView. In ActivityModule, BaseView is bound by
 * providesMainView, the view the module was built with. Each get() builds a new presenter.
 */
public final class ActivityModule_ProvideVideoDetailPresenterFactory implements Factory<VideoDetailPresenter> {
  private final ActivityModule module;

  private final Provider<ApplicationController> applicationProvider;

  private final Provider<BaseView> baseViewProvider;

  public ActivityModule_ProvideVideoDetailPresenterFactory(ActivityModule module, Provider<ApplicationController> applicationProvider, Provider<BaseView> baseViewProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public VideoDetailPresenter get() {
    // The view from baseViewProvider is cast to VideoDetailView inside the module, so a component
    // built for another screen throws ClassCastException here.
    return provideVideoDetailPresenter(module, applicationProvider.get(), baseViewProvider.get());
  }

  public static ActivityModule_ProvideVideoDetailPresenterFactory create(ActivityModule module, Provider<ApplicationController> applicationProvider, Provider<BaseView> baseViewProvider) {
    return new ActivityModule_ProvideVideoDetailPresenterFactory(module, applicationProvider, baseViewProvider);
  }

  public static VideoDetailPresenter provideVideoDetailPresenter(ActivityModule instance, ApplicationController app, BaseView baseView) {
    // Throws NullPointerException with this message when the module returns null, because the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideVideoDetailPresenter(app, baseView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
