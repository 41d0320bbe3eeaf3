/*
 * Opens HomeActivity against a mock server that records every path and answers the OnMedia
 * tab-home path with mHomeCode and mHomeBody, the game apps path with mGames when it is set, and
 * 404 otherwise. Each test sets those fields before building the activity, then waits on the
 * recorded paths or on the rows of TabHomeFragment's recycler view. settle lets pending work
 * finish before the screen is checked.
 */
package com.jalrolix.mocha.module.tab_home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.jalrolix.mocha.module.tab_home.adapter.TabHomeAdapter;
import com.jalrolix.mocha.module.tab_home.model.HomeModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The first tab of Home: it asks the OnMedia server for its banners and rows and shows them. */
@RunWith(AppTestRunner.class)
public class TabHomeFragmentTest {
    /**
     * The default home answer. lst_banner is itself a JSON string holding a one-banner array, and
     * lst_data has one video section whose single row, titled Top videos, holds one item.
     */
    private static final String HOME = "{\"code\":200,\"data\":{\"lst_banner\":\"[{\\\"name\\\":\\\"Big sale\\\"}]\","
            + "\"lst_data\":[{\"type\":\"video\",\"data\":[{\"type\":1,\"title\":\"Top videos\","
            + "\"data\":[{\"id\":5,\"name\":\"Evening show\",\"link\":\"http://example.invalid/5\",\"image_path_thumb\":\"\"}]}]}]}}";
    private final List<String> mPaths = new CopyOnWriteArrayList<>();
    private MockWebServer mServer;
    private ApplicationController mApp;
    /**
     * Status and body of the tab-home answer. A test changes them before building the activity, so
     * the first request already gets them.
     */
    private String mHomeBody = HOME;
    private int mHomeCode = 200;
    /**
     * Null leaves the game apps path to fall through to 404; a test sets it to list games.
     */
    private String mGames;

    @Before
    public void setUp() throws Exception {
        mServer = SelfCareServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                mPaths.add(request.getPath());
                if (request.getPath().startsWith("/onMediaBackendBiz/onmedia/getTabHome/v2")) {
                    return new MockResponse().setResponseCode(mHomeCode).setBody(mHomeBody);
                }
                if (mGames != null && request.getPath().startsWith("/myid-home-ui/api/v1/get-game-apps")) {
                    return new MockResponse().setBody(mGames);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        mApp = TestSupport.app();
        TestSupport.signIn("959123456789", "token-1");
    }

    @After
    public void tearDown() throws Exception {
        SelfCareServer.logOut(mApp);
        mServer.shutdown();
    }

    @Test
    public void homeShowsTheRowsTheServerSends() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment tab = home.getSupportFragmentManager().findFragmentById(com.mytel.myid.R.id.fragment_container);
        assertTrue(String.valueOf(tab), tab instanceof TabHomeFragment);

        RecyclerView rows = tab.getView().findViewById(com.mytel.myid.R.id.recycler_view);
        // waitFor polls until the adapter is set and a row shows Top videos. The recorded paths
        // are the failure message, to show what was requested.
        assertTrue(mPaths.toString(), TestSupport.waitFor(() -> rows.getAdapter() != null
                && SelfCareServer.rowShows(rows, "Top videos")));

        // The one banner's turn comes 3.5 s after it shows; Home still stands well after it.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        // After the looper advance, the same row must still show and the activity must not be
        // finishing.
        assertTrue(SelfCareServer.rowShows(rows, "Top videos"));
        assertFalse(home.isFinishing());
    }

    @Test
    public void aBannerRowWithNoBannerBinds() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment tab = home.getSupportFragmentManager().findFragmentById(com.mytel.myid.R.id.fragment_container);
        RecyclerView rows = tab.getView().findViewById(com.mytel.myid.R.id.recycler_view);
        // The adapter is used directly, outside any layout pass, to create and bind one
        // banner-slide holder.
        TabHomeAdapter adapter = (TabHomeAdapter) rows.getAdapter();
        HomeModel banners = new HomeModel(0);
        banners.type = TabHomeAdapter.TYPE_SLIDE_BANNER;
        // An empty datas list is the edge case: binding must leave the inner carousel with zero
        // items rather than fail.
        banners.datas = new ArrayList<>();

        BaseAdapter.ViewHolder holder = adapter.onCreateViewHolder(rows, banners.type);
        holder.bindData(banners, 0);

        RecyclerView carousel = holder.itemView.findViewById(com.mytel.myid.R.id.rv);
        assertEquals(0, carousel.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyHomeLeavesTheTabStanding() throws Exception {
        // lst_data is empty and there is no lst_banner key at all.
        mHomeBody = "{\"code\":200,\"data\":{\"lst_data\":[]}}";
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        assertTrue(TestSupport.waitFor(() -> mPaths.stream()
                .anyMatch(p -> p.startsWith("/onMediaBackendBiz/onmedia/getTabHome/v2"))));
        SelfCareServer.settle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(com.mytel.myid.R.id.fragment_container)
                instanceof TabHomeFragment);
    }

    @Test
    public void aFailedHomeOffersARetry() throws Exception {
        // Tab home answers 500; the tab is expected to show one of its two retry texts.
        mHomeCode = 500;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        assertTrue(TestSupport.waitFor(() -> mPaths.stream()
                .anyMatch(p -> p.startsWith("/onMediaBackendBiz/onmedia/getTabHome/v2"))));
        SelfCareServer.settle();
        View tab = home.getSupportFragmentManager().findFragmentById(com.mytel.myid.R.id.fragment_container).getView();
        // Either retry text counts, whichever one the empty view uses for this error.
        assertTrue(TestSupport.waitFor(() -> tab.findViewById(com.mytel.myid.R.id.empty_retry_text1).getVisibility() == View.VISIBLE
                || tab.findViewById(com.mytel.myid.R.id.empty_retry_text2).getVisibility() == View.VISIBLE));
    }

    @Test
    public void twoGamesShowOnHome() throws Exception {
        // Two games are listed. The test waits for the game apps request, then looks for the
        // second name among the home rows.
        mGames = "{\"result\":[{\"id\":\"g1\",\"name\":\"Puzzle Land\"},{\"id\":\"g2\",\"name\":\"Kart Rush\"}]}";
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment tab = home.getSupportFragmentManager().findFragmentById(com.mytel.myid.R.id.fragment_container);
        RecyclerView rows = tab.getView().findViewById(com.mytel.myid.R.id.recycler_view);

        assertTrue(mPaths.toString(), TestSupport.waitFor(() -> mPaths.stream()
                .anyMatch(p -> p.startsWith("/myid-home-ui/api/v1/get-game-apps"))));
        SelfCareServer.settle();
        assertTrue(TestSupport.waitFor(() -> SelfCareServer.rowShows(rows, "Kart Rush")));
    }
}
