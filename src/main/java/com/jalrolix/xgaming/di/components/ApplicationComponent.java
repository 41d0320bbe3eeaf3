/*
 * Declares the application-wide dependency graph: a singleton-scoped component over
 * ApplicationModule and the Android support injection module that hands out the video, channel,
 * user and log APIs plus the listener, screen, image and general utilities, and fills fields of
 * the application objects. A graph is obtained only through Builder, which must receive both the
 * App and the ApplicationController before build.
 */
package com.jalrolix.xgaming.di.components;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.log.LogApi;
import com.jalrolix.mocha.common.api.user.UserApi;
import com.jalrolix.mocha.common.api.video.channel.ChannelApi;
import com.jalrolix.mocha.common.api.video.video.VideoApi;
import com.jalrolix.mocha.common.utils.Utils;
import com.jalrolix.mocha.common.utils.image.ImageUtils;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.common.utils.screen.ScreenUtils;
import com.jalrolix.mocha.di.ApplicationModule;
import com.jalrolix.xgaming.App;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, ApplicationModule.class
})
public interface ApplicationComponent extends AndroidInjector<DaggerApplication> {
    ApplicationController providerApplicationController();

    VideoApi providerVideoApi();

    ChannelApi providerChannelApi();

    UserApi provideUserApi();

    ListenerUtils providerListenerUtils();

    ScreenUtils providesScreenUtils();

    ImageUtils providesImageUtils();

    Utils providesUtils();

    LogApi provideLogApi();

    // Use this overload for the App rather than inject(DaggerApplication). In the implementation,
    // only the App and ApplicationController overloads also set the listener and log fields.
    void inject(App app);

    @Override
    void inject(DaggerApplication instance);

    void inject(ApplicationController app);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(App application);

        @BindsInstance
        Builder applicationOld(ApplicationController application);

        ApplicationComponent build();
    }
}
