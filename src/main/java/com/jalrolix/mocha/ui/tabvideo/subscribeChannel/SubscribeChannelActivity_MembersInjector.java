/*
 * Dagger members injector that fills the two provider fields of SubscribeChannelActivity. It holds
 * Provider objects and resolves them only when injectMembers runs, calling get() once per field.
 * The static inject methods write the package-private fields directly, so they work for a value
 * that has already been resolved.
 */
package com.jalrolix.mocha.ui.tabvideo.subscribeChannel;

import com.jalrolix.mocha.ui.tabvideo.subscribeChannel.channelManagement.ChannelManagementContact;
import com.jalrolix.mocha.ui.tabvideo.subscribeChannel.detail.SubscribeChannelContact;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeChannelActivity_MembersInjector implements MembersInjector<SubscribeChannelActivity> {
    /**
     * Providers are kept instead of values, so each injectMembers call asks for fresh instances.
     * Whether these are shared depends on the scope of the binding.
     */
    private final Provider<SubscribeChannelContact.SubscribeChannelProvider> subscribeChannelProvider;
    private final Provider<ChannelManagementContact.ChannelManagementProvider> channelManagementProvider;

    public SubscribeChannelActivity_MembersInjector(Provider<SubscribeChannelContact.SubscribeChannelProvider> subscribeChannelProvider,
                                                    Provider<ChannelManagementContact.ChannelManagementProvider> channelManagementProvider) {
        this.subscribeChannelProvider = subscribeChannelProvider;
        this.channelManagementProvider = channelManagementProvider;
    }

    public static MembersInjector<SubscribeChannelActivity> create(Provider<SubscribeChannelContact.SubscribeChannelProvider> subscribeChannelProvider,
                                                                   Provider<ChannelManagementContact.ChannelManagementProvider> channelManagementProvider) {
        return new SubscribeChannelActivity_MembersInjector(subscribeChannelProvider, channelManagementProvider);
    }

    @Override
    public void injectMembers(SubscribeChannelActivity instance) {
        // The fields are filled one after the other. Each get() happens here, at injection time,
        // not when the injector is created.
        injectSubscribeChannelProvider(instance, subscribeChannelProvider.get());
        injectChannelManagementProvider(instance, channelManagementProvider.get());
    }

    public static void injectSubscribeChannelProvider(SubscribeChannelActivity instance, SubscribeChannelContact.SubscribeChannelProvider provider) {
        // A plain field write. It requires the field to stay non-private and in the same package
        // as this class.
        instance.subscribeChannelProvider = provider;
    }

    public static void injectChannelManagementProvider(SubscribeChannelActivity instance, ChannelManagementContact.ChannelManagementProvider provider) {
        instance.channelManagementProvider = provider;
    }
}
