/*
 * Tests the post comment screen and the status writer against one MockWebServer built in setUp.
 * Its dispatcher sorts each request by its content: a getUserLike query parameter marks a
 * comment-list load, a body containing "action=" marks an action post, and anything else gets a
 * 404. List urls and action bodies are recorded in lists that the test thread reads after waiting.
 * Each test builds OnMediaActivityNew with the intent extras its caller would use, drives the
 * input and button, and checks what reached the server.
 */
package com.jalrolix.mocha.activity;

import static com.jalrolix.mocha.common.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The comments of a post (the feed's "comment" route: type_fragment 9 with the post's url): they
 * load from the feed server and show, and a comment written and sent goes to the server and the
 * list reloads. A status written on the write screen (type_fragment 10) is posted the same way.
 */
@RunWith(AppTestRunner.class)
public class OnMediaActivityNewTest {
    /**
     * Passed as the "data" extra and expected back both as the list call's url parameter and in
     * the comment's action body.
     */
    private static final String POST_URL = "http://n.example/post/1";
    private MockWebServer mServer;
    /**
     * Wildcard type, because tearDown only makes lifecycle calls on it.
     */
    private ActivityController<?> mScreen;
    private ApplicationController mApp;
    /**
     * MockWebServer dispatches on its own threads while the test thread reads, so both lists are
     * copy-on-write and can be read without locking.
     */
    private final List<HttpUrl> mListCalls = new CopyOnWriteArrayList<>();
    private final List<String> mActionBodies = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        mServer = new MockWebServer();
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The paths are kept hidden: the calls are told apart by their parameters.
                HttpUrl url = request.getRequestUrl();
                if (url.queryParameter("getUserLike") != null) {
                    mListCalls.add(url);
                    // Every list load returns the same single comment, so a reload leaves the
                    // shown text unchanged and only the call count shows that it happened.
                    return new MockResponse().setBody("{\"code\":200,\"currentTimeServer\":1,\"data\":["
                            + "{\"base64RowId\":\"c1\",\"comment\":\"What a view\","
                            + "\"userInfo\":{\"msisdn\":\"0922222222\",\"name\":\"Bo\"}}]}");
                }
                // The body buffer can be read only once, so it is kept in a local for both the
                // check and the record. A request with no body falls through to the 404.
                String body = request.getBody().readUtf8();
                if (body.contains("action=")) {
                    mActionBodies.add(body);
                    return new MockResponse().setBody("{\"code\":200,\"desc\":\"ok\"}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        mServer.start();
        mApp = (ApplicationController) RuntimeEnvironment.getApplication();
        TestSupport.signIn("0912345678", "tok");
        // Strips the scheme from the root url, leaving host, port and the trailing slash of "/".
        String host = mServer.url("/").toString().substring("http://".length());
        // The host goes in the third position, the same one the notification test uses for the
        // domain its list loads reach.
        UrlConfigHelper.getInstance(mApp).updateDomainMocha(null, null, host, null, null);
    }

    @After
    public void tearDown() throws Exception {
        // Gone screens leave no listeners behind for the next test.
        if (mScreen != null) mScreen.pause().stop().destroy();
        // No null check is needed, because setUp always creates and starts the server.
        mServer.shutdown();
    }

    @Test
    public void commentsShowAndANewCommentIsSent() throws Exception {
        // As NavigateActivityHelper.navigateToOnMediaDetail opens the comments of a post.
        Intent intent = new Intent(mApp, OnMediaActivityNew.class)
                .putExtra("type_fragment", 9).putExtra("data", POST_URL).putExtra("show_menu_copy", false);
        // setup() takes the activity through create, start and resume, so its first list load is
        // made here.
        ActivityController<OnMediaActivityNew> screen = Robolectric.buildActivity(OnMediaActivityNew.class, intent).setup();
        // Stored in the field so that tearDown destroys the screen even when an assertion fails.
        mScreen = screen;
        OnMediaActivityNew activity = screen.get();
        View root = activity.getWindow().getDecorView();

        // The result of waitFor is not asserted here; the assertNotNull that follows is the check.
        waitFor(() -> findText(root, "What a view") != null);
        assertNotNull("the comment shows", findText(root, "What a view"));
        // The first list call carries the post url and the signed-in number as query parameters.
        assertEquals(POST_URL, mListCalls.get(0).queryParameter("url"));
        assertEquals("0912345678", mListCalls.get(0).queryParameter("msisdn"));

        EditText input = activity.findViewById(R.id.person_chat_detail_input_text);
        input.setText("So true");
        activity.findViewById(R.id.person_chat_detail_send_reeng_text).performClick();
        // Waits for the second list call, the reload that follows a sent comment.
        waitFor(() -> mListCalls.size() >= 2);

        assertEquals(1, mActionBodies.size());
        // Decodes the form encoding, so a space sent as "+" or "%20" compares as plain text.
        String body = java.net.URLDecoder.decode(mActionBodies.get(0), "UTF-8");
        assertTrue(body, body.contains("action=COMMENT") && body.contains("content=So true")
                && body.contains("url=" + POST_URL));
        // Exactly two calls: the first load and a single reload.
        assertEquals("the list reloads after the comment", 2, mListCalls.size());
        // The input must be emptied once the comment is sent.
        assertEquals("", input.getText().toString());
    }

    @Test
    public void aWrittenStatusIsPostedAndTheScreenCloses() throws Exception {
        // As the feed's "write status" bar opens it.
        Intent intent = new Intent(mApp, OnMediaActivityNew.class).putExtra("type_fragment", 10);
        ActivityController<OnMediaActivityNew> screen = Robolectric.buildActivity(OnMediaActivityNew.class, intent).setup();
        mScreen = screen;
        OnMediaActivityNew activity = screen.get();

        EditText status = activity.findViewById(R.id.edt_write_status);
        int[] at = new int[2];
        status.getLocationInWindow(at);
        // On screen means shown, with a non-zero height, and with its bottom edge within the decor
        // view's height.
        assertTrue("the input is on screen", status.isShown() && status.getHeight() > 0
                && at[1] + status.getHeight() <= activity.getWindow().getDecorView().getHeight());
        status.setText("Out for a walk");
        // The toolbar's ab_skip button is what posts the status on this screen.
        activity.getToolBarView().findViewById(R.id.ab_skip).performClick();
        waitFor(() -> activity.isFinishing());

        assertEquals(1, mActionBodies.size());
        String body = java.net.URLDecoder.decode(mActionBodies.get(0), "UTF-8");
        // The body must name the POST action and carry the typed text.
        assertTrue(body, body.contains("action=POST") && body.contains("Out for a walk"));
        assertTrue("the screen closes after the post", activity.isFinishing());
    }

    /**
     * Searches depth-first in child order and returns the first shown TextView whose text contains
     * the string. isShown also requires every ancestor to be visible, so text inside a hidden
     * parent is not found.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
