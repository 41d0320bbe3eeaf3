/*
 * Dagger members injector that fills ChannelManagementFragment's presenter field. injectMembers
 * resolves the provider each time it runs and writes the package-private field through
 * injectPresenter.
 */
package com.jalrolix.mocha.ui.tabvideo.subscribeChannel.channelManagement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelManagementFragment_MembersInjector implements MembersInjector<ChannelManagementFragment> {
    private final Provider<ChannelManagementContact.ChannelManagementPresenter> presenterProvider;

    /**
     * Keeps the provider unresolved until injection.
     */
    public ChannelManagementFragment_MembersInjector(Provider<ChannelManagementContact.ChannelManagementPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChannelManagementFragment> create(Provider<ChannelManagementContact.ChannelManagementPresenter> presenterProvider) {
        return new ChannelManagementFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ChannelManagementFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ChannelManagementFragment instance, ChannelManagementContact.ChannelManagementPresenter presenter) {
        // Only the field is set here; nothing is called on the presenter.
        instance.presenter = presenter;
    }
}
