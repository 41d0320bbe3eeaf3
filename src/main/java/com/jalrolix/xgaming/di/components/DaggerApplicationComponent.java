/*
 * Implements ApplicationComponent by wiring one provider per module object. The builder collects
 * the two application instances, and the constructor stores the ApplicationController and calls
 * initialize once. Initialize wraps each ApplicationModule factory in a caching provider fed by
 * that controller. Accessors just call get, so each object is created on first request and the
 * same instance comes back for the life of the component. The inject methods push a newly built
 * dispatching Android injector into the target. For App and ApplicationController they also push
 * the cached ListenerUtils and LogApi.
 */
package com.jalrolix.xgaming.di.components;

import com.google.common.collect.ImmutableMap;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.ApplicationController_MembersInjector;
import com.jalrolix.mocha.common.api.log.LogApi;
import com.jalrolix.mocha.common.api.user.UserApi;
import com.jalrolix.mocha.common.api.video.channel.ChannelApi;
import com.jalrolix.mocha.common.api.video.video.VideoApi;
import com.jalrolix.mocha.common.utils.Utils;
import com.jalrolix.mocha.common.utils.image.ImageUtils;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.common.utils.screen.ScreenUtils;
import com.jalrolix.mocha.di.ApplicationModule;
import com.jalrolix.mocha.di.ApplicationModule_ProvideLogApiFactory;
import com.jalrolix.mocha.di.ApplicationModule_ProvideUserApiFactory;
import com.jalrolix.mocha.di.ApplicationModule_ProvidesChannelApiFactory;
import com.jalrolix.mocha.di.ApplicationModule_ProvidesImageUtilsFactory;
import com.jalrolix.mocha.di.ApplicationModule_ProvidesListenerUtilsFactory;
import com.jalrolix.mocha.di.ApplicationModule_ProvidesScreenUtilsFactory;
import com.jalrolix.mocha.di.ApplicationModule_ProvidesUtilsFactory;
import com.jalrolix.mocha.di.ApplicationModule_ProvidesVideoApiFactory;
import com.jalrolix.xgaming.App;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Kept directly so providerApplicationController can return it without going through
     * applicationOldProvider. Both refer to the same object.
     */
    private final ApplicationController applicationOld;

    /**
     * Wraps the same controller as applicationOld. Every module factory in initialize receives
     * this provider as its controller dependency.
     */
    private Provider<ApplicationController> applicationOldProvider;

    private Provider<ListenerUtils> providesListenerUtilsProvider;

    private Provider<LogApi> provideLogApiProvider;

    private Provider<VideoApi> providesVideoApiProvider;

    private Provider<ChannelApi> providesChannelApiProvider;

    private Provider<UserApi> provideUserApiProvider;

    private Provider<ScreenUtils> providesScreenUtilsProvider;

    private Provider<ImageUtils> providesImageUtilsProvider;

    private Provider<Utils> providesUtilsProvider;

    /**
     * Called only from Builder.build, after both instances have been checked non-null.
     */
    private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
                                       App applicationParam,
                                       ApplicationController applicationOldParam) {
        this.applicationOld = applicationOldParam;
        initialize(applicationModuleParam, applicationParam, applicationOldParam);
    }

    public static ApplicationComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new DispatchingAndroidInjector on every call, with two empty factory maps. The
     * returned injector therefore knows no factory for any class, and no injector instance is
     * shared between inject calls.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory
                .<Object>newInstance(ImmutableMap.<Class<?>,
                        Provider<AndroidInjector.Factory<?>>>of(), ImmutableMap.<String,
                        Provider<AndroidInjector.Factory<?>>>of());
    }

    private void initialize(final ApplicationModule applicationModuleParam,
                            final App applicationParam,
                            final ApplicationController applicationOldParam) {
        // InstanceFactory returns the controller that was passed in; nothing is constructed here.
        this.applicationOldProvider =
                InstanceFactory.create(applicationOldParam);
        // DoubleCheck.provider runs the wrapped factory at most once and returns the cached result
        // to later get calls, which gives these objects their singleton scope.
        this.providesListenerUtilsProvider =
                DoubleCheck.provider(ApplicationModule_ProvidesListenerUtilsFactory
                        .create(applicationModuleParam, applicationOldProvider));
        this.provideLogApiProvider =
                DoubleCheck.provider(ApplicationModule_ProvideLogApiFactory.create(applicationModuleParam, applicationOldProvider));
        this.providesVideoApiProvider =
                DoubleCheck.provider(ApplicationModule_ProvidesVideoApiFactory
                        .create(applicationModuleParam, applicationOldProvider));
        this.providesChannelApiProvider =
                DoubleCheck.provider(ApplicationModule_ProvidesChannelApiFactory.create(applicationModuleParam, applicationOldProvider));
        this.provideUserApiProvider =
                DoubleCheck.provider(ApplicationModule_ProvideUserApiFactory.create(applicationModuleParam, applicationOldProvider));
        this.providesScreenUtilsProvider =
                DoubleCheck.provider(ApplicationModule_ProvidesScreenUtilsFactory.create(applicationModuleParam, applicationOldProvider));
        this.providesImageUtilsProvider =
                DoubleCheck.provider(ApplicationModule_ProvidesImageUtilsFactory.create(applicationModuleParam, applicationOldProvider));
        // Must stay last: this factory is handed the screen-utils, video-API and listener-utils
        // provider fields, which would still be null if read before they are assigned above.
        this.providesUtilsProvider = DoubleCheck.provider(ApplicationModule_ProvidesUtilsFactory
                .create(applicationModuleParam, providesScreenUtilsProvider, providesVideoApiProvider, providesListenerUtilsProvider, applicationOldProvider));
    }

    /**
     * Returns the bound instance itself, the same object given to the builder's applicationOld.
     */
    @Override
    public ApplicationController providerApplicationController() {
        return applicationOld;
    }

    /**
     * App fields are set through the ApplicationController member injectors, so an App receives
     * the same three injections as a controller.
     */
    @Override
    public void inject(App app) {
        injectApp(app);
    }

    @Override
    public void inject(ApplicationController app) {
        injectApplicationController(app);
    }

    /**
     * The first call runs the module's video API factory; later calls return that cached object.
     */
    @Override
    public VideoApi providerVideoApi() {
        return providesVideoApiProvider.get();
    }

    /**
     * Only the Android injector field is set here. A DaggerApplication passed through this
     * overload gets no ListenerUtils or LogApi, even when it is an App.
     */
    @Override
    public void inject(DaggerApplication application) {
        injectDaggerApplication(application);
    }

    @Override
    public ChannelApi providerChannelApi() {
        return providesChannelApiProvider.get();
    }

    @Override
    public UserApi provideUserApi() {
        return provideUserApiProvider.get();
    }

    @Override
    public ListenerUtils providerListenerUtils() {
        return providesListenerUtilsProvider.get();
    }

    @Override
    public ScreenUtils providesScreenUtils() {
        return providesScreenUtilsProvider.get();
    }

    @Override
    public ImageUtils providesImageUtils() {
        return providesImageUtilsProvider.get();
    }

    @Override
    public Utils providesUtils() {
        return providesUtilsProvider.get();
    }

    @Override
    public LogApi provideLogApi() {
        return provideLogApiProvider.get();
    }

    /**
     * Sets the Android injector first, then the listener and log fields. Repeated injection gets
     * the same ListenerUtils and LogApi from the scoped providers, but a newly built dispatching
     * injector each time.
     */
    private App injectApp(App instance) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance,
                getDispatchingAndroidInjectorOfObject());
        ApplicationController_MembersInjector.injectListenerUtils(instance, providesListenerUtilsProvider.get());
        ApplicationController_MembersInjector.injectLogApi(instance, provideLogApiProvider.get());
        return instance;
    }

    private ApplicationController injectApplicationController(
            ApplicationController instance) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance,
                getDispatchingAndroidInjectorOfObject());
        ApplicationController_MembersInjector.injectListenerUtils(instance, providesListenerUtilsProvider.get());
        ApplicationController_MembersInjector.injectLogApi(instance, provideLogApiProvider.get());
        return instance;
    }

    private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance,
                getDispatchingAndroidInjectorOfObject());
        return instance;
    }

    /**
     * Collects the two bound instances. Each setter rejects null at once through checkNotNull, and
     * build rejects any setter that was never called.
     */
    private static final class Builder implements ApplicationComponent.Builder {
        private App application;

        private ApplicationController applicationOld;

        private Builder() {
        }

        @Override
        public Builder application(App applicationParam) {
            this.application = Preconditions.checkNotNull(applicationParam);
            return this;
        }

        @Override
        public Builder applicationOld(ApplicationController applicationParam) {
            this.applicationOld = Preconditions.checkNotNull(applicationParam);
            return this;
        }

        @Override
        public ApplicationComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the class when the
            // matching setter was skipped.
            Preconditions.checkBuilderRequirement(application, App.class);
            Preconditions.checkBuilderRequirement(applicationOld, ApplicationController.class);
            // Each build creates its own ApplicationModule and its own cached providers. Two built
            // components therefore never share ListenerUtils, LogApi or the other scoped
            // instances.
            return new DaggerApplicationComponent(new ApplicationModule(), application, applicationOld);
        }
    }
}
