/*
 * Declares one contract for screen dimensions, a Glide RequestManager, get/save pairs for a
 * Channel and a Category list, and navigation calls that each take a BaseSlidingFragmentActivity
 * plus the item to show. No implementation is given here, so behavior depends entirely on the
 * implementing class.
 */
package com.jalrolix.mocha.common.utils;

import com.bumptech.glide.RequestManager;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tabMovie.MovieKind;
import com.jalrolix.mocha.model.tab_video.Category;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;

import java.util.ArrayList;

public interface Utils {

    int getWidthScreen();

    int getHeightScreen();

    RequestManager getGlide();

    /**
     * Paired with saveChannelInfo; nothing in this interface guarantees a non-null result before
     * the first save.
     */
    Channel getChannelInfo();

    void saveChannelInfo(Channel channelInfo);

    ArrayList<Category> getCategories();

    void saveCategories(ArrayList<Category> categories);

    void openDetailCategoryFilm(BaseSlidingFragmentActivity activity, MovieKind movieKind);

    void openMovieDetail(BaseSlidingFragmentActivity activity, Movie movie);

    //tab_video
    void openCommentVideo(BaseSlidingFragmentActivity activity, Video video,
                          boolean isShowKeyboard);

    /**
     * Overload without the keyboard flag; the interface does not fix which default it uses.
     */
    void openCommentVideo(BaseSlidingFragmentActivity activity, Video video);

    void openShortVideoDetail(BaseSlidingFragmentActivity activity, Video video);

    /**
     * Overloaded to accept either a feed item or a Video directly.
     */
    void openVideoDetail(BaseSlidingFragmentActivity activity, FeedModelOnMedia feedContent);

    void openVideoDetail(BaseSlidingFragmentActivity activity, Video video);

    void openShareMenu(BaseSlidingFragmentActivity activity, Video video);

    void openUploadVideo(BaseSlidingFragmentActivity activity);

    void openCreateChannel(BaseSlidingFragmentActivity activity);

    void openChannelInfo(BaseSlidingFragmentActivity activity, Channel channel);

    void openChannels(BaseSlidingFragmentActivity activity, ArrayList<Channel> list, String title);

    /**
     * Single-method callback handed to openConfigUnSubscription; when it fires is left to the
     * implementation.
     */
    interface OnConfigUnSubscriptionListener {
        void onConfigUnSubscription();
    }

    void openConfigUnSubscription(BaseSlidingFragmentActivity activity, OnConfigUnSubscriptionListener
            listener);

    /**
     * Callback for openConfigRemove, shaped like the unsubscription listener.
     */
    interface OnConfigRemoveVideoListener {
        void onConfigRemoveVideo();
    }

    void openConfigRemove(BaseSlidingFragmentActivity activity, OnConfigRemoveVideoListener
            listener);
}
