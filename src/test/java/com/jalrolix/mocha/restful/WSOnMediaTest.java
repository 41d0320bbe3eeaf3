/*
 * Checks how WSOnMedia hands feed-service failures to its listeners. setUp starts a new
 * MockWebServer, points the app's domain at it and builds WSOnMedia; each test enqueues one
 * response. A JSON body carrying a refusal code must reach onGetListCommentError with that code
 * and its desc, and a body that is not JSON must reach the Volley error listener as a ParseError,
 * with the page listener never called.
 */
package com.jalrolix.mocha.restful;

import static com.jalrolix.mocha.common.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.database.model.onmedia.FeedAction;
import com.jalrolix.mocha.database.model.onmedia.RestAllFeedsModel;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.listeners.OnMediaInterfaceListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** What the feed service's refusals and unreadable answers give the screens. */
@RunWith(AppTestRunner.class)
public class WSOnMediaTest {
    private MockWebServer mServer;
    private WSOnMedia mRest;

    @Before
    public void setUp() throws Exception {
        mServer = new MockWebServer();
        mServer.start();
        ApplicationController app = TestSupport.app();
        String host = mServer.url("/").toString().substring("http://".length());
        UrlConfigHelper.getInstance(app).updateDomainMocha(null, null, host, null, null);
        // Built only after the domain points at the mock server.
        mRest = new WSOnMedia(app);
    }

    @After
    public void tearDown() throws Exception {
        mServer.shutdown();
    }

    @Test
    public void refusedCommentListGivesTheServersCodeAndReason() throws Exception {
        // MockWebServer answers with HTTP status 200 by default, so the refusal lives only in the
        // body's code and desc.
        mServer.enqueue(new MockResponse().setBody("{\"code\":401,\"desc\":\"session expired\"}"));
        final AtomicReference<String> error = new AtomicReference<>();
        mRest.getListComment("http://site.example/1", "", new OnMediaInterfaceListener.GetListComment() {
            @Override
            public void onGetListCommentSuccess(ArrayList<FeedAction> actions, ArrayList<UserInfo> names,
                                                FeedAction headerMode, long longTime) {
                // Records a marker on success so that path fails the assertion instead of leaving
                // error null.
                error.set("success");
            }

            @Override
            public void onGetListCommentError(int code, String message) {
                // For the response above this gives "401 session expired".
                error.set(code + " " + message);
            }
        }, "test", false);

        waitFor(() -> error.get() != null);
        assertEquals("401 session expired", error.get());
    }

    @Test
    public void unreadableFeedPageGoesToTheErrorListener() throws Exception {
        // An HTML body, which cannot be parsed as the JSON feed page.
        mServer.enqueue(new MockResponse().setBody("<html>gateway</html>"));
        final AtomicReference<RestAllFeedsModel> page = new AtomicReference<>();
        final AtomicReference<VolleyError> error = new AtomicReference<>();
        mRest.getFeedOnMedia("", 0, page::set, error::set);

        // Waits for either listener, so a page that parsed by mistake also ends the wait and then
        // fails assertNull.
        waitFor(() -> error.get() != null || page.get() != null);
        assertNull(page.get());
        // The error's text is the assertion message, to show what arrived instead.
        assertTrue(String.valueOf(error.get()), error.get() instanceof ParseError);
    }
}
