/*
 * Fills an ApplicationController's injected dependencies. The constructor keeps three providers,
 * and create wraps them in a new injector. injectMembers takes one value from each provider and
 * writes it into the instance: first the android injector through DaggerApplication's own
 * injector, then listenerUtils, then logApi.
 */
package com.jalrolix.mocha.app;

import com.jalrolix.mocha.common.api.log.LogApi;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Member injector of ApplicationController, in the form Dagger generates it: the android injector
 * of DaggerApplication, then the two fields of ApplicationController marked @Inject.
 */
public final class ApplicationController_MembersInjector implements MembersInjector<ApplicationController> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ListenerUtils> listenerUtilsProvider;

    private final Provider<LogApi> logApiProvider;

    public ApplicationController_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                 Provider<ListenerUtils> listenerUtilsProvider,
                                                 Provider<LogApi> logApiProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.listenerUtilsProvider = listenerUtilsProvider;
        this.logApiProvider = logApiProvider;
    }

    public static MembersInjector<ApplicationController> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ListenerUtils> listenerUtilsProvider, Provider<LogApi> logApiProvider) {
        return new ApplicationController_MembersInjector(androidInjectorProvider, listenerUtilsProvider, logApiProvider);
    }

    @Override
    public void injectMembers(ApplicationController instance) {
        // Each injectMembers call asks every provider again with get(), so whether the same object
        // is reused depends on how that provider is scoped.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectListenerUtils(instance, listenerUtilsProvider.get());
        injectLogApi(instance, logApiProvider.get());
    }

    /**
     * These static setters assign the fields directly, so those fields cannot be private to
     * ApplicationController. Either setter can also be called on its own to set just one field.
     */
    public static void injectListenerUtils(ApplicationController instance, ListenerUtils listenerUtils) {
        instance.listenerUtils = listenerUtils;
    }

    public static void injectLogApi(ApplicationController instance, LogApi logApi) {
        instance.logApi = logApi;
    }
}
