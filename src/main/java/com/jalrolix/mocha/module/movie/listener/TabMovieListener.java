package com.jalrolix.mocha.module.movie.listener;

import com.jalrolix.mocha.listeners.OnClickContentMovie;
import com.jalrolix.mocha.listeners.OnClickSliderBanner;

/**
 * Callbacks of the movie tab lists.
 */
public class TabMovieListener {

    public interface OnAdapterClick extends OnClickContentMovie, OnClickSliderBanner {

        /**
         * Title or "view all" of a box; object is the box's SubtabInfo.
         */
        void onClickTitleBox(Object object, int position);
    }
}
