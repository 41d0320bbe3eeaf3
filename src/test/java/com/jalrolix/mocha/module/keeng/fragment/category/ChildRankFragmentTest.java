/*
 * Opens TabKeengActivity with TYPE 168 and a RankModel of type 50, backed by a local
 * MockWebServer. The server fails the first song-ranking call (item_type 1) with 500 and answers
 * every later call with two songs. The songs tab is a ChildRankFragment found among the child
 * fragments of the activity's fragments. The test checks that its data arrives and that exactly
 * two song calls were made: the failure and one retry.
 */
package com.jalrolix.mocha.module.keeng.fragment.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.keeng.TabKeengActivity;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.RankModel;
import com.jalrolix.mocha.module.keeng.network.KeengApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A music chart (TabKeengActivity, rank detail): its songs come from the rank call, and a failed
 * call is tried once more before the error shows, as the other music lists do.
 */
@RunWith(AppTestRunner.class)
public class ChildRankFragmentTest {
    private MockWebServer mServer;
    /**
     * Counts song-ranking requests. It is updated on the server thread and read by the test, hence
     * atomic.
     */
    private final AtomicInteger mSongCalls = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        mServer = new MockWebServer();
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The counter moves only for song-ranking requests, and only the first of those
                // fails. Rankings of other item types always get the two songs.
                if (request.getPath().startsWith(KeengApi.GET_RANK_BY_TYPE)
                        && "1".equals(request.getRequestUrl().queryParameter("item_type"))
                        && mSongCalls.incrementAndGet() == 1) {
                    return new MockResponse().setResponseCode(500);
                }
                return new MockResponse().setBody("{\"data\":[{\"id\":11,\"name\":\"Song A\"},{\"id\":12,\"name\":\"Song B\"}]}");
            }
        });
        mServer.start();
        ApplicationController app = ApplicationController.self();
        TestSupport.signIn(TestSupport.NUMBER, TestSupport.TOKEN);
        UrlConfigHelper.getInstance(app).updateDomainMocha(null, null, TestSupport.domain(mServer), null, null);
    }

    @After
    public void tearDown() throws Exception {
        mServer.shutdown();
    }

    @Test
    public void aFailedChartLoadIsTriedOnceMore() throws Exception {
        RankModel chart = new RankModel();
        chart.setType(50);
        Intent intent = new Intent(ApplicationController.self(), TabKeengActivity.class)
                .putExtra("TYPE", 168).putExtra("DATA", chart);
        TabKeengActivity activity = Robolectric.buildActivity(TabKeengActivity.class, intent).setup().get();
        assertTrue("chart shown", TestSupport.waitFor(() -> songsTab(activity) != null));
        ChildRankFragment songs = songsTab(activity);

        assertTrue("songs shown", TestSupport.waitFor(() -> songs.getDatas().size() == 2));
        assertEquals("Song A", songs.getDatas().get(0).getName());
        // Two calls means one failure and one retry. A third call would mean more retries than
        // expected.
        assertEquals(2, mSongCalls.get());
    }

    private static ChildRankFragment songsTab(TabKeengActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments that have a view are searched for the tab.
            if (fragment.getView() == null) continue;
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof ChildRankFragment
                        && child.requireArguments().getInt("type") == AllModel.TYPE_SONG) {
                    return (ChildRankFragment) child;
                }
            }
        }
        // Returning null lets the caller's wait keep polling until the tab exists.
        return null;
    }
}
