/*
 * Groups the MVP contracts for the movie detail screen. A provider gives the screen's Fragment,
 * and the view takes episode lists and refresh calls. The presenter handles loading, logging and
 * user actions for a Video or Channel, some of which take the hosting activity.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo.movieDetail;

import androidx.fragment.app.Fragment;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.di.BaseView;
import com.jalrolix.mocha.di.MvpPresenter;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;

import java.util.ArrayList;

public interface MovieDetailContact {


    interface MovieDetailProvider {

        Fragment provideFragment();
    }

    interface MovieDetailView extends BaseView {

        /**
         * The isLoadMore flag comes from the caller and tells this call apart from the first load
         * of the list.
         */
        void bindData(ArrayList<Video> videos, boolean isLoadMore);
        void updateUiVideo(Video video);
        void updateUiVideo();
        void updateUiChannel();

    }

    interface MovieDetailPresenter extends MvpPresenter {
        void setVideo(Video video);
        void getMoveInfo(Video mVideo);
        void logStart(Video video);
        void logView(Video video);
        void like(BaseSlidingFragmentActivity activity, Video video);
        void comment(BaseSlidingFragmentActivity activity, Video video);
        void share(BaseSlidingFragmentActivity activity, Video video);
        void save(Video video);
        void openDetail(BaseSlidingFragmentActivity activity, Channel channel);
        void getVolumeFilmGroups();
        void sub(Channel channel);
    }

}
