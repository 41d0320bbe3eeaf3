/*
 * Serves the grand-quest endpoint from a SelfCareServer dispatcher and answers every other path
 * with 404. setUp signs in and stores a self-care access token before anything opens. The test
 * launches HomeActivity with the quest deep link, then runs the main looper so the quest dialog
 * exists. Because the challenges arrive from the server afterwards, it polls until the grand
 * challenge list has rows before checking their text.
 */
package com.jalrolix.mocha.module.daily_quest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.HomeActivity;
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
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The grand quest page of the quest dialog, as Home opens it from the link mytel://dailyquest?ref=1:
 * the server's grand quest with its challenges and how far each one is.
 */
@RunWith(AppTestRunner.class)
public class GrandQuestFragmentTest {
    /**
     * Matched as a prefix, so a request whose path carries anything after the trailing slash still
     * gets the grand-quest reply.
     */
    private static final String GRAND = "/myid/daily-quest/v3.1/api/quest/get-info-grand-quest/";
    private MockWebServer mServer;
    private ApplicationController mApp;

    @Before
    public void setUp() throws Exception {
        mServer = SelfCareServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith(GRAND)) {
                    // Two challenges: one at progress 1 of target 3 with status 0, one at 1 of 1
                    // with status 1. The test expects the first to show as "1/3".
                    return new MockResponse().setBody("{\"errorCode\":0,\"result\":{"
                            + "\"generalResponses\":["
                            + "{\"title\":\"Invite 3 friends\",\"name\":\"Invite\",\"progress\":1,\"target\":3,\"status\":0},"
                            + "{\"title\":\"Top up once\",\"name\":\"Top up\",\"progress\":1,\"target\":1,\"status\":1}],"
                            + "\"receiveGrandReward\":false,\"completedGrandQuest\":false}}");
                }
                // Other requests the home screen makes get an error reply instead of data.
                return new MockResponse().setResponseCode(404);
            }
        });
        mApp = TestSupport.app();
        TestSupport.signIn("959123456789", "token-1");
        // The token goes into the app preferences before any screen is opened, so the first
        // requests can already see it.
        mApp.getPref().edit().putString("SC_KEY_ACCESS_TOKEN", "sc-token").apply();
    }

    @After
    public void tearDown() throws Exception {
        SelfCareServer.logOut(mApp);
        mServer.shutdown();
    }

    @Test
    public void theGrandQuestPageListsTheChallengesWithTheirProgress() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mytel://dailyquest?ref=1"),
                RuntimeEnvironment.getApplication(), HomeActivity.class);
        Robolectric.buildActivity(HomeActivity.class, intent).setup();
        // Runs the tasks posted by the activity's setup so the dialog opened from the deep link
        // exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the quest dialog opens", dialog instanceof SCDailyQuestDialog);

        assertTrue("timed out", TestSupport.waitFor(() -> {
            // The view is looked up again on each poll, because the list or its adapter may not
            // exist until the reply is shown.
            RecyclerView list = dialog.findViewById(R.id.rvChallengeGrand);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        }));
        RecyclerView challenges = dialog.findViewById(R.id.rvChallengeGrand);
        // One row per entry of generalResponses.
        assertEquals(2, challenges.getAdapter().getItemCount());
        assertTrue(SelfCareServer.rowShows(challenges, "Invite 3 friends"));
        assertTrue(SelfCareServer.rowShows(challenges, "1/3"));
        assertTrue(SelfCareServer.rowShows(challenges, "Top up once"));
    }
}
