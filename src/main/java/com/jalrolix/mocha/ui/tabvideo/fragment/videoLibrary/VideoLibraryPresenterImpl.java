/*
 * Loads the videos of one library type through VideoApi and keeps a local copy in step with change
 * events from the shared ListenerUtils registry. The constructor registers the presenter with
 * ListenerUtils right away, and removerListener undoes that. getVideoByType stores the type, which
 * later decides whether save or watch-later events apply and which flag removerVideo clears. Each
 * API success replaces the local list and passes it to the view. Like, share, comment and channel
 * events update matching items in place without refreshing the view.
 */
package com.jalrolix.mocha.ui.tabvideo.fragment.videoLibrary;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.video.callback.OnVideoCallback;
import com.jalrolix.mocha.common.api.video.video.VideoApi;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.database.constant.VideoConstant;
import com.jalrolix.mocha.di.BaseView;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.ui.tabvideo.listener.OnChannelChangedDataListener;
import com.jalrolix.mocha.ui.tabvideo.listener.OnVideoChangedDataListener;

import java.util.ArrayList;

public class VideoLibraryPresenterImpl implements VideoLibraryPresenter, OnVideoCallback, OnVideoChangedDataListener, OnChannelChangedDataListener {
    private ApplicationController application;
    private VideoLibraryView videoLibraryView;
    private VideoApi videoApi;
    private ListenerUtils listenerUtils;
    private String type = "";
    /**
     * The same list object is handed to the view each time; it is cleared and refilled rather than
     * replaced.
     */
    private ArrayList<Video> videos;

    public VideoLibraryPresenterImpl(ApplicationController application, BaseView categoryVideoView) {
        this.application = application;
        this.videoLibraryView = (VideoLibraryView) categoryVideoView;
        videoApi = this.application.getApplicationComponent().providerVideoApi();
        listenerUtils = application.getApplicationComponent().providerListenerUtils();
        videos = new ArrayList<>();
        // Registration happens in the constructor, so change events can arrive before the first
        // load.
        listenerUtils.addListener(this);
    }

    @Override
    public void getVideoByType(String type) {
        this.type = type;
        videoApi.getVideosByType(type, this);
    }

    @Override
    public void removerVideo(Video video) {
        if (type == null || listenerUtils == null || videoApi == null) return;
        // Only the saved type clears the save flag. Any other type, watch-later included, clears
        // the watch-later flag.
        if (type.equals(VideoConstant.Type.SAVED.VALUE)) {
            video.setSave(false);
            listenerUtils.notifyVideoSaveChangedData(video);
        } else {
            video.setWatchLater(false);
            listenerUtils.notifyVideoWatchLaterChangedData(video);
        }

        // After listeners are notified, the API removes the video under the current type and the
        // list is fetched again, so the view ends up showing the API's result.
        videoApi.removerVideo(this.type, video);
        videoApi.getVideosByType(this.type, this);
    }

    @Override
    public void removerListener() {
        if (listenerUtils != null)
            listenerUtils.removerListener(this);
    }

    @Override
    public void onGetVideosSuccess(ArrayList<Video> videos) {
        if (this.videos == null || videoLibraryView == null) return;
        // Clearing and refilling keeps this.videos as the same list the view was given.
        this.videos.clear();
        this.videos.addAll(videos);
        videoLibraryView.showVideo(this.videos);
    }

    @Override
    public void onGetVideosComplete() {

    }

    @Override
    public void onGetVideosError(String message) {

    }

    @Override
    public void onChannelCreate(Channel channel) {

    }

    @Override
    public void onChannelUpdate(Channel channel) {

    }

    @Override
    public void onVideoLikeChanged(Video video) {
        if (videos == null) return;
        for (Video item : videos) {
            // Matching relies on Video.equals, so a different object for the same video can still
            // update the local copy.
            if (item.equals(video)) {
                item.setTotalLike(video.getTotalLike());
                item.setLike(video.isLike());
            }
        }
    }

    @Override
    public void onVideoShareChanged(Video video) {
        if (videos == null) return;
        for (Video item : videos) {
            if (item.equals(video)) {
                item.setTotalShare(video.getTotalShare());
                item.setShare(video.isShare());
            }
        }
    }

    @Override
    public void onVideoCommentChanged(Video video) {
        if (videos == null) return;
        for (Video item : videos) {
            if (item.equals(video)) {
                item.setTotalComment(video.getTotalComment());
            }
        }
    }

    @Override
    public void onChannelSubscribeChanged(Channel channel) {
        if (videos == null) return;
        // Every video whose channel equals the given one gets the new channel object.
        for (Video item : videos) {
            // Videos without a channel are skipped.
            if (item.getChannel() != null && item.getChannel().equals(channel)) {
                item.setChannel(channel);
            }
        }
    }

    @Override
    public void onVideoSaveChanged(Video video) {
        if (type == null || videoLibraryView == null || videos == null) return;
        // A watch-later list ignores save events; any other type, saved included, reacts to them.
        if (type.equals(VideoConstant.Type.LATER.VALUE)) return;
        if (!video.isSave()) {
            videos.remove(video);
        } else {
            // A newly saved video is put at the front of the list.
            videos.add(0, video);
        }
        videoLibraryView.showVideo(videos);
    }

    @Override
    public void onVideoWatchLaterChanged(Video video) {
        if (type == null || videoLibraryView == null || videos == null) return;
        // Works like onVideoSaveChanged: the saved list ignores watch-later events.
        if (type.equals(VideoConstant.Type.SAVED.VALUE)) return;
        if (!video.isWatchLater()) {
            videos.remove(video);
        } else {
            videos.add(0, video);
        }
        videoLibraryView.showVideo(videos);
    }
}
