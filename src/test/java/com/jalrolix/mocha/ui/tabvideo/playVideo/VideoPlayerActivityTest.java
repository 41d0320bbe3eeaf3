/*
 * Checks that the player, started through its static start method on a two-video list at position
 * 1, lays the list's titles out within five seconds instead of staying on a loading state. The
 * test signs in, builds both videos with one shared channel, reads back the intent that start
 * recorded on the application, and launches the activity from that intent under Robolectric.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;

/** The player screen opened on a list of videos. */
@RunWith(AppTestRunner.class)
public class VideoPlayerActivityTest {

    @Test
    public void aListOfVideosOpensOnTheListNotAnEndlessLoading() throws Exception {
        ApplicationController app = TestSupport.app();
        TestSupport.signIn(TestSupport.NUMBER, TestSupport.TOKEN);
        ArrayList<Video> videos = new ArrayList<>();
        for (String title : new String[]{"Harbour at dawn", "Night market"}) {
            Video video = new Video();
            video.setId(title);
            video.setTitle(title);
            // The list's current size goes into the path, so the first video gets 0.mp4 and the
            // second 1.mp4.
            video.setOriginalPath("http://127.0.0.1:9/" + videos.size() + ".mp4");
            video.setSourceType("video");
            // Given an empty list rather than left unset.
            video.setListResolution(new ArrayList<>());
            Channel channel = new Channel();
            channel.setId("channel-7");
            channel.setName("Harbour films");
            video.setChannel(channel);
            videos.add(video);
        }
        VideoPlayerActivity.start(app, videos, 1, "channel-7");
        // The intent start recorded is read back and used to build the activity, so the player
        // gets the same extras that start put in.
        Intent intent = shadowOf(app).getNextStartedActivity();

        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        View page = player.getWindow().getDecorView();
        // The expected title is the first video's, although the player was opened at position 1;
        // waitFor is given a 5000 ms limit.
        assertTrue("the videos are listed", TestSupport.waitFor(() -> TestSupport.containsText(page, "Harbour at dawn"), 5000));
    }
}
