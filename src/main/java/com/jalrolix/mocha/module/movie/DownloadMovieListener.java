/*
 * Listener contract for download events keyed by download URL, where only onSize has an empty
 * default body.
 */
package com.jalrolix.mocha.module.movie;

import com.jalrolix.mocha.model.tabMovie.Movie;

public interface DownloadMovieListener {

    default void onSize(Movie movie, String size) {}
    void onProgress(String url, int progress);
    void onError(String url);
    void onCompleted(String url);
}
