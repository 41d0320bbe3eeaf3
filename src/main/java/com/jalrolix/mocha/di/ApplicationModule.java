/*
 * Declares the app-wide service bindings: channel, video, user and log APIs, plus screen, image
 * and listener helpers and Utils. Each is built from the ApplicationController or from other
 * bindings here. Every method carries @Singleton, so a component with that scope builds each
 * binding once and hands the same instance to all dependents. Utils depends on ScreenUtils,
 * VideoApi and ListenerUtils, so those are resolved before it.
 */
package com.jalrolix.mocha.di;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.log.LogApi;
import com.jalrolix.mocha.common.api.log.LogImpl;
import com.jalrolix.mocha.common.api.user.UserApi;
import com.jalrolix.mocha.common.api.user.UserImpl;
import com.jalrolix.mocha.common.api.video.channel.ChannelApi;
import com.jalrolix.mocha.common.api.video.channel.ChannelApiImpl;
import com.jalrolix.mocha.common.api.video.video.VideoApi;
import com.jalrolix.mocha.common.api.video.video.VideoApiImpl;
import com.jalrolix.mocha.common.utils.Utils;
import com.jalrolix.mocha.common.utils.UtilsImpl;
import com.jalrolix.mocha.common.utils.image.ImageUtils;
import com.jalrolix.mocha.common.utils.image.ImageUtilsImpl;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.common.utils.listener.ListenerUtilsImpl;
import com.jalrolix.mocha.common.utils.screen.ScreenUtils;
import com.jalrolix.mocha.common.utils.screen.ScreenUtilsImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {

    /**
     * ChannelApiImpl, VideoApiImpl, UserImpl, ScreenUtilsImpl, ImageUtilsImpl and LogImpl are each
     * built from the application alone.
     */
    @Provides
    @Singleton
    ChannelApi providesChannelApi(ApplicationController application) {
        return new ChannelApiImpl(application);
    }

    @Provides
    @Singleton
    VideoApi providesVideoApi(ApplicationController application) {
        return new VideoApiImpl(application);
    }

    @Provides
    @Singleton
    UserApi provideUserApi(ApplicationController application) {
        return new UserImpl(application);
    }

    @Provides
    @Singleton
    ListenerUtils providesListenerUtils(ApplicationController application) {
        return new ListenerUtilsImpl();
    }

    @Provides
    @Singleton
    ScreenUtils providesScreenUtils(ApplicationController application) {
        return new ScreenUtilsImpl(application);
    }

    @Provides
    @Singleton
    ImageUtils providesImageUtils(ApplicationController application) {
        return new ImageUtilsImpl(application);
    }

    @Provides
    @Singleton
    Utils providesUtils(ScreenUtils screenUtils, VideoApi videoApi, ListenerUtils listenerUtils, ApplicationController app) {
        return new UtilsImpl(app, screenUtils, listenerUtils, videoApi);
    }

    @Provides
    @Singleton
    LogApi provideLogApi(ApplicationController application) {
        return new LogImpl(application);
    }
}
