package com.jalrolix.mocha.di;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.ui.tabvideo.subscribeChannel.detail.SubscribeChannelContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps ActivityModule.provideSubscribeChannelPresenter as a Dagger Factory. Each get() resolves
 * an ApplicationController from appProvider and forwards it through the static helper. The module
 * reads its stored view itself, which is why only an app provider is held here.
 */
public final class ActivityModule_ProvideSubscribeChannelPresenterFactory implements Factory<SubscribeChannelContact.SubscribeChannelPresenter> {
  private final ActivityModule module;

  private final Provider<ApplicationController> appProvider;

  public ActivityModule_ProvideSubscribeChannelPresenterFactory(ActivityModule module, Provider<ApplicationController> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SubscribeChannelContact.SubscribeChannelPresenter get() {
    // No caching at this level: each call reaches the module, which constructs a new
    // SubscribeChannelPresenterImpl.
    return provideSubscribeChannelPresenter(module, appProvider.get());
  }

  public static ActivityModule_ProvideSubscribeChannelPresenterFactory create(ActivityModule module, Provider<ApplicationController> appProvider) {
    return new ActivityModule_ProvideSubscribeChannelPresenterFactory(module, appProvider);
  }

  public static SubscribeChannelContact.SubscribeChannelPresenter provideSubscribeChannelPresenter(ActivityModule instance, ApplicationController app) {
    // Throws NullPointerException with this message if the module method ever returns null, since
    // the binding is not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideSubscribeChannelPresenter(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
