/*
 * Dagger member injector that sets a MovieDetailFragment's presenter field. Each injectMembers
 * call gets a value from the provider, so whether a new or shared presenter is used depends on how
 * the provider is bound.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo.movieDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieDetailFragment_MembersInjector
    implements MembersInjector<MovieDetailFragment> {
  private final Provider<MovieDetailContact.MovieDetailPresenter> presenterProvider;

  public MovieDetailFragment_MembersInjector(Provider<MovieDetailContact.MovieDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MovieDetailFragment> create(
      Provider<MovieDetailContact.MovieDetailPresenter> presenterProvider) {
    return new MovieDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MovieDetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a presenter can be placed into a fragment directly, without a provider.
   */
  public static void injectPresenter(MovieDetailFragment instance,
      MovieDetailContact.MovieDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
