package com.jalrolix.mocha.di;

import com.jalrolix.mocha.ui.tabvideo.playVideo.movieDetail.MovieDetailContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps ActivityModule.provideMovieDetailProvider as a Dagger Factory with the module as its only
 * input. Each get() yields the new MovieDetailFragment that the module creates.
 */
public final class ActivityModule_ProvideMovieDetailProviderFactory implements Factory<MovieDetailContact.MovieDetailProvider> {
  private final ActivityModule module;

  public ActivityModule_ProvideMovieDetailProviderFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MovieDetailContact.MovieDetailProvider get() {
    return provideMovieDetailProvider(module);
  }

  public static ActivityModule_ProvideMovieDetailProviderFactory create(ActivityModule module) {
    return new ActivityModule_ProvideMovieDetailProviderFactory(module);
  }

  public static MovieDetailContact.MovieDetailProvider provideMovieDetailProvider(ActivityModule instance) {
    // A null result becomes a NullPointerException with this message rather than reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provideMovieDetailProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
