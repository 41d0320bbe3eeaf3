/*
 * Loads the followed channels page by page by offset, gathers them into one list and sends the
 * view a copy after each response. getData clears everything and increments a generation counter.
 * Each callback captures the generation current at its creation and ignores results once a newer
 * refresh has started. isLoading allows one request at a time, and isLoadMore stops paging after a
 * short page or an error.
 */
package com.jalrolix.mocha.ui.tabvideo.subscribeChannel.channelManagement;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.ApiCallback;
import com.jalrolix.mocha.di.BasePresenter;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

/**
 * Pages through the channels the user follows, 20 at a time.
 */
public class ChannelManagementPresenterImpl extends BasePresenter<ChannelManagementContact.ChannelManagementView> implements ChannelManagementContact.ChannelManagementPresenter {
    /**
     * Only used to judge whether a page was full; the request itself sends just the offset.
     */
    private static final int LIMIT = 20;

    private final ArrayList<Channel> channels = new ArrayList<>();
    private int offset = 0;
    private boolean isLoading = false;
    private boolean isLoadMore = true;
    private int generation = 0;

    public ChannelManagementPresenterImpl(ChannelManagementContact.ChannelManagementView view, ApplicationController application) {
        super(view, application);
    }

    @Override
    public void getData() {
        channels.clear();
        offset = 0;
        isLoadMore = true;
        // Invalidates callbacks still in flight. For example, a callback created at generation 3
        // ignores its result once a refresh has moved the counter to 4.
        generation++;
        // Cleared so that a request from an older generation, which may never clear it, cannot
        // block this refresh.
        isLoading = false;
        if (view != null) view.showRefreshing(true);
        load();
    }

    @Override
    public void getMoreData() {
        // After a short page or an error, further scrolling sends nothing until getData resets the
        // flag.
        if (isLoadMore) load();
    }

    private void load() {
        if (isLoading) return;
        isLoading = true;
        videoApi.getChannelUserFollow(offset, new ChannelUserFollowCallback());
    }

    @Override
    public void openChannel(BaseSlidingFragmentActivity activity, Channel channel) {
        if (activity == null || channel == null) return;
        utils.openChannelInfo(activity, channel);
    }

    @Override
    public void onChannelSubscribeChanged(Channel channel) {
        super.onChannelSubscribeChanged(channel);
        // Following or leaving a channel changes this list, so it is loaded again from the start.
        getData();
    }

    public class ChannelUserFollowCallback implements ApiCallback {
        /**
         * Captured when load() creates the callback, which is when the request is sent.
         */
        private final int gen = generation;

        public void onSuccess(String lastId, ArrayList<Channel> list) {
            if (gen != generation) return;
            if (Utilities.notEmpty(list)) {
                channels.addAll(list);
                // The offset advances by the number received, for example from 0 to 20, then to
                // 40.
                offset += list.size();
            }
            // A full page of 20 keeps paging, while 7 items or a null list stop it.
            isLoadMore = list != null && list.size() >= LIMIT;
        }

        @Override
        public void onComplete() {
            if (gen != generation) return;
            isLoading = false;
            if (view != null) {
                view.showRefreshing(false);
                view.bindData(new ArrayList<>(channels), isLoadMore);
            }
        }

        @Override
        public void onError(String error) {
            Log.e(TAG, "getChannelUserFollow: " + error);
            if (gen != generation) return;
            // Paging stops after an error until the next getData.
            isLoadMore = false;
        }
    }
}
