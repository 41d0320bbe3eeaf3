/*
 * Opens Home's movie tab under Robolectric against a MockWebServer whose dispatcher sorts requests
 * by query: a call carrying parentId gets the sub tab list and is counted, a call with categoryId
 * 1 gets one box of two movies, and anything else gets an empty result. setUp signs in, then
 * points the movies domain and the two movie URL keys at that server. openMovieTab builds
 * HomeActivity, switches to the movie tab and drains the main looper so the fragment is attached
 * before it is looked up by tag. The tests then read the tab strip, the texts on screen, or the
 * count of sub tab calls.
 */
package com.jalrolix.mocha.module.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.home.TabHomeHelper;
import com.jalrolix.mocha.module.movie.event.TabMovieReselectedEvent;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.mytel.myid.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The movie tab of Home: its sub tabs come from the movies server (getListSubtab, the call with
 * parentId), unnamed ones are dropped, and a load under way is not sent a second time.
 */
@RunWith(AppTestRunner.class)
public class TabMovieFragmentV2Test {
    /**
     * Three sub tabs: id 2 has an empty name and should be dropped, and id 3's name ends in a
     * space, which the tab title test expects trimmed to "Action".
     */
    private static final String SUBTABS = "{\"code\":200,\"desc\":\"ok\",\"result\":["
            + "{\"categoryid\":\"1\",\"categoryname\":\"For you\"},"
            + "{\"categoryid\":\"2\",\"categoryname\":\"\"},"
            + "{\"categoryid\":\"3\",\"categoryname\":\"Action \"}]}";
    /**
     * The one box served for category 1, the first sub tab, with a title and two movie names that
     * the second test looks for on screen.
     */
    private static final String HOME_OF_FOR_YOU = "{\"code\":200,\"result\":[{\"title\":\"New movies\",\"type\":2,\"movies\":["
            + "{\"id\":\"m1\",\"name\":\"The long road home\"},{\"id\":\"m2\",\"name\":\"Second film\"}]}]}";
    private MockWebServer mServer;
    /**
     * Atomic because the dispatcher increments it on the server's thread while the test reads it
     * on its own thread.
     */
    private final AtomicInteger mSubtabCalls = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        mServer = new MockWebServer();
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Checked first, so a sub tab call is counted and answered with SUBTABS whatever
                // other parameters it also carries.
                if (request.getRequestUrl().queryParameter("parentId") != null) {
                    mSubtabCalls.incrementAndGet();
                    return new MockResponse().setBody(SUBTABS);
                }
                if ("1".equals(request.getRequestUrl().queryParameter("categoryId"))) {
                    return new MockResponse().setBody(HOME_OF_FOR_YOU);
                }
                // Any other call, such as another sub tab's home, gets a successful empty list
                // rather than an error.
                return new MockResponse().setBody("{\"code\":200,\"result\":[]}");
            }
        });
        mServer.start();
        ApplicationController app = ApplicationController.self();
        TestSupport.signIn(TestSupport.NUMBER, TestSupport.TOKEN);
        UrlConfigHelper.getInstance(app).updateDomainKeengMovies("http://" + TestSupport.domain(mServer));
        TestSupport.putUrl(app, Config.UrlEnum.MOVIE_GET_LIST_SUBTAB, "/movies/subtabs");
        TestSupport.putUrl(app, Config.UrlEnum.MOVIE_GET_HOME_OF_SUBTAB, "/movies/home");
    }

    @After
    public void tearDown() throws Exception {
        mServer.shutdown();
    }

    private TabMovieFragmentV2 openMovieTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.setCurrentTab(TabHomeHelper.HomeTab.tab_movie);
        // Runs queued main-thread work so the tab's fragment transaction has happened before the
        // tag lookup below.
        shadowOf(Looper.getMainLooper()).idle();
        TabMovieFragmentV2 fragment = (TabMovieFragmentV2) home.getSupportFragmentManager()
                .findFragmentByTag(TabHomeHelper.HomeTab.tab_movie.name());
        // Fails here, rather than with a null pointer inside a test, if no fragment was added
        // under the tab's name.
        assertNotNull(fragment);
        return fragment;
    }

    @Test
    public void movieTabShowsTheNamedSubtabs() throws Exception {
        TabMovieFragmentV2 fragment = openMovieTab();
        TabLayout tabs = fragment.requireView().findViewById(R.id.tab_layout);

        // Two tabs out of the three served: the one with an empty name is left out.
        assertTrue("sub tabs shown", TestSupport.waitFor(() -> tabs.getTabCount() == 2));
        assertEquals("For you", tabs.getTabAt(0).getText().toString());
        // The second tab is id 3, with the trailing space trimmed.
        assertEquals("Action", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void firstSubtabShowsItsBoxOfMoviesOnScreen() throws Exception {
        TabMovieFragmentV2 fragment = openMovieTab();
        View root = fragment.requireView();

        assertTrue("box shown", TestSupport.waitFor(() -> SelfCareServer.hasText(root, "New movies")
                && SelfCareServer.hasText(root, "The long road home") && SelfCareServer.hasText(root, "Second film")));
        // Requires the pager to be laid out taller than 200, so the box has room on screen and is
        // not only present in the view tree.
        assertTrue("the pages have room", root.findViewById(R.id.view_pager).getHeight() > 200);
    }

    @Test
    public void reselectingWhileTheSubtabsLoadSendsNoSecondCall() throws Exception {
        openMovieTab();
        // the load starts 200 ms after the view; its answer waits on the main looper
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Reads recorded requests in order until one carrying parentId arrives; each takeRequest
        // waits up to 5 seconds, and a null means nothing came in time, which fails the test
        // rather than looping forever.
        RecordedRequest first = null;
        while (first == null || first.getRequestUrl().queryParameter("parentId") == null) {
            first = mServer.takeRequest(5, TimeUnit.SECONDS);
            assertNotNull("the sub tabs were asked for", first);
        }

        // The reselect event is posted while the first sub tab answer is still waiting on the main
        // looper, so the load is still under way.
        EventBus.getDefault().post(new TabMovieReselectedEvent(true));
        // Idles the main looper, waits 300 ms of real time so a call from a worker thread could
        // reach the server, then idles again to run anything posted back.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one counted parentId call means the reselect sent no second load.
        assertEquals(1, mSubtabCalls.get());
    }
}
