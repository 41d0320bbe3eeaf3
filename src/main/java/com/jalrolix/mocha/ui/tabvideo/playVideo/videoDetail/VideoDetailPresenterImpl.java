/*
 * Keeps the rows of the video detail screen in one list, seeded with the video given to setVideo,
 * and grows it page by page from the server. offset, isLoading and isLoadMore track the paging.
 * setVideo must come before getData or getDataLoadMore, since loading needs a current video. Each
 * getData starts a new generation in requestId, and callbacks of an older generation are dropped
 * so they can neither add rows nor clear the loading flag. Every change ends in notifyView, which
 * hands the whole list to the view as freshly built rows.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo.videoDetail;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.di.BasePresenter;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapter;
import com.jalrolix.mocha.ui.tabvideo.playVideo.videoDetail.model.VideoObject;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

/**
 * Loads the list of the video detail screen: the opening video first, then pages of videos
 * recommended after it. Likes, saves and subscriptions are sent to the server and announced to
 * the other screens; changes announced by other screens are copied into the listed videos.
 */
public class VideoDetailPresenterImpl extends BasePresenter<VideoDetailView> implements VideoDetailPresenter {

    /**
     * Seeds the recommendations and is the first row; while it is null, loadPage does nothing.
     */
    private Video currentVideo;
    private final ArrayList<Video> videos = new ArrayList<>();
    /**
     * Counts every item the server returned, including nulls and duplicates that were not added.
     */
    private int offset = 0;
    private boolean isLoading = false;
    private boolean isLoadMore = true;
    /**
     * Set by a failed page so that onInternetChanged can retry; cleared by the next success.
     */
    private boolean isCallApiError = false;
    private int lastLimit;
    /**
     * Generation of the current load. Each callback compares the value it captured with this one.
     */
    private int requestId = 0;

    public VideoDetailPresenterImpl(VideoDetailView view, ApplicationController application) {
        super(view, application);
    }

    @Override
    public void setVideo(Video video) {
        if (video != null) {
            // The saved mark comes from videoApi, not from the video as passed in.
            video.setSave(videoApi.isSave(video));
        }
        this.currentVideo = video;
    }

    @Override
    public void getData(int limit) {
        videos.clear();
        offset = 0;
        isLoadMore = true;
        requestId++;
        // Cleared so the new load can start even if an older request is still in flight.
        isLoading = false;
        if (currentVideo != null) {
            videos.add(currentVideo);
        }
        // The opening video shows at once; the recommended ones follow when they arrive.
        notifyView();
        loadPage(limit);
    }

    @Override
    public void getDataLoadMore(int limit) {
        if (!isLoadMore) {
            // With no further pages the view is still refreshed, so it learns that isLoadMore is
            // false.
            notifyView();
            return;
        }
        loadPage(limit);
    }

    private void loadPage(final int limit) {
        if (currentVideo == null || isLoading) return;
        isLoading = true;
        lastLimit = limit;
        final int request = requestId;
        videoApi.getListRecommendVideo(currentVideo, offset, limit, new ApiCallbackV2<ArrayList<Video>>() {
            @Override
            public void onSuccess(String msg, ArrayList<Video> result) {
                if (request != requestId) return;
                isCallApiError = false;
                if (Utilities.notEmpty(result)) {
                    for (Video video : result) {
                        if (video == null || containsVideo(video)) continue;
                        video.setSave(videoApi.isSave(video));
                        videos.add(video);
                    }
                    // Example: with limit 10, a page of 10 holding 2 known ids adds 8 rows, moves
                    // offset by 10 and allows another page. A page of 4 ends paging.
                    offset += result.size();
                }
                // A short page means the end was reached.
                isLoadMore = result != null && result.size() >= limit;
            }

            @Override
            public void onError(String s) {
                Log.e(TAG, "getListRecommendVideo: " + s);
                // Errors are logged before the stale check, so a failure of an old request still
                // shows in the log.
                if (request != requestId) return;
                isCallApiError = true;
                isLoadMore = false;
            }

            @Override
            public void onComplete() {
                // A stale completion must leave isLoading alone, as the flag now belongs to the
                // newer load.
                if (request != requestId) return;
                isLoading = false;
                notifyView();
            }
        });
    }

    private boolean containsVideo(Video video) {
        // Videos without an id never count as duplicates.
        if (Utilities.isEmpty(video.getId())) return false;
        for (Video item : videos) {
            if (video.getId().equals(item.getId())) return true;
        }
        return false;
    }

    @Override
    public void setupData(ArrayList<Video> list) {
        videos.clear();
        if (list != null) {
            videos.addAll(list);
        }
        // The first given video becomes the current one only if none was set.
        if (currentVideo == null && Utilities.notEmpty(videos)) {
            currentVideo = videos.get(0);
        }
        // Paging is off afterwards, so getDataLoadMore only refreshes the view.
        isLoadMore = false;
        notifyView();
    }

    private void notifyView() {
        if (view == null) return;
        ArrayList<BaseAdapter.ItemObject> items = new ArrayList<>();
        for (Video video : videos) {
            // Row objects are new each time, so their counter texts reflect the videos as they are
            // now.
            items.add(VideoObject.provideItemObject(video));
        }
        view.updateData(items, isLoadMore);
    }

    @Override
    public void likeVideo(Video video) {
        if (video == null) return;
        videoApi.likeOrUnlikeVideo(video);
        listenerUtils.notifyVideoLikeChangedData(video);
    }

    @Override
    public void shareVideo(BaseSlidingFragmentActivity activity, Video video) {
        if (activity == null || video == null) return;
        utils.openShareMenu(activity, video);
    }

    @Override
    public void openComment(BaseSlidingFragmentActivity activity, Video video, boolean isShowKeyboard) {
        if (activity == null || video == null) return;
        utils.openCommentVideo(activity, video, isShowKeyboard);
    }

    @Override
    public void saveVideo(Video video) {
        if (video == null) return;
        videoApi.saveOrUnSaveVideo(video);
        videoApi.addOrRemoveSaveVideo(video);
        listenerUtils.notifyVideoSaveChangedData(video);
    }

    @Override
    public void subscription(Channel channel) {
        if (channel == null) return;
        channelApi.callApiSubOrUnsubChannel(channel.getId(), channel.isFollow());
        listenerUtils.notifyChannelSubscriptionsData(channel);
    }

    @Override
    public void openChannel(BaseSlidingFragmentActivity activity, Channel channel) {
        if (activity == null || channel == null) return;
        utils.openChannelInfo(activity, channel);
    }

    @Override
    protected void videoChangeData(Video video, Type type) {
        super.videoChangeData(video, type);
        if (video == null || Utilities.isEmpty(video.getId())) return;
        boolean changed = false;
        for (Video item : videos) {
            // Only other instances with the same id are updated, because the sender already holds
            // the new values. If the sender is the only match, nothing is refreshed.
            if (item == video || !video.getId().equals(item.getId())) continue;
            changed = true;
            if (type == Type.LIKE) {
                item.setLike(video.isLike());
                item.setTotalLike(video.getTotalLike());
            } else if (type == Type.SHARE) {
                item.setShare(video.isShare());
                item.setTotalShare(video.getTotalShare());
            } else if (type == Type.COMMENT) {
                item.setTotalComment(video.getTotalComment());
            } else if (type == Type.SAVE) {
                item.setSave(video.isSave());
            }
        }
        if (changed) notifyView();
    }

    @Override
    public void onChannelSubscribeChanged(Channel channel) {
        super.onChannelSubscribeChanged(channel);
        if (channel == null || Utilities.isEmpty(channel.getId())) return;
        for (Video item : videos) {
            Channel itemChannel = item.getChannel();
            if (itemChannel == null || itemChannel == channel || !channel.getId().equals(itemChannel.getId())) continue;
            itemChannel.setFollow(channel.isFollow());
            itemChannel.setNumFollow(channel.getNumfollow());
        }
        // Unlike videoChangeData, this refreshes the view even when no row matched.
        notifyView();
    }

    @Override
    public void onInternetChanged() {
        super.onInternetChanged();
        // After a failed page, the next one is asked again once the network is back.
        if (isCallApiError && NetworkHelper.isConnectInternet(application)) {
            isLoadMore = true;
            // Falls back to 10 when no page was asked for yet. A load already running makes this
            // call do nothing.
            loadPage(lastLimit > 0 ? lastLimit : 10);
        }
    }
}
