/*
 * Exercises the short video player through HomeEntertainmentActivity and through
 * ShortVideoViewModel, with a mock server that records every path and answers all of them with
 * 404. The first test hands a video to the entertainment screen and looks for its title in the
 * player's list, finding the player fragment by walking nested fragment managers. The second test
 * checks that, after a failed detail load, the view model can still send a further feed request.
 */
package com.jalrolix.mocha.module.short_video;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.entertainment.activity.HomeEntertainmentActivity;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A short video handed to the entertainment screen: its short video tab plays it first. */
@RunWith(AppTestRunner.class)
public class ShortVideoPlayerFragmentTest {
    /**
     * Only paths are kept, since no test reads bodies or headers. The list is copy-on-write
     * because the server thread adds while the test thread reads its size and streams it.
     */
    private final List<String> mPaths = new CopyOnWriteArrayList<>();
    private MockWebServer mServer;
    private ApplicationController mApp;

    @Before
    public void setUp() throws Exception {
        mServer = SelfCareServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                mPaths.add(request.getPath());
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
    public void playsTheVideoItWasGiven() throws Exception {
        Channel channel = new Channel();
        channel.setId("c1");
        channel.setName("Funny clips");
        Video video = new Video();
        video.setId("v1");
        video.setTitle("Cat on a piano");
        // The video's file points at the mock server, which answers 404, so no real media is
        // fetched.
        video.setOriginalPath(mServer.url("/v1.mp4").toString());
        video.setChannel(channel);

        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The host is passed in, and the intent it started is read back from Robolectric rather
        // than taken as a return value.
        HomeEntertainmentActivity.getCallingIntent(host, video);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        HomeEntertainmentActivity activity = Robolectric.buildActivity(HomeEntertainmentActivity.class, next).setup().get();

        // The player fragment may sit inside another fragment and may be added later, so the test
        // polls until it is found and has a view.
        assertTrue(TestSupport.waitFor(() -> shortVideo(activity) != null
                && shortVideo(activity).getView() != null));
        RecyclerView list = shortVideo(activity).getView().findViewById(R.id.recycler_view);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1));
        // Lays out row 0 so that its text views can be searched for the title.
        SelfCareServer.layOutRow(list, 0);
        assertTrue(SelfCareServer.hasText(list, "Cat on a piano"));
    }

    @Test
    public void aFailedVideoLinkLeavesTheFeedLoadable() throws Exception {
        Video shown = new Video();
        shown.setId("v1");
        shown.setTitle("Cat on a piano");
        ShortVideoViewModel model = new ShortVideoViewModel();
        model.setNewData(shown);
        // The feed shows a video; a shared link to another one fails to load.
        model.loadVideoDetail("http://example.invalid/v1");
        // Waits until the mock server has recorded a request, then lets pending work settle so
        // that the count taken next covers everything the failed load set off.
        assertTrue(TestSupport.waitFor(() -> !mPaths.isEmpty()));
        SelfCareServer.settle();

        int asked = mPaths.size();
        // loadData after the failure must send at least one new request, so the size has to grow
        // past the count taken before.
        model.loadData();
        assertTrue(mPaths.toString(), TestSupport.waitFor(() -> mPaths.size() > asked));
    }

    private static ShortVideoPlayerFragment shortVideo(FragmentActivity activity) {
        return (ShortVideoPlayerFragment) find(activity.getSupportFragmentManager().getFragments());
    }

    /**
     * Searches depth-first: each fragment is checked and then its child fragments, and the first
     * ShortVideoPlayerFragment found is returned. It returns null when there is none at any depth.
     */
    private static Fragment find(java.util.List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof ShortVideoPlayerFragment) {
                return fragment;
            }
            Fragment child = find(fragment.getChildFragmentManager().getFragments());
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
