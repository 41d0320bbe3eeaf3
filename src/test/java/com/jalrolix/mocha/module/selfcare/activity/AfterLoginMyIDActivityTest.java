package com.jalrolix.mocha.module.selfcare.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalrolix.mocha.AppStart;
import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.UrlConfigHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Log-in with the tokens the MyID sign-in stored: the number and its token go to the token check;
 * when the server refuses, no account is signed in and the user still reaches Home.
 */
@RunWith(AppTestRunner.class)
public class AfterLoginMyIDActivityTest {
    private MockWebServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = new MockWebServer();
        mServer.start();
        ApplicationController app = (ApplicationController) RuntimeEnvironment.getApplication();
        UrlConfigHelper.getInstance(app).updateDomainMocha(
                mServer.getHostName() + ":" + mServer.getPort(), null, null, null, null);
    }

    @After
    public void tearDown() throws Exception {
        mServer.shutdown();
    }

    @Test
    public void refusedTokenCheckSignsNobodyInAndGoesHome() throws Exception {
        mServer.enqueue(new MockResponse().setBody("{\"code\":401}"));
        ApplicationController app = (ApplicationController) RuntimeEnvironment.getApplication();
        app.getPref().edit().putString("SC_KEY_ACCESS_TOKEN", "access-1")
                .putString("SC_KEY_THIRDPARTY_TOKEN", "third-1")
                .putString("SC_PHONE_NUMBER", "959123456789").commit();

        Intent intent = new Intent(app, AfterLoginMyIDActivity.class);
        AfterLoginMyIDActivity activity = Robolectric.buildActivity(AfterLoginMyIDActivity.class, intent)
                .setup().get();
        Intent next = AppStart.waitForNextScreen(activity);

        RecordedRequest request = mServer.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("the token check was sent", request);
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("username=959123456789"));
        assertTrue(body, body.contains("thirdPartyToken=third-1"));
        assertNotNull("goes on", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(app.getReengAccountBusiness().isValidAccount());
    }
}
