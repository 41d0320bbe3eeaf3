package com.jalrolix.mocha.di;

import com.jalrolix.mocha.ui.tabvideo.subscribeChannel.channelManagement.ChannelManagementContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps ActivityModule.provideChannelManagementProvider as a Dagger Factory whose only input is
 * the module. Every get() runs the module method again, which yields a fresh
 * ChannelManagementFragment per call.
 */
public final class ActivityModule_ProvideChannelManagementProviderFactory implements Factory<ChannelManagementContact.ChannelManagementProvider> {
  private final ActivityModule module;

  public ActivityModule_ProvideChannelManagementProviderFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ChannelManagementContact.ChannelManagementProvider get() {
    return provideChannelManagementProvider(module);
  }

  public static ActivityModule_ProvideChannelManagementProviderFactory create(ActivityModule module) {
    return new ActivityModule_ProvideChannelManagementProviderFactory(module);
  }

  public static ChannelManagementContact.ChannelManagementProvider provideChannelManagementProvider(ActivityModule instance) {
    // A null from the module method is turned into a NullPointerException carrying this message
    // instead of being handed to the caller.
    return Preconditions.checkNotNull(instance.provideChannelManagementProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
