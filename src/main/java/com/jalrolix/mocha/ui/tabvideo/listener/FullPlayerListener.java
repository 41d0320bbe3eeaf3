/*
 * Groups the three callback roles of the full-screen player. ProviderFullScreen supplies the
 * current and next videos. OnActionFullScreenListener handles like and share. OnFullScreenListener
 * hears dismissal, a forward video starting and an episode pick.
 */
package com.jalrolix.mocha.ui.tabvideo.listener;

import com.jalrolix.mocha.model.tab_video.Video;

public interface FullPlayerListener {
    interface ProviderFullScreen {
        Video provideCurrentVideo();

        Video provideVideoForward();

    }

    interface OnActionFullScreenListener {
        void handlerLikeVideo(Video video);

        void handlerShareVideo(Video video);

    }

    interface OnFullScreenListener {
        void onDismiss();

        void onPlayNextVideoForward(Video videoForward);

        void onPlayEpisode(Video video, int position);

    }
}
