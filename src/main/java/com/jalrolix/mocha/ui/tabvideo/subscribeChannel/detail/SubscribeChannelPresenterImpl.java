/*
 * Loads two things for the subscriptions page. The followed channels are requested once per
 * refresh through one shared callback. Pages of newest videos are requested with the server's
 * lastId cursor and an offset. Videos accumulate in one list, and after each page completes the
 * view gets a copy plus the more-pages flag. getData resets the cursor, offset and paging and
 * increments a generation counter, so video callbacks from older refreshes are ignored; channel
 * callbacks have no such check. A failed video request sets a flag that onInternetChanged uses to
 * reload once the network is back and no videos are held.
 */
package com.jalrolix.mocha.ui.tabvideo.subscribeChannel.detail;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.ApiCallback;
import com.jalrolix.mocha.di.BasePresenter;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

/**
 * Loads the followed channels and pages of the newest videos of those channels. The server
 * hands back a cursor (lastId) with each page, which the next page request sends.
 */
public class SubscribeChannelPresenterImpl extends BasePresenter<SubscribeChannelContact.SubscribeChannelView> implements SubscribeChannelContact.SubscribeChannelPresenter {
    /**
     * A page with fewer items than this ends paging.
     */
    private static final int LIMIT = 20;

    private final ArrayList<Video> videos = new ArrayList<>();
    /**
     * The empty value is sent for the first page. After each successful page it is replaced by the
     * cursor the server returns.
     */
    private String lastId = "";
    private int offset = 0;
    private boolean isLoading = false;
    private boolean isLoadMore = true;
    /**
     * Set by a failed video request and cleared by a successful one.
     */
    private boolean isCallApiError = false;
    private int generation = 0;

    /**
     * One instance serves every channel request. Video callbacks, by contrast, are created per
     * request so they can capture the generation.
     */
    private final ChannelUserFollowCallback channelUserFollowCallback = new ChannelUserFollowCallback();

    public SubscribeChannelPresenterImpl(SubscribeChannelContact.SubscribeChannelView view, ApplicationController application) {
        super(view, application);
    }

    @Override
    public void getData() {
        lastId = "";
        offset = 0;
        isLoadMore = true;
        generation++;
        isLoading = false;
        videos.clear();
        if (view != null) view.showRefreshing(true);
        // Channels and videos are requested together. Their results reach the view in whatever
        // order they return, through separate bind methods.
        videoApi.getChannelUserFollow(0, channelUserFollowCallback);
        loadVideos();
    }

    @Override
    public void getMoreVideos() {
        // Stops after a short page or an error until getData resets the flag.
        if (!isLoadMore) return;
        loadVideos();
    }

    private void loadVideos() {
        if (isLoading) return;
        isLoading = true;
        // A new callback per request captures the current generation.
        videoApi.getVideoNewPublish(lastId, offset, new VideoNewPublishCallback());
    }

    @Override
    public void openVideo(BaseSlidingFragmentActivity activity, Video video) {
        if (activity == null || video == null) return;
        utils.openVideoDetail(activity, video);
    }

    @Override
    public void openChannel(BaseSlidingFragmentActivity activity, Channel channel) {
        if (activity == null || channel == null) return;
        utils.openChannelInfo(activity, channel);
    }

    @Override
    public void onChannelSubscribeChanged(Channel channel) {
        super.onChannelSubscribeChanged(channel);
        // Following or leaving a channel changes both lists, so they are loaded again.
        getData();
    }

    @Override
    public void onInternetChanged() {
        super.onInternetChanged();
        // This reloads only when the last video request failed, the network is reachable again and
        // no videos are held. A paging failure with videos already shown does not reload.
        if (isCallApiError && NetworkHelper.isConnectInternet(application) && Utilities.isEmpty(videos)) {
            getData();
        }
    }

    public class ChannelUserFollowCallback implements ApiCallback {

        public void onSuccess(ArrayList<Channel> channels) {
            // A null list becomes empty, so the view still builds a header item.
            if (view != null) view.bindChannels(channels != null ? channels : new ArrayList<Channel>());
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(String error) {
            Log.e(TAG, "getChannelUserFollow: " + error);
        }
    }

    public class VideoNewPublishCallback implements ApiCallback {
        /**
         * Captured when loadVideos creates the callback, which is when the request is sent.
         */
        private final int gen = generation;

        public void onSuccess(String lastId, ArrayList<Video> list) {
            if (gen != generation) return;
            isCallApiError = false;
            // The returned cursor replaces the old one even when the page is empty.
            SubscribeChannelPresenterImpl.this.lastId = lastId;
            if (Utilities.notEmpty(list)) {
                videos.addAll(list);
                // The offset advances by the number received, for example from 0 to 20.
                offset += list.size();
            }
            // A full page of 20 keeps paging, while 12 items or a null list stop it.
            isLoadMore = list != null && list.size() >= LIMIT;
        }

        @Override
        public void onComplete() {
            if (gen != generation) return;
            isLoading = false;
            if (view != null) {
                view.showRefreshing(false);
                view.bindVideos(new ArrayList<>(videos), isLoadMore);
            }
        }

        @Override
        public void onError(String error) {
            Log.e(TAG, "getVideoNewPublish: " + error);
            if (gen != generation) return;
            // Marks the failure for onInternetChanged and stops paging until the next getData.
            isCallApiError = true;
            isLoadMore = false;
        }
    }
}
