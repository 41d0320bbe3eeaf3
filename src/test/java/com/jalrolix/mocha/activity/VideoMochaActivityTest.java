/*
 * Opens the video player with a direct media link, as a post would, then sends a download-complete
 * event for an unrelated chat message through ListenerHelper. It checks that the VideoView still
 * holds the post's path. The controller is kept in mScreen so tearDown can take the activity
 * through pause, stop and destroy after the test.
 */
package com.jalrolix.mocha.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.VideoView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.network.download.DownloadRequest;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The video player that a finger on a video in a community post opens. */
@RunWith(AppTestRunner.class)
public class VideoMochaActivityTest {
    private ActivityController<VideoMochaActivity> mScreen;

    @After
    public void tearDown() {
        if (mScreen != null) mScreen.pause().stop().destroy();
    }

    @Test
    public void aChatFileThatFinishesDownloadingMeanwhileDoesNotReplaceThePlayingVideo() {
        ApplicationController app = ApplicationController.self();
        // as CommentPostFragment.videoContentClickCallBack opens it
        Intent intent = new Intent(app, VideoMochaActivity.class)
                .putExtra("DIRECT_LINK_MEDIA", "http://media.invalid/post/clip.mp4");
        // setup() runs create, start and resume, so the VideoView already has its path when it is
        // read below.
        mScreen = Robolectric.buildActivity(VideoMochaActivity.class, intent).setup();
        VideoView video = mScreen.get().findViewById(R.id.video);
        assertEquals("http://media.invalid/post/clip.mp4", shadowOf(video).getVideoPath());

        // the file of a message in some chat finishes downloading, as TransferFileBusiness reports it
        ReengMessage other = new ReengMessage();
        other.setId(77);
        // The finished download carries message id 77 and a cache file path, and nothing in it
        // refers to the open player.
        ListenerHelper.getInstance().onDownloadComplete(new DownloadRequest("http://file.invalid/77")
                .setFilePath(app.getCacheDir() + "/other.mp4").setContainer(other));
        // Idling lets any handling the listener posted to the main thread run before the path is
        // checked again.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("the post's video still plays", "http://media.invalid/post/clip.mp4", shadowOf(video).getVideoPath());
    }
}
