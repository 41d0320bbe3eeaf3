/*
 * Keeps the video shown on the movie detail screen, and the episode list of its film group, in
 * step with like, share, comment, save and subscription changes. It passes user actions to the
 * videoApi, channelApi, utils and listenerUtils helpers. setVideo must be called first, because
 * getVolumeFilmGroups needs currentVideo and onChannelSubscribeChanged reads it without a null
 * check. Episodes arrive in VolumeFilmGroupsCallback, which filters them, links them to the
 * current video's film group and channel, and hands them to the view. A failed fetch sets
 * isCallApiError, so onInternetChanged can retry once the network returns.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo.movieDetail;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.ApiCallback;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.di.BasePresenter;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

import org.json.JSONException;

public class MovieDetailPresenterImpl extends BasePresenter<MovieDetailContact.MovieDetailView> implements MovieDetailContact.MovieDetailPresenter {

    /**
     * The video on screen; it is null until setVideo runs, and videoChangeData and
     * onChannelSubscribeChanged update it in place.
     */
    private Video currentVideo;
    /**
     * The filtered episode list. It is created on the first successful fetch and afterwards
     * cleared and refilled, so the same list object is passed to the view each time.
     */
    private ArrayList<Video> videos;
    /**
     * Set to true when the last episode fetch failed and to false after a success;
     * onInternetChanged retries only while it is true.
     */
    private boolean isCallApiError = false;

    /**
     * One callback instance serves every fetch, so results from overlapping requests all write
     * into the same videos list.
     */
    private VolumeFilmGroupsCallback volumeFilmGroupsCallback = new VolumeFilmGroupsCallback();

    public MovieDetailPresenterImpl(MovieDetailContact.MovieDetailView view, ApplicationController application) {
        super(view, application);
    }

    @Override
    public void setVideo(Video video) {
        // The saved flag is refreshed from videoApi before the video is stored; video must not be
        // null.
        video.setSave(videoApi.isSave(video));
        this.currentVideo = video;
    }

    @Override
    public void openDetail(BaseSlidingFragmentActivity activity, Channel channel){
        utils.openChannelInfo(activity, channel);
    }

    @Override
    public void getVolumeFilmGroups() {
        // The request is keyed by the film group id, and its result arrives in
        // volumeFilmGroupsCallback. getLink() and getFilmGroup() are dereferenced, so both must be
        // non-null.
        if (currentVideo == null) return;
        if (currentVideo.getLink().contains("phim.keeng.vn")) {
            videoApi.getVolumeFilmGroups(currentVideo.getFilmGroup().getGroupId(), volumeFilmGroupsCallback);
        } else
            videoApi.getVolumeFilmGroups(currentVideo.getFilmGroup().getGroupId(), volumeFilmGroupsCallback);
    }

    @Override
    public void getMoveInfo(Video video) {
        videoApi.getMovieInfo(video, new ApiCallbackV2<Video>() {
            @Override
            public void onSuccess(String msg, Video result) throws JSONException {

            }

            @Override
            public void onError(String s) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void like(BaseSlidingFragmentActivity activity, Video video) {
        // The toggle is sent first, and then listenerUtils is notified with the same Video object.
        videoApi.likeOrUnlikeVideo(video);
        listenerUtils.notifyVideoLikeChangedData(video);
    }

    @Override
    public void comment(BaseSlidingFragmentActivity activity, Video video) {
        utils.openCommentVideo(activity, video);
    }

    @Override
    public void share(BaseSlidingFragmentActivity activity, Video video) {
        utils.openShareMenu(activity, video);
    }

    @Override
    public void save(Video video) {
        videoApi.addOrRemoveSaveVideo(video);
    }

    @Override
    public void logStart(Video video) {
        videoApi.callApiLogView(video);
    }

    @Override
    public void logView(Video video) {
        videoApi.callApiLog(video);
    }

    @Override
    public void sub(Channel channel) {
        // The id and the channel's isFollow flag are sent as they stand, and then listenerUtils is
        // told about the same Channel.
        channelApi.callApiSubOrUnsubChannel(channel.getId(), channel.isFollow());
        listenerUtils.notifyChannelSubscriptionsData(channel);
    }

    @Override
    public void onChannelSubscribeChanged(Channel channel) {
        super.onChannelSubscribeChanged(channel);
        // currentVideo is read without a null check, so this needs setVideo to have run;
        // updateStateSubscription matches channels by id.
        updateStateSubscription(currentVideo.getChannel(), channel);
        if (Utilities.notEmpty(videos)) {
            for (Video video : videos) {
                updateStateSubscription(video.getChannel(), channel);
            }
        }

        // view may be null once detached; in that case the UI refresh is skipped, but the data
        // above is still updated.
        if (view != null) view.updateUiChannel();
    }

    @Override
    protected void videoChangeData(Video video, Type type) {
        super.videoChangeData(video, type);

        // The change is applied to the current video and to every episode with the same id,
        // because one video can appear in both places.
        updateData(currentVideo, video, type);
        if (Utilities.notEmpty(videos)) {
            for (Video video1 : videos) {
                updateData(video1, video, type);
            }
        }

        if (view != null) view.updateUiVideo();
    }

    @Override
    public void onInternetChanged() {
        super.onInternetChanged();
        // Example: a fetch failed, videos is still null or empty, and the device reconnects, so
        // the fetch repeats. If any episodes were already loaded, no retry happens.
        if (isCallApiError && NetworkHelper.isConnectInternet(application) && Utilities.isEmpty(videos)) {
            getVolumeFilmGroups();
        }
    }

    private void updateStateSubscription(Channel currentChannel, Channel changeChannel) {
        // Returns without change when either channel is null, has an empty id, or the two ids
        // differ; otherwise only the follower count and the follow flag are copied.
        if (currentChannel == null || Utilities.isEmpty(currentChannel.getId())) return;
        if (changeChannel == null || Utilities.isEmpty(changeChannel.getId())) return;
        if (!changeChannel.getId().equals(currentChannel.getId())) return;
        currentChannel.setNumFollow(changeChannel.getNumfollow());
        currentChannel.setFollow(changeChannel.isFollow());
    }

    private void updateData(Video currentVideo, Video changeVideo, Type type) {
        // Returns without change on a null video, an empty id or an id mismatch. Any change type
        // other than LIKE, SHARE, COMMENT and SAVE leaves the video as it is.
        if (currentVideo == null || Utilities.isEmpty(currentVideo.getId())) return;
        if (changeVideo == null || Utilities.isEmpty(changeVideo.getId())) return;
        if (!changeVideo.getId().equals(currentVideo.getId())) return;

        if (type == Type.LIKE) {
            currentVideo.setLike(changeVideo.isLike());
            currentVideo.setTotalLike(changeVideo.getTotalLike());
        } else if (type == Type.SHARE) {
            currentVideo.setShare(changeVideo.isShare());
            currentVideo.setTotalShare(changeVideo.getTotalShare());
        }else if (type == Type.COMMENT) {
            currentVideo.setTotalComment(changeVideo.getTotalComment());
        }else if (type == Type.SAVE) {
            currentVideo.setSave(changeVideo.isSave());
        }
    }


    public class VolumeFilmGroupsCallback implements ApiCallback {

        /**
         * Example: five videos arrive and two have an empty chapter. The other three are kept in
         * arrival order, and each gets its save state and currentVideo's film group and channel,
         * so currentVideo must be non-null here.
         */
        public void onSuccess(ArrayList<Video> videos) {
            isCallApiError = false;
            // The list is cleared rather than replaced after the first success, so a later result
            // fully replaces the episodes shown.
            if (MovieDetailPresenterImpl.this.videos == null) MovieDetailPresenterImpl.this.videos = new ArrayList<>();
            else MovieDetailPresenterImpl.this.videos.clear();

            ArrayList<Video> temp = new ArrayList<>();
            if (Utilities.notEmpty(videos)) {
                // loc lai cac tap co chapter !=null
                for (Video item : videos) {
                    if (Utilities.notEmpty(item.getChapter())) {
                        item.setSave(videoApi.isSave(item));
                        item.setFilmGroup(currentVideo.getFilmGroup());
                        item.setChannel(currentVideo.getChannel());
                        temp.add(item);
                    }
                }
            }
            MovieDetailPresenterImpl.this.videos.addAll(temp);

            // The view receives the shared list together with a false flag, and only while a view
            // is attached.
            if (view != null) view.bindData(MovieDetailPresenterImpl.this.videos, false);
        }

        @Override
        public void onError(String s) {
            // Only the error flag is set; the previous episode list stays as it was.
            isCallApiError = true;
        }

        @Override
        public void onComplete() {

        }
    }

    public class OnMovieCallback implements ApiCallback {

        public void onSuccess(Video video) {
            // Passes the loaded video to the view only while a view is attached.
            if (view != null) view.updateUiVideo(video);
        }

        @Override
        public void onError(String s) {

        }

        @Override
        public void onComplete() {

        }
    }

}
