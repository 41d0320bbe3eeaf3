/*
 * Drives the notification screen against a local MockWebServer whose dispatcher answers only paths
 * that begin with "/notify?" and builds the notification JSON afresh for each request. Each test
 * signs in, maps ONMEDIA_GET_LIST_NOTIFY to "/notify" and points the Mocha domain at the mock
 * before the activity is built, so the screen's loads reach it. The first test reads row geometry
 * in window coordinates and checks that a tapped row starts WebViewActivity with that row's url.
 * The second scrolls past the first page and counts adapter items to check that the next page is
 * appended once. Both fields are set inside each test and released in tearDown.
 */
package com.jalrolix.mocha.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The notifications that Home's bell opens: the server's notifications show as rows on the first
 * screen, and a finger on one opens its link in the app's web view.
 */
@RunWith(AppTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationActivityTest {
    /**
     * The index of each name also shapes its row in the dispatcher: row id "n" plus the index, the
     * url suffix and the msisdn, so index 1 is the row whose url ends in "/1".
     */
    private static final String[] NAMES = {"Ann", "Bo", "Cy"};
    private MockWebServer mServer;
    private ActivityController<NotificationActivity> mScreen;

    /**
     * The null checks cover a test that fails before assigning either field; the activity is taken
     * through pause, stop and destroy before the server shuts down.
     */
    @After
    public void tearDown() throws Exception {
        if (mScreen != null) mScreen.pause().stop().destroy();
        if (mServer != null) mServer.shutdown();
    }

    @Test
    public void threeNotificationsShowAsRowsWithTheirAvatarsAndARowOpensItsLink() throws Exception {
        mServer = new MockWebServer();
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only list requests carrying a query string are served; any other path gets a
                // 404, so a stray request adds nothing to the screen.
                if (!request.getPath().startsWith("/notify?")) return new MockResponse().setResponseCode(404);
                StringBuilder users = new StringBuilder();
                for (int i = 0; i < NAMES.length; i++) {
                    // The separator is skipped for index 0 only, which keeps the array valid JSON.
                    // Each time is now minus 60000 * (i + 1) ms: index 0 is one minute old and
                    // index 2 is three minutes old.
                    users.append(i == 0 ? "" : ",").append("{\"base64RowId\":\"n").append(i)
                            .append("\",\"type\":2,\"body\":\"News for ").append(NAMES[i])
                            .append("\",\"time\":").append(System.currentTimeMillis() - 60000L * (i + 1))
                            .append(",\"content\":{\"url\":\"http://news.example/").append(i)
                            .append("\"},\"userInfo\":{\"msisdn\":\"09").append(i).append("\",\"name\":\"")
                            .append(NAMES[i]).append("\"}}");
                }
                // currentTimeServer is stamped at the moment of dispatch, one or more minutes
                // after every row's time, and the official list stays empty so that only user
                // notifications are shown.
                return new MockResponse().setBody("{\"code\":200,\"currentTimeServer\":" + System.currentTimeMillis()
                        + ",\"dataOfficial\":[],\"dataUsers\":[" + users + "]}");
            }
        });
        mServer.start();
        TestSupport.signIn("0912345678", "tok");
        ApplicationController app = ApplicationController.self();
        TestSupport.putUrl(app, Config.UrlEnum.ONMEDIA_GET_LIST_NOTIFY, "/notify");
        // Must run before the activity is built, because the test expects the screen's first load
        // to go to the mock's host and port.
        UrlConfigHelper.getInstance(app).updateDomainMocha(null, null, TestSupport.domain(mServer), null, null);

        // As TabHomeFragment.onClickNotify (Home's bell) opens it.
        mScreen = Robolectric.buildActivity(NotificationActivity.class, new Intent(app, NotificationActivity.class)).setup();
        NotificationActivity screen = mScreen.get();
        // The decor view is the root from which every on-screen text search starts.
        View window = screen.getWindow().getDecorView();
        // The lambda returns true only once every name is found, and the result of waitFor is
        // asserted, so a timeout fails the test.
        assertTrue("the three notifications show on the first screen", TestSupport.waitFor(() -> {
            for (String name : NAMES) {
                if (TestSupport.onScreen(window, name) == null) return false;
            }
            return true;
        }));

        View[] rows = new View[NAMES.length];
        for (int i = 0; i < NAMES.length; i++) {
            View title = TestSupport.onScreen(window, NAMES[i]);
            // Climbs from the title to the row container, so the avatar lookup below stays within
            // that same row.
            rows[i] = row(title);
            Rect titleAt = at(title);
            Rect avatarAt = at(rows[i].findViewById(R.id.iv_avatar));
            // Horizontally, the avatar's right edge must not pass the title's left edge.
            // Vertically, the two spans overlap when each top lies above the other's bottom: an
            // avatar at 10..50 and a title at 20..40 give 10 < 40 and 20 < 50, so they share a
            // line.
            assertTrue(NAMES[i] + "'s avatar is left of the title on its line: " + avatarAt + " " + titleAt,
                    avatarAt.width() > 0 && avatarAt.right <= titleAt.left
                            && avatarAt.top < titleAt.bottom && titleAt.top < avatarAt.bottom);
            // Compares against the window height, so a row that is cut off at the bottom fails.
            assertTrue("the whole row is on the screen", at(rows[i]).bottom <= window.getHeight());
            // The first row has nothing above it; each later row must start at or below the
            // previous row's bottom, so no two rows overlap.
            assertTrue("one row each", i == 0 || at(rows[i - 1]).bottom <= at(rows[i]).top);
        }

        // Taps the middle row, index 1, whose url the dispatcher built with suffix "/1".
        TestSupport.tapOnScreen(screen, rows[1]);
        // Returns the intent the activity started, or null if the tap started nothing.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the finger opens the notification's link", next);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://news.example/1", next.getStringExtra("data"));
    }

    @Test
    public void theNextPageScrolledToIsAddedOnceUnderTheFirst() throws Exception {
        mServer = new MockWebServer();
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().startsWith("/notify?")) return new MockResponse().setResponseCode(404);
                // The screen names the last row it holds in lastRowId, and the dispatcher derives
                // its page from that value.
                String last = request.getRequestUrl().queryParameter("lastRowId");
                // A missing or empty value starts at 0. "n11", the last id of the first page,
                // starts at 12. Any other value starts at 14.
                int from = last == null || last.isEmpty() ? 0 : "n11".equals(last) ? 12 : 14;
                StringBuilder users = new StringBuilder();
                // The upper bound is 12 for the first page and 14 otherwise. So the first page is
                // n0..n11 (12 rows), the page after n11 is n12..n13 (2 rows), and any later
                // request starts at 14, never enters the loop and returns an empty dataUsers.
                for (int i = from; i < (from == 0 ? 12 : 14); i++) {
                    // The comma check uses from rather than 0, because a later page starts at
                    // index 12.
                    users.append(i == from ? "" : ",").append("{\"base64RowId\":\"n").append(i)
                            .append("\",\"type\":2,\"body\":\"News ").append(i)
                            .append("\",\"time\":").append(System.currentTimeMillis() - 60000L * (i + 1))
                            .append(",\"content\":{\"url\":\"http://news.example/").append(i)
                            .append("\"},\"userInfo\":{\"msisdn\":\"09").append(i).append("\",\"name\":\"Friend ")
                            .append(i).append("\"}}");
                }
                return new MockResponse().setBody("{\"code\":200,\"currentTimeServer\":" + System.currentTimeMillis()
                        + ",\"dataOfficial\":[],\"dataUsers\":[" + users + "]}");
            }
        });
        mServer.start();
        TestSupport.signIn("0912345678", "tok");
        ApplicationController app = ApplicationController.self();
        TestSupport.putUrl(app, Config.UrlEnum.ONMEDIA_GET_LIST_NOTIFY, "/notify");
        UrlConfigHelper.getInstance(app).updateDomainMocha(null, null, TestSupport.domain(mServer), null, null);

        mScreen = Robolectric.buildActivity(NotificationActivity.class, new Intent(app, NotificationActivity.class)).setup();
        RecyclerView list = mScreen.get().findViewById(R.id.rcv_notification);
        // Requires a child to be laid out as well as twelve items, so that the scroll below has
        // rows to move.
        assertTrue("the first page shows", TestSupport.waitFor(() -> list.getAdapter() != null
                && list.getAdapter().getItemCount() == 12 && list.getChildCount() > 0));

        // the finger scrolls down to the end of the list
        list.scrollBy(0, list.getHeight() * 10);
        // Any count above 12 means the page after n11 has arrived.
        assertTrue("the next page is asked for and shows", TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 12));
        // Runs any pending main-thread work, so that a second append of the same page would be
        // counted before the final check.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly 14: if the page after n11 were added twice the count would be 16, and a request
        // after n13 gets an empty page that adds nothing.
        assertEquals("the first page's twelve and the next page's two, once each", 14, list.getAdapter().getItemCount());
    }

    /** The notification row (the list's child) that holds the view. */
    private static View row(View view) {
        // Walks parent by parent until it reaches the layoutRoot id, so the view passed in must
        // sit inside a notification row.
        while (view.getId() != R.id.layoutRoot) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Builds the view's rectangle in window coordinates from its window position and size: a 48x48
     * view at (24, 100) gives Rect(24, 100, 72, 148).
     */
    private static Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }
}
