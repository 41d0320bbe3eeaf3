package com.jalrolix.mocha.di;

import com.jalrolix.mocha.ui.tabvideo.subscribeChannel.detail.SubscribeChannelContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps ActivityModule.provideSubscribeChannelProvider as a Dagger Factory that needs only the
 * module. Each get() returns the fresh SubscribeChannelFragment that the module builds with new.
 */
public final class ActivityModule_ProvideSubscribeChannelProviderFactory implements Factory<SubscribeChannelContact.SubscribeChannelProvider> {
  private final ActivityModule module;

  public ActivityModule_ProvideSubscribeChannelProviderFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SubscribeChannelContact.SubscribeChannelProvider get() {
    return provideSubscribeChannelProvider(module);
  }

  public static ActivityModule_ProvideSubscribeChannelProviderFactory create(ActivityModule module) {
    return new ActivityModule_ProvideSubscribeChannelProviderFactory(module);
  }

  public static SubscribeChannelContact.SubscribeChannelProvider provideSubscribeChannelProvider(ActivityModule instance) {
    // Converts a null from the module method into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSubscribeChannelProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
