package com.jalrolix.mocha.di;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.ui.tabvideo.subscribeChannel.channelManagement.ChannelManagementContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps ActivityModule.provideChannelManagementPresenter as a Dagger Factory. Each get() fetches
 * an ApplicationController from appProvider and passes it through the static helper, which can
 * also be called without a factory instance. No BaseView provider is held because the module
 * method uses its own stored view.
 */
public final class ActivityModule_ProvideChannelManagementPresenterFactory implements Factory<ChannelManagementContact.ChannelManagementPresenter> {
  private final ActivityModule module;

  private final Provider<ApplicationController> appProvider;

  public ActivityModule_ProvideChannelManagementPresenterFactory(ActivityModule module, Provider<ApplicationController> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ChannelManagementContact.ChannelManagementPresenter get() {
    // Nothing is cached here. Every get() calls the module method again, which builds a new
    // presenter.
    return provideChannelManagementPresenter(module, appProvider.get());
  }

  public static ActivityModule_ProvideChannelManagementPresenterFactory create(ActivityModule module, Provider<ApplicationController> appProvider) {
    return new ActivityModule_ProvideChannelManagementPresenterFactory(module, appProvider);
  }

  public static ChannelManagementContact.ChannelManagementPresenter provideChannelManagementPresenter(ActivityModule instance, ApplicationController app) {
    // If the module method returns null, this throws NullPointerException with this message,
    // because the binding is not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideChannelManagementPresenter(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
