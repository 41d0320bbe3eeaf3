/*
 * Dagger members injector that fills SubscribeChannelFragment's presenter field. injectMembers
 * resolves the provider each time it runs and writes the package-private field through
 * injectPresenter.
 */
package com.jalrolix.mocha.ui.tabvideo.subscribeChannel.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeChannelFragment_MembersInjector implements MembersInjector<SubscribeChannelFragment> {
    private final Provider<SubscribeChannelContact.SubscribeChannelPresenter> presenterProvider;

    /**
     * Keeps the provider unresolved until injection.
     */
    public SubscribeChannelFragment_MembersInjector(Provider<SubscribeChannelContact.SubscribeChannelPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SubscribeChannelFragment> create(Provider<SubscribeChannelContact.SubscribeChannelPresenter> presenterProvider) {
        return new SubscribeChannelFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SubscribeChannelFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SubscribeChannelFragment instance, SubscribeChannelContact.SubscribeChannelPresenter presenter) {
        // Only the field is set here; nothing is called on the presenter.
        instance.presenter = presenter;
    }
}
