package com.jalrolix.mocha.ui.tabvideo.playVideo;

import com.jalrolix.mocha.di.BaseView;
import com.jalrolix.mocha.di.MvpPresenter;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tab_video.Video;

import java.util.ArrayList;

/**
 * Contract of the player screen: the presenter loads the details of the video to play and the
 * view opens the matching detail screen.
 */
public interface VideoPlayerContact {

    interface VideoPlayerView extends BaseView {

        void openVideoDetail(Video video);

        void openMovieDetail(Movie movie);

        void openMovieDetail(Movie movie, ArrayList<Movie> listMovieEpisodes);

        void openDialogConfirmBack();
    }

    interface VideoPlayerPresenter extends MvpPresenter {

        void getVideoDetail(Video video);
    }
}
