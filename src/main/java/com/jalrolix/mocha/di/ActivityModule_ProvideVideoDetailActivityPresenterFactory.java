package com.jalrolix.mocha.di;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.ui.tabvideo.playVideo.VideoPlayerContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps ActivityModule.provideVideoDetailActivityPresenter as a Dagger Factory. Unlike the
 * field-reading presenters, this binding declares its view, so a BaseView provider is held next to
 * the app provider. In ActivityModule, BaseView is bound by providesMainView, the view stored by
 * the constructor.
 */
public final class ActivityModule_ProvideVideoDetailActivityPresenterFactory implements Factory<VideoPlayerContact.VideoPlayerPresenter> {
  private final ActivityModule module;

  private final Provider<ApplicationController> applicationProvider;

  private final Provider<BaseView> baseViewProvider;

  public ActivityModule_ProvideVideoDetailActivityPresenterFactory(ActivityModule module, Provider<ApplicationController> applicationProvider, Provider<BaseView> baseViewProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public VideoPlayerContact.VideoPlayerPresenter get() {
    // Both providers are resolved on every call, app first and then view, and the module then
    // casts the view to VideoPlayerContact.VideoPlayerView. A non-matching view throws
    // ClassCastException here.
    return provideVideoDetailActivityPresenter(module, applicationProvider.get(), baseViewProvider.get());
  }

  public static ActivityModule_ProvideVideoDetailActivityPresenterFactory create(ActivityModule module, Provider<ApplicationController> applicationProvider, Provider<BaseView> baseViewProvider) {
    return new ActivityModule_ProvideVideoDetailActivityPresenterFactory(module, applicationProvider, baseViewProvider);
  }

  public static VideoPlayerContact.VideoPlayerPresenter provideVideoDetailActivityPresenter(ActivityModule instance, ApplicationController app, BaseView baseView) {
    // A null presenter becomes a NullPointerException with this message, since the binding is not
    // @Nullable.
    return Preconditions.checkNotNull(instance.provideVideoDetailActivityPresenter(app, baseView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
