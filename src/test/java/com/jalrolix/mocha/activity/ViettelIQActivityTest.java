/*
 * Tests point domain.game.iq in the stored configuration at a local MockWebServer, start the quiz
 * activity from a home activity through its start helper, and watch what it sends and shows. setUp
 * queues one HTTP 500 reply, which the refusal test receives for its subscription. The second test
 * replaces that queue with a dispatcher that answers the subscribe and answer paths and returns
 * 404 for anything else. Request paths and bodies are checked for the game id, the question id and
 * the selected answer id.
 */
package com.jalrolix.mocha.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The quiz game: opening it subscribes the player to the game on the game server (domain.game.iq
 * of the stored configuration); a refused subscription says so and closes the game; a game under way
 * shows its question and takes the player's answer.
 */
@RunWith(AppTestRunner.class)
public class ViettelIQActivityTest {
    private MockWebServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = new MockWebServer();
        // This reply is queued before the server starts, so the first request, the subscription in
        // the refusal test, receives HTTP 500.
        mServer.enqueue(new MockResponse().setResponseCode(500));
        mServer.start();
        ApplicationController app = ApplicationController.self();
        TestSupport.signIn(TestSupport.NUMBER, TestSupport.TOKEN);
        // the configuration as the config call stores it, read back as the app starts
        app.getPref().edit().putString("PREF_CONFIG_CONTENT",
                "{\"domain.game.iq\":\"http://" + TestSupport.domain(mServer) + "\"}").apply();
        // apply() updates the in-memory preferences at once, so init() reads the configuration
        // that was just written.
        app.getConfigBusiness().init();
    }

    @After
    public void tearDown() throws Exception {
        mServer.shutdown();
    }

    @Test
    public void aRefusedSubscriptionClosesTheGameWithAnError() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The home activity's shadow records the intent instead of launching it, and the test then
        // builds the activity from that intent.
        ViettelIQActivity.start(home, "game-7");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull(intent);
        ViettelIQActivity activity = Robolectric.buildActivity(ViettelIQActivity.class, intent).setup().get();

        // Waits up to 5 s for the subscription; a null result after that fails the next assertion.
        RecordedRequest sub = mServer.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("subscribed", sub);
        assertTrue(sub.getPath(), sub.getPath().startsWith("/ReengBackendBiz/game/vtiq/sub/v1"));
        assertTrue(sub.getBody().readUtf8().contains("gameId=game-7"));

        // The activity closes some time after the 500, so waitFor polls the condition. The toast
        // uses a custom view, so its text is collected with textOf.
        assertTrue("closed", TestSupport.waitFor(activity::isFinishing));
        assertEquals(activity.getString(R.string.e601_error_but_undefined), textOf(ShadowToast.getLatestToast().getView()));
    }

    @Test
    public void aGameUnderWayShowsItsQuestionAndTakesAnAnswer() throws Exception {
        // the game began 12 s ago: one display period, then 2 s into the first question's 10 s
        long now = System.currentTimeMillis();
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/ReengBackendBiz/game/vtiq/sub/v1")) {
                    // startTime and serverTime both derive from the same now, so the reply implies
                    // exactly 12000 ms elapsed, whatever the clock. isPlay is 1, matching the
                    // isPlayer() check later.
                    return new MockResponse().setBody("{\"code\":200,\"numQuestion\":3,\"displayTime\":10,\"answerTime\":10,"
                            + "\"startTime\":" + (now - 12000) + ",\"serverTime\":" + now + ",\"matchId\":\"m-1\",\"isPlay\":1,"
                            + "\"currentQuestion\":{\"id\":\"q-1\",\"questInx\":1,\"content\":\"How many legs has a spider?\","
                            + "\"listResponse\":[{\"id\":\"a-1\",\"content\":\"Six\"},{\"id\":\"a-2\",\"content\":\"Eight\"},"
                            + "{\"id\":\"a-3\",\"content\":\"Ten\"}]}}");
                }
                if (request.getPath().startsWith("/ReengBackendBiz/game/vtiq/answer/v1")) {
                    return new MockResponse().setBody("{\"code\":200,\"numPlayer\":5,\"numViewer\":2}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        // the click sound that an answer plays
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + ApplicationController.self().getPackageName() + "/" + R.raw.iq_click), new ShadowMediaPlayer.MediaInfo(100, 0));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViettelIQActivity.start(home, "game-9");
        ViettelIQActivity activity = Robolectric.buildActivity(ViettelIQActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        assertTrue("question shown", TestSupport.waitFor(() -> activity.findViewById(R.id.tv_question) != null
                && "How many legs has a spider?".equals(((TextView) activity.findViewById(R.id.tv_question)).getText().toString())));
        // tv_answer_2 shows "Eight", the second entry of listResponse, so answer views are
        // numbered from 1.
        assertEquals("Eight", ((TextView) activity.findViewById(R.id.tv_answer_2)).getText().toString());
        assertTrue(activity.isPlayer());

        activity.findViewById(R.id.root_answer_2).performClick();
        RecordedRequest answer = null;
        // The subscription request is still in the server's queue, so the loop takes requests,
        // each with a 5 s wait, and skips others until the answer arrives. It stops when a wait
        // returns null.
        for (RecordedRequest r; (r = mServer.takeRequest(5, TimeUnit.SECONDS)) != null; ) {
            if (r.getPath().startsWith("/ReengBackendBiz/game/vtiq/answer/v1")) {
                answer = r;
                break;
            }
        }
        assertNotNull("answered", answer);
        String body = answer.getBody().readUtf8();
        // selected=a-2 ties the tap on root_answer_2 to the second answer's id; the failure
        // message is the body itself.
        assertTrue(body, body.contains("questId=q-1") && body.contains("selected=a-2") && body.contains("gameId=game-9"));
        // A successful answer leaves the game open, unlike a refused subscription.
        assertFalse(activity.isFinishing());
    }

    /** The text a custom toast view shows. */
    private static String textOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // Recurses depth-first and joins the text of every TextView in child order; views that are
        // neither a TextView nor a group add nothing, and an empty group gives "".
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(textOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
