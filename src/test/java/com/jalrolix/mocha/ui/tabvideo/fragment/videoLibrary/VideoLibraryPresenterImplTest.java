/*
 * Checks that following a channel on another screen keeps the saved-videos list whole when one
 * video has no channel. The presenter gets two saved videos, the one without a channel first, then
 * the channel is marked followed and announced through notifyChannelSubscriptionsData. The view
 * must still show both videos, the second with the followed channel. LibraryView copies each list
 * the presenter shows into the test's list.
 */
package com.jalrolix.mocha.ui.tabvideo.fragment.videoLibrary;

import static org.junit.Assert.assertEquals;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.di.BaseView;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;

/**
 * The list of saved videos, kept up to date when a channel is followed on another screen.
 */
@RunWith(AppTestRunner.class)
public class VideoLibraryPresenterImplTest {

    @Test
    public void followingAChannelKeepsTheListWhenAVideoHasNoChannel() {
        ApplicationController app = ApplicationController.self();
        ArrayList<Video> shown = new ArrayList<>();
        VideoLibraryPresenterImpl presenter = new VideoLibraryPresenterImpl(app, new LibraryView(shown));
        Channel channel = new Channel();
        channel.setId("7");
        Video withChannel = new Video();
        withChannel.setId("1");
        withChannel.setChannel(channel);
        Video withoutChannel = new Video();
        withoutChannel.setId("2");
        ArrayList<Video> saved = new ArrayList<>();
        // The channel-less video comes first, so the update meets a video with no channel before
        // reaching the one with a channel.
        saved.add(withoutChannel);
        saved.add(withChannel);
        presenter.onGetVideosSuccess(saved);

        channel.setFollow(true);
        app.getApplicationComponent().providerListenerUtils().notifyChannelSubscriptionsData(channel);
        // removerListener runs after the notification, so the presenter was still listening when
        // it went out.
        presenter.removerListener();

        assertEquals(2, shown.size());
        assertEquals(channel, shown.get(1).getChannel());
    }

    private static class LibraryView implements BaseView, VideoLibraryView {
        private final ArrayList<Video> mShown;

        LibraryView(ArrayList<Video> shown) {
            mShown = shown;
        }

        @Override
        public void showVideo(ArrayList<Video> videos) {
            // Cleared before adding, so shown holds only the last list the presenter showed.
            mShown.clear();
            mShown.addAll(videos);
        }
    }
}
