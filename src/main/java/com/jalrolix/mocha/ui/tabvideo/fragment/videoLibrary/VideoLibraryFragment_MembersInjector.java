/*
 * Dagger member injector for VideoLibraryFragment. It holds providers for the presenter and Utils,
 * and injectMembers takes one instance from each and writes it into the fragment's package-visible
 * fields. The static inject methods let each field be set on its own. Provider.get is called on
 * every injection, so whether an instance is reused depends on how each provider is bound.
 */
package com.jalrolix.mocha.ui.tabvideo.fragment.videoLibrary;

import com.jalrolix.mocha.common.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoLibraryFragment_MembersInjector implements MembersInjector<VideoLibraryFragment> {
  private final Provider<VideoLibraryPresenter> videoLibraryPresenterProvider;

  private final Provider<Utils> utilsProvider;

  public VideoLibraryFragment_MembersInjector(
      Provider<VideoLibraryPresenter> videoLibraryPresenterProvider,
      Provider<Utils> utilsProvider) {
    this.videoLibraryPresenterProvider = videoLibraryPresenterProvider;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<VideoLibraryFragment> create(
      Provider<VideoLibraryPresenter> videoLibraryPresenterProvider,
      Provider<Utils> utilsProvider) {
    return new VideoLibraryFragment_MembersInjector(videoLibraryPresenterProvider, utilsProvider);
  }

  @Override
  public void injectMembers(VideoLibraryFragment instance) {
    injectVideoLibraryPresenter(instance, videoLibraryPresenterProvider.get());
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectVideoLibraryPresenter(VideoLibraryFragment instance,
      VideoLibraryPresenter videoLibraryPresenter) {
    instance.videoLibraryPresenter = videoLibraryPresenter;
  }

  public static void injectUtils(VideoLibraryFragment instance, Utils utils) {
    instance.utils = utils;
  }
}
