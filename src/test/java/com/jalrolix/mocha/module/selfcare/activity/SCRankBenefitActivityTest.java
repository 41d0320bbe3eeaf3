/*
 * Robolectric test of the rank benefit screen opened with the rank "Gold", against a
 * SelfCareServer dispatcher that answers the rank benefit and j4u pack calls with empty lists and
 * records each rank benefit request. With no ranks the screen must stay open and show no tabs.
 * setUp signs in and stores a self-care token, and tearDown logs out and stops the server.
 */
package com.jalrolix.mocha.module.selfcare.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The rank benefit screen, opened as the loyalty page opens it, with the ranks the server answers.
 */
@RunWith(AppTestRunner.class)
public class SCRankBenefitActivityTest {
    private MockWebServer mServer;
    private ApplicationController mApp;
    /**
     * The dispatcher adds to this list on the server's thread while the test reads it, hence a
     * copy-on-write list.
     */
    private final List<String> mRankRequests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        mServer = SelfCareServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Matched by prefix, so any query string the screen adds is accepted.
                if (path.startsWith("/loyalty/api/v3.1/rank/benefit")) {
                    mRankRequests.add(path);
                    return new MockResponse().setBody("{\"errorCode\":0,\"result\":[]}");
                }
                // The screen also asks for the j4u packs; they get an empty list so the call
                // succeeds.
                if (path.startsWith("/loyalty/v2.0/api/pack/j4u")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"result\":[]}");
                }
                // Any other path gets 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        mApp = TestSupport.app();
        TestSupport.signIn("959123456789", "token-1");
        // The self-care calls use this stored access token.
        mApp.getPref().edit().putString("SC_KEY_ACCESS_TOKEN", "sc-token").apply();
    }

    @After
    public void tearDown() throws Exception {
        SelfCareServer.logOut(mApp);
        mServer.shutdown();
    }

    @Test
    public void anEmptyRankListLeavesTheScreenOpenWithNoTabs() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SCRankBenefitActivity.class)
                .putExtra(SCRankBenefitActivity.RANK, "Gold");
        SCRankBenefitActivity activity = Robolectric.buildActivity(SCRankBenefitActivity.class, intent).setup().get();
        // Waits until the rank benefit request has reached the server before the answer's handling
        // is checked.
        assertTrue(TestSupport.waitFor(() -> !mRankRequests.isEmpty()));
        SelfCareServer.settle();
        // The tab of the starting rank is selected 100 ms after the answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // An empty result list builds no tabs.
        assertEquals(0, tabs.getTabCount());
        // The empty answer must not close the screen.
        assertFalse(activity.isFinishing());
    }
}
