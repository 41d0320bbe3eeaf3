/*
 * Supplies an UploadVideoDevicePresenter. The constructor or create keeps the module and two
 * providers, and get() resolves the application and BaseView. It then calls the static
 * providesUploadVideoDevicePresenter, which runs the module method and refuses a null result.
 */
package com.jalrolix.mocha.di;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.ui.tabvideo.fragment.uploadVideo.device.UploadVideoDevicePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesUploadVideoDevicePresenterFactory
    implements Factory<UploadVideoDevicePresenter> {
  private final ActivityModule module;

  private final Provider<ApplicationController> applicationProvider;

  private final Provider<BaseView> baseViewProvider;

  public ActivityModule_ProvidesUploadVideoDevicePresenterFactory(
      ActivityModule module,
      Provider<ApplicationController> applicationProvider,
      Provider<BaseView> baseViewProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public UploadVideoDevicePresenter get() {
    return providesUploadVideoDevicePresenter(
        module, applicationProvider.get(), baseViewProvider.get());
  }

  /**
   * Equivalent to the constructor; a static entry point taking the same three arguments.
   */
  public static ActivityModule_ProvidesUploadVideoDevicePresenterFactory create(
      ActivityModule module,
      Provider<ApplicationController> applicationProvider,
      Provider<BaseView> baseViewProvider) {
    return new ActivityModule_ProvidesUploadVideoDevicePresenterFactory(
        module, applicationProvider, baseViewProvider);
  }

  public static UploadVideoDevicePresenter providesUploadVideoDevicePresenter(
      ActivityModule instance, ApplicationController application, BaseView baseView) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesUploadVideoDevicePresenter(application, baseView),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
