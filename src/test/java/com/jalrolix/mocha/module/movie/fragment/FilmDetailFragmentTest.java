/*
 * Follows a film from Home to its page under Robolectric: a MockWebServer serves the Home sections
 * with one film in a Films section, serves the detail of film 42 with its description and a media
 * path on the same server, and answers 404 to everything else. Every requested path is kept in
 * mPaths, so the test sees which calls went out as well as what is shown. The test taps the film
 * on Home, takes the intent Home started, builds VideoPlayerActivity from it, and waits for the
 * title, the description and a request for the media file.
 */
package com.jalrolix.mocha.module.movie.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.jalrolix.mocha.ui.tabvideo.playVideo.VideoPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A film picked in Home's Films section opens its page on the player screen. */
@RunWith(AppTestRunner.class)
public class FilmDetailFragmentTest {
    /**
     * One Films section holding film 42; that id must match the id the detail branch of the
     * dispatcher accepts.
     */
    private static final String HOME = "{\"code\":200,\"data\":{\"lst_data\":[{\"type\":\"film\",\"data\":[{\"type\":1,"
            + "\"title\":\"Films\",\"data\":[{\"id\":42,\"name\":\"River of stars\",\"image\":\"\","
            + "\"link_wap\":\"http://example.invalid/film/42\"}]}]}]}}";
    private static final String DESCRIPTION = "Two sisters follow a river north to find the town where their mother grew up.";
    /**
     * Copy-on-write because the dispatcher adds paths from the server's thread while waitFor reads
     * the list from the test thread.
     */
    private final List<String> mPaths = new CopyOnWriteArrayList<>();
    private MockWebServer mServer;
    private ApplicationController mApp;

    @Before
    public void setUp() throws Exception {
        mServer = SelfCareServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                mPaths.add(path);
                // Matched by prefix, so a query string after the Home path still matches.
                if (path.startsWith("/onMediaBackendBiz/onmedia/getTabHome/v2")) {
                    return new MockResponse().setBody(HOME);
                }
                // Only a detail call for id 42 gets a film; a detail call for any other id falls
                // through to the 404.
                if (path.startsWith("/movies/detail") && "42".equals(request.getRequestUrl().queryParameter("id"))) {
                    // The media path is built with mServer.url, so when the player asks for it the
                    // request comes back to this dispatcher and is logged in mPaths, even though
                    // it then gets a 404.
                    return new MockResponse().setBody("{\"code\":200,\"desc\":\"ok\",\"result\":{\"id\":\"42\","
                            + "\"name\":\"River of stars\",\"description\":\"" + DESCRIPTION + "\",\"type_film\":\"normal\","
                            + "\"original_path\":[{\"id\":\"1\",\"video_path\":\"" + mServer.url("/media/film42.mp4") + "\"}]},"
                            + "\"movieWatched\":{}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        mApp = TestSupport.app();
        TestSupport.signIn(TestSupport.NUMBER, TestSupport.TOKEN);
        UrlConfigHelper.getInstance(mApp).updateDomainKeengMovies("http://" + TestSupport.domain(mServer));
        TestSupport.putUrl(mApp, Config.UrlEnum.MOVIE_GET_MOVIE_DETAIL, "/movies/detail");
    }

    @After
    public void tearDown() throws Exception {
        SelfCareServer.logOut(mApp);
        mServer.shutdown();
    }

    /**
     * A fixed screen size and density with native graphics give the Home layout real sizes, which
     * tapping a view at its place on screen depends on.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFilmPickedOnHomeOpensItsPageWithItsTitleAndDescription() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View homeScreen = home.getWindow().getDecorView();
        // Waits for the Home answer to be shown, with the film's title on screen, before tapping
        // it.
        assertTrue("the film shows on Home", TestSupport.waitFor(() -> TestSupport.onScreen(homeScreen, "River of stars") != null));
        TestSupport.tapOnScreen(home, TestSupport.onScreen(homeScreen, "River of stars"));
        // Takes the intent the tap started instead of letting it launch; it must name
        // VideoPlayerActivity.
        Intent intent = shadowOf(mApp).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());

        // The player is built from that same intent, so it gets the extras Home put on it.
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        View page = player.getWindow().getDecorView();
        assertTrue("title and description shown", TestSupport.waitFor(() -> TestSupport.onScreen(page, "River of stars") != null
                && TestSupport.onScreen(page, DESCRIPTION) != null));
        // The media URL appears only in the detail answer, so a request for it shows the detail
        // was loaded and handed to the player.
        assertTrue("the player asks for the film", TestSupport.waitFor(() -> mPaths.contains("/media/film42.mp4")));
    }
}
