package com.jalrolix.mocha.di;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.ui.tabvideo.playVideo.movieDetail.MovieDetailContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps ActivityModule.provideMovieDetailPresenter as a Dagger Factory. Each get() asks
 * appProvider for the ApplicationController and calls the module through the static helper. The
 * view comes from the module's own field, so no BaseView provider is needed.
 */
public final class ActivityModule_ProvideMovieDetailPresenterFactory implements Factory<MovieDetailContact.MovieDetailPresenter> {
  private final ActivityModule module;

  private final Provider<ApplicationController> appProvider;

  public ActivityModule_ProvideMovieDetailPresenterFactory(ActivityModule module, Provider<ApplicationController> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public MovieDetailContact.MovieDetailPresenter get() {
    // Each call builds a new MovieDetailPresenterImpl, since neither this factory nor the module
    // method keeps the result.
    return provideMovieDetailPresenter(module, appProvider.get());
  }

  public static ActivityModule_ProvideMovieDetailPresenterFactory create(ActivityModule module, Provider<ApplicationController> appProvider) {
    return new ActivityModule_ProvideMovieDetailPresenterFactory(module, appProvider);
  }

  public static MovieDetailContact.MovieDetailPresenter provideMovieDetailPresenter(ActivityModule instance, ApplicationController app) {
    // Throws NullPointerException with this message when the module returns null, since the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideMovieDetailPresenter(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
