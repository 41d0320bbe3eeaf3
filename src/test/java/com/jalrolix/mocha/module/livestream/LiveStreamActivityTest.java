/*
 * Drives the live stream screen under Robolectric with the server from SelfCareServer, which
 * answers every request with 404, so what is checked can come only from the Video and the comment
 * config the screen is handed. Each test builds a live Video, opens the screen through open(), and
 * calls SelfCareServer.settle() before looking at the attached fragments. One test passes a
 * service address in the config and expects the comment fragment with a working like; the other
 * passes an empty address and expects the disabled comment fragment instead.
 */
package com.jalrolix.mocha.module.livestream;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.livestream.fragment.CommentLiveStreamFragment;
import com.jalrolix.mocha.module.livestream.fragment.DisableCommentLiveStreamFragment;
import com.jalrolix.mocha.module.livestream.model.ConfigLiveComment;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A live video opened with the live comment service: its title and a like, under the player. */
@RunWith(AppTestRunner.class)
public class LiveStreamActivityTest {
    private MockWebServer mServer;
    private ApplicationController mApp;

    @Before
    public void setUp() throws Exception {
        mServer = SelfCareServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every call fails, so the title found later must come from the Video itself and
                // not from any server answer.
                return new MockResponse().setResponseCode(404);
            }
        });
        mApp = TestSupport.app();
        TestSupport.signIn("959123456789", "token-1");
    }

    @After
    public void tearDown() throws Exception {
        SelfCareServer.logOut(mApp);
        mServer.shutdown();
    }

    @Test
    public void showsTheLiveVideoWithItsComments() throws Exception {
        Video video = new Video();
        video.setId("42");
        video.setTitle("Evening news live");
        video.setLive(true);
        // The stream path points at the local server, so any fetch the player makes for it gets a
        // 404 there.
        video.setOriginalPath(mServer.url("/live.m3u8").toString());
        // As the video player hands a live video over when the live comment config is set.
        LiveStreamActivity activity = open(video, new ConfigLiveComment(mServer.url("/").toString(), "", "key"));
        SelfCareServer.settle();

        // Takes the first attached comment fragment, or null when none is attached, so the next
        // assertion fails with a message rather than with a cast error.
        Fragment comments = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommentLiveStreamFragment).findFirst().orElse(null);
        // The message is the whole fragment list, which shows what was attached when the comment
        // fragment is missing.
        assertTrue(String.valueOf(activity.getSupportFragmentManager().getFragments()),
                comments instanceof CommentLiveStreamFragment);
        // The title is looked for in the comment fragment's view, not anywhere on the screen.
        assertTrue(SelfCareServer.hasText(comments.getView(), "Evening news live"));

        comments.getView().findViewById(R.id.ivLike).performClick();
        // The like icon shows its state by being selected; one click must turn it on even though
        // every server call gets a 404.
        assertTrue(comments.getView().findViewById(R.id.ivLike).isSelected());
    }

    @Test
    public void commentsAreOffWithoutTheServiceAddress() throws Exception {
        Video video = new Video();
        video.setId("43");
        video.setTitle("Night match live");
        video.setLive(true);
        video.setOriginalPath(mServer.url("/live2.m3u8").toString());
        // Same as the first test except that the first config value, the service address, is
        // empty.
        LiveStreamActivity activity = open(video, new ConfigLiveComment("", "", "key"));
        SelfCareServer.settle();

        assertTrue(String.valueOf(activity.getSupportFragmentManager().getFragments()),
                activity.getSupportFragmentManager().getFragments().stream()
                        .anyMatch(f -> f instanceof DisableCommentLiveStreamFragment));
        // Also requires the comment fragment to be absent, so attaching both fragments would not
        // pass.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof CommentLiveStreamFragment));
    }

    /**
     * Starts the screen the way app code does: a bare FragmentActivity host calls
     * LiveStreamActivity.startActivity, Robolectric records the intent instead of launching it,
     * and that intent builds the real activity, so its extras are exactly the ones startActivity
     * packs.
     */
    private static LiveStreamActivity open(Video video, ConfigLiveComment config) {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveStreamActivity.startActivity(host, video, config);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(LiveStreamActivity.class, intent).setup().get();
    }
}
