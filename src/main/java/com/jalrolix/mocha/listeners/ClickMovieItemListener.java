/*
 * Called with the Kind object of a clicked movie item.
 */
package com.jalrolix.mocha.listeners;

import com.jalrolix.mocha.model.tabMovie.Kind;

public interface ClickMovieItemListener {
    void onClickMovieItemListener(Kind movie);
}
