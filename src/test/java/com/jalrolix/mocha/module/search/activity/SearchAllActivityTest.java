/*
 * Checks the search screen against two fakes. One is a FakeXmppServer session whose message store
 * holds a group or chat made by the test. The other, for the video tab, is a MockWebServer
 * dispatcher that holds back the reply for one query. The first two tests create a thread, open a
 * new screen through searchShows and poll its laid-out view tree for the expected text. The third
 * sends a query for alpha and waits until the server holds it. It then replaces the query with
 * beta, lets beta's result show, and only then releases alpha's reply, expecting that reply never
 * to appear.
 */
package com.jalrolix.mocha.module.search.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The search screen: a chat whose name or message text holds the typed words shows among the
 * results, and a late reply for words typed before does not join them.
 */
@RunWith(AppTestRunner.class)
public class SearchAllActivityTest {
    /**
     * Started only by the chat tests and null in the video test, hence the check in tearDown.
     */
    private FakeXmppServer mServer;
    /**
     * Started only by the video test and null in the others.
     */
    private MockWebServer mWeb;

    @After
    public void tearDown() throws Exception {
        // Ends the app's XMPP session first, then closes only the servers this test started.
        ApplicationController.self().getXmppManager().destroyXmpp();
        if (mServer != null) mServer.close();
        if (mWeb != null) mWeb.shutdown();
    }

    @Test
    public void typedWordsFindTheChat() throws Exception {
        mServer = FakeXmppServer.startSignedIn("0911111111", "tok-1");
        ApplicationController app = ApplicationController.self();
        // The group id is a fixed prefix plus FakeXmppServer.newNumber().
        ThreadMessage group = app.getMessageBusiness()
                .findExistingOrCreateNewGroupThread("grp-find-" + FakeXmppServer.newNumber());
        // The name carries Vietnamese accents while the query below is typed without them, so the
        // test expects accent-insensitive matching.
        group.setName("Hội Cờ Tướng Omega");
        // Saved so that the search reads the new name.
        app.getMessageBusiness().updateThreadMessage(group);

        // "co tuong" must match the accented "Cờ Tướng" inside the longer name.
        assertTrue("the chat shows among the results", searchShows("co tuong", "Hội Cờ Tướng Omega"));
    }

    @Test
    public void aWordOfAMessageFindsItsChat() throws Exception {
        mServer = FakeXmppServer.startSignedIn("0911111111", "tok-1");
        ApplicationController app = ApplicationController.self();
        ThreadMessage chat = app.getMessageBusiness().findExistingOrCreateNewThread(FakeXmppServer.newNumber());
        // The chat is keyed by a number, so only the message text can contain the searched word.
        app.getMessageBusiness().sendMessageText(null, chat, "Marmalade picnic plan", null, null, false);

        // Searched in lower case, the word must find the capitalised text, and the result must
        // show the message itself.
        assertTrue("the chat shows with its message", searchShows("marmalade", "Marmalade picnic plan"));
    }

    @Test
    public void aLateVideoReplyForTheWordsTypedBeforeDoesNotJoinTheNewResults() throws Exception {
        // Holds the alpha reply on the server's thread until the test has seen the beta results.
        CountDownLatch release = new CountDownLatch(1);
        // Opens once the alpha request reaches the server, so the test knows the first query is in
        // flight.
        CountDownLatch askedFirst = new CountDownLatch(1);
        mWeb = new MockWebServer();
        mWeb.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // q is the query parameter that the video search sends.
                String q = request.getRequestUrl().queryParameter("q");
                // Every request except the video search gets an empty JSON object, so other calls
                // complete with nothing to show.
                if (!request.getPath().contains("/video/search/v1")) return new MockResponse().setBody("{}");
                if ("alpha".equals(q)) {
                    askedFirst.countDown();
                    // Blocks this server thread for up to ten seconds; if release never opens, the
                    // reply still goes out after the timeout.
                    release.await(10, TimeUnit.SECONDS);
                    return new MockResponse().setBody("{\"result\":[{\"id\":\"v1\",\"name\":\"Alpha late clip\"}]}");
                }
                // Any other query, here beta, is answered at once with one clip.
                return new MockResponse().setBody("{\"result\":[{\"id\":\"v2\",\"name\":\"Beta clip\"}]}");
            }
        });
        mWeb.start();
        TestSupport.signIn(TestSupport.NUMBER, TestSupport.TOKEN);
        // Points the mocha domain at the web server; the other four arguments are null.
        UrlConfigHelper.getInstance(ApplicationController.self()).updateDomainMocha(null, null, TestSupport.domain(mWeb), null, null);
        SearchAllActivity activity = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        // Idles the main looper so work posted during creation runs before the tabs are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Finds the video tab by its label rather than by position and selects it.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (activity.getString(R.string.search_tab_video).contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        shadowOf(Looper.getMainLooper()).idle();
        EditText edit = activity.findViewById(R.id.edit_search);

        edit.setText("alpha");
        // The new text is typed only after the first request is held, so the alpha reply is
        // certain to arrive after beta's.
        assertTrue("the first words were sent", TestSupport.waitFor(() -> askedFirst.getCount() == 0));
        edit.setText("beta");
        // Beta's result is on screen before release, so whatever alpha's reply does happens
        // afterwards.
        assertTrue("the new results show", TestSupport.waitFor(() -> onScreen(activity, "Beta clip")));
        release.countDown();

        // Polls for three seconds; a false result from waitFor, meaning the old clip never showed,
        // is the pass.
        assertFalse("the old reply stays out", TestSupport.waitFor(() -> onScreen(activity, "Alpha late clip"), 3000));
    }

    /**
     * Measures and lays out the window at 1080 by 1920 and draws it into a bitmap on every call,
     * so the text lookup sees the current layout.
     */
    private static boolean onScreen(SearchAllActivity activity, String text) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // drawing runs the pager's scroll to the chosen tab
        root.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        return TestSupport.onScreen(root, text) != null;
    }

    /** Types the key in the search screen and waits for the text to show among the results. */
    private static boolean searchShows(String key, String text) throws InterruptedException {
        // Each call builds a new activity; the previous one is left as it is.
        SearchAllActivity activity = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.edit_search)).setText(key);

        View root = activity.getWindow().getDecorView();
        boolean shown = false;
        // Checks every 50 ms for up to 5 s. The sleep is the loop's update step, so the first
        // check happens at once and the loop ends as soon as the text shows.
        for (long end = System.currentTimeMillis() + 5000; !shown && System.currentTimeMillis() < end; Thread.sleep(50)) {
            // Idles the main looper so results posted from background work reach the views before
            // the check.
            shadowOf(Looper.getMainLooper()).idle();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            // showsText matches by containment, so the text counts even inside a longer label.
            shown = showsText(root, text);
        }
        return shown;
    }

    private static boolean showsText(View view, String text) {
        // Any view that is not VISIBLE stops the descent, so text under INVISIBLE or GONE parents
        // never counts.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
