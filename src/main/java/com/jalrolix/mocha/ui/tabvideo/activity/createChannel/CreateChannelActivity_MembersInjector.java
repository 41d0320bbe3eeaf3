/*
 * Fills the three @Inject fields of CreateChannelActivity from Providers in a fixed order:
 * presenter, then Utils, then ImageUtils. Each injectMembers call asks every Provider again, so
 * whether two activities share an instance depends on how the Provider is scoped.
 */
package com.jalrolix.mocha.ui.tabvideo.activity.createChannel;

import com.jalrolix.mocha.common.utils.Utils;
import com.jalrolix.mocha.common.utils.image.ImageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateChannelActivity_MembersInjector implements MembersInjector<CreateChannelActivity> {
    private final Provider<CreateChannelPresenter> createChannelPresenterProvider;
    private final Provider<Utils> utilsProvider;
    private final Provider<ImageUtils> imageUtilsProvider;

    public CreateChannelActivity_MembersInjector(Provider<CreateChannelPresenter> createChannelPresenterProvider, Provider<Utils> utilsProvider, Provider<ImageUtils> imageUtilsProvider) {
        this.createChannelPresenterProvider = createChannelPresenterProvider;
        this.utilsProvider = utilsProvider;
        this.imageUtilsProvider = imageUtilsProvider;
    }

    public static MembersInjector<CreateChannelActivity> create(Provider<CreateChannelPresenter> createChannelPresenterProvider, Provider<Utils> utilsProvider, Provider<ImageUtils> imageUtilsProvider) {
        return new CreateChannelActivity_MembersInjector(createChannelPresenterProvider, utilsProvider, imageUtilsProvider);
    }

    @Override
    public void injectMembers(CreateChannelActivity instance) {
        // Each get() runs at injection time, so the Provider builds or looks up the instance only
        // when the activity injects itself in onCreate.
        injectCreateChannelPresenter(instance, createChannelPresenterProvider.get());
        injectUtils(instance, utilsProvider.get());
        injectImageUtils(instance, imageUtilsProvider.get());
    }

    /**
     * Assigns the field directly, which works only because the field is package-private and this
     * class is in the same package.
     */
    public static void injectCreateChannelPresenter(CreateChannelActivity instance, CreateChannelPresenter createChannelPresenter) {
        instance.createChannelPresenter = createChannelPresenter;
    }

    public static void injectUtils(CreateChannelActivity instance, Utils utils) {
        instance.utils = utils;
    }

    public static void injectImageUtils(CreateChannelActivity instance, ImageUtils imageUtils) {
        instance.imageUtils = imageUtils;
    }
}
