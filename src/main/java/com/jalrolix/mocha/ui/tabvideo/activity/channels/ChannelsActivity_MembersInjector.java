/*
 * Fills the three @Inject fields of ChannelsActivity from providers supplied at construction.
 * injectMembers pulls one instance from each provider per call and assigns it through the static
 * helpers, which write the package-private fields directly. ChannelsActivity calls this through
 * activityComponent.inject, before it uses any of those fields.
 */
package com.jalrolix.mocha.ui.tabvideo.activity.channels;

import com.jalrolix.mocha.common.utils.Utils;
import com.jalrolix.mocha.common.utils.image.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelsActivity_MembersInjector implements MembersInjector<ChannelsActivity> {
    private final Provider<ChannelsPresenter> channelsPresenterProvider;
    private final Provider<ImageUtils> imageUtilsProvider;
    private final Provider<Utils> utilsProvider;

    public ChannelsActivity_MembersInjector(Provider<ChannelsPresenter> channelsPresenterProvider, Provider<ImageUtils> imageUtilsProvider, Provider<Utils> utilsProvider) {
        this.channelsPresenterProvider = channelsPresenterProvider;
        this.imageUtilsProvider = imageUtilsProvider;
        this.utilsProvider = utilsProvider;
    }

    /**
     * Factory form of the constructor; it keeps the providers and calls none of them until
     * injectMembers runs.
     */
    public static MembersInjector<ChannelsActivity> create(Provider<ChannelsPresenter> channelsPresenterProvider, Provider<ImageUtils> imageUtilsProvider, Provider<Utils> utilsProvider) {
        return new ChannelsActivity_MembersInjector(channelsPresenterProvider, imageUtilsProvider, utilsProvider);
    }

    @Override
    public void injectMembers(ChannelsActivity instance) {
        // Each provider's get() is called on every injection, so whether the activity gets a
        // shared or a fresh presenter depends on how that provider is scoped.
        injectChannelsPresenter(instance, channelsPresenterProvider.get());
        injectImageUtils(instance, imageUtilsProvider.get());
        injectUtils(instance, utilsProvider.get());
    }

    /**
     * The static helpers need the target fields to be non-private and in this package, which is
     * why ChannelsActivity leaves them without an access modifier.
     */
    public static void injectChannelsPresenter(ChannelsActivity instance, ChannelsPresenter channelsPresenter) {
        instance.channelsPresenter = channelsPresenter;
    }

    public static void injectImageUtils(ChannelsActivity instance, ImageUtils imageUtils) {
        instance.imageUtils = imageUtils;
    }

    public static void injectUtils(ChannelsActivity instance, Utils utils) {
        instance.utils = utils;
    }
}
