package com.jalrolix.mocha.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.MediaTestSupport;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The quiz game: opening it subscribes the player to the game on the game server (domain.game.iq
 * of the stored configuration); a refused subscription says so and closes the game.
 */
@RunWith(AppTestRunner.class)
public class ViettelIQActivityTest {
    private MockWebServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = new MockWebServer();
        mServer.enqueue(new MockResponse().setResponseCode(500));
        mServer.start();
        ApplicationController app = ApplicationController.self();
        MediaTestSupport.logIn(app);
        // the configuration as the config call stores it, read back as the app starts
        app.getPref().edit().putString("PREF_CONFIG_CONTENT",
                "{\"domain.game.iq\":\"http://" + MediaTestSupport.domain(mServer) + "\"}").apply();
        app.getConfigBusiness().init();
    }

    @After
    public void tearDown() throws Exception {
        mServer.shutdown();
    }

    @Test
    public void aRefusedSubscriptionClosesTheGameWithAnError() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViettelIQActivity.start(home, "game-7");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull(intent);
        ViettelIQActivity activity = Robolectric.buildActivity(ViettelIQActivity.class, intent).setup().get();

        RecordedRequest sub = mServer.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("subscribed", sub);
        assertTrue(sub.getPath(), sub.getPath().startsWith("/ReengBackendBiz/game/vtiq/sub/v1"));
        assertTrue(sub.getBody().readUtf8().contains("gameId=game-7"));

        assertTrue("closed", MediaTestSupport.waitFor(activity::isFinishing));
        assertEquals(activity.getString(R.string.e601_error_but_undefined), textOf(ShadowToast.getLatestToast().getView()));
    }

    /** The text a custom toast view shows. */
    private static String textOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(textOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
