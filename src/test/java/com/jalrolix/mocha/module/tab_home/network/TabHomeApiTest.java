/*
 * Serves canned home-tab JSON from a local server and checks how TabHomeApi.getHomeV2 turns it
 * into the rows its callback receives, or reports an error instead. Each test assigns mHome before
 * calling. The dispatcher returns that body for the v2 home path. The callback result lands in an
 * AtomicReference that the test polls with TestSupport.waitFor. setUp starts the server before
 * signing in, and tearDown logs out before shutting the server down.
 */
package com.jalrolix.mocha.module.tab_home.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.EntertainmentHL;
import com.jalrolix.mocha.module.tab_home.model.HomeModel;
import com.jalrolix.mocha.module.tab_home.model.MediaHomeModel;
import com.jalrolix.mocha.module.tab_home.model.TitleHome;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** How the home data of the OnMedia server becomes the rows of the home tab. */
@RunWith(AppTestRunner.class)
public class TabHomeApiTest {
    private MockWebServer mServer;
    private ApplicationController mApp;
    /**
     * JSON body for the home request; the dispatcher reads this field when each request arrives,
     * not when it is built, so each test sets it just before calling getHomeV2.
     */
    private String mHome;

    @Before
    public void setUp() throws Exception {
        mServer = SelfCareServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matching on the prefix lets any query string through; every other path gets 404,
                // so an unexpected call shows up as a failed response rather than as home data.
                if (request.getPath().startsWith("/onMediaBackendBiz/onmedia/getTabHome/v2")) {
                    return new MockResponse().setBody(mHome);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        mApp = TestSupport.app();
        // Signs in with a fixed number and token before each test; tearDown's logOut undoes it
        // before the server goes away.
        TestSupport.signIn("959123456789", "token-1");
    }

    @After
    public void tearDown() throws Exception {
        SelfCareServer.logOut(mApp);
        mServer.shutdown();
    }

    @Test
    public void bannersLiveEntertainmentAndFlashBlocksBecomeRows() throws Exception {
        // lst_banner is a JSON string holding an escaped array, so it decodes to [{"name":"Big
        // sale"}]. lst_data has three sections: a live one with an empty flash_hot, an
        // Entertaiment one (spelled as the server sends it) listing music before movies, and a
        // film section with one flash block of one item.
        mHome = "{\"code\":200,\"data\":{"
                + "\"lst_banner\":\"[{\\\"name\\\":\\\"Big sale\\\"}]\","
                + "\"lst_data\":["
                // a live section without items adds nothing
                + "{\"type\":\"live\",\"title\":\"Nothing live\",\"flash_hot\":[]},"
                + "{\"type\":\"Entertaiment\",\"music\":[{\"id\":3,\"name\":\"Song\"}],\"movies\":[{\"id\":1,\"name\":\"Film\"}]},"
                + "{\"type\":\"film\",\"data\":[{\"type\":0,\"title\":\"Flash films\",\"title_key\":\"hot\","
                + "\"data\":[{\"id\":7,\"name\":\"Hot film\",\"image_path\":\"p\",\"link_wap\":\"http://example.invalid/7\"}]}]}"
                + "]}}";
        ArrayList<Object> rows = load();

        // Four rows are expected: the banner row, the entertainment row, and a title row plus a
        // block row for the flash films; the empty live section adds none. The list's toString is
        // the failure message.
        assertEquals(rows.toString(), 4, rows.size());
        HomeModel banners = (HomeModel) rows.get(0);
        assertEquals(1, banners.type);
        assertEquals("Big sale", ((MediaHomeModel) banners.datas.get(0)).name);

        HomeModel entertainment = (HomeModel) rows.get(1);
        assertEquals(21, entertainment.type);
        // movies come before music whatever the order of the keys, each with its type
        assertEquals(0, ((EntertainmentHL) entertainment.datas.get(0)).type);
        assertEquals(2, ((EntertainmentHL) entertainment.datas.get(1)).type);
        assertEquals(102, ((EntertainmentHL) entertainment.datas.get(1)).data.get(0).itemType);

        TitleHome title = (TitleHome) rows.get(2);
        assertEquals("Flash films", title.title);
        // The flash block produces a title row marked isFlash, followed by its own row of type 25.
        assertTrue(title.isFlash);
        HomeModel flash = (HomeModel) rows.get(3);
        assertEquals(25, flash.type);
        MediaHomeModel film = (MediaHomeModel) flash.datas.get(0);
        assertEquals("Hot film", film.name);
        // link_wap of an item ends up in the model's url.
        assertEquals("http://example.invalid/7", film.url);
        // No title row for the live section, so an empty flash_hot drops the whole section, title
        // included.
        assertFalse(rows.stream().anyMatch(r -> r instanceof TitleHome && "Nothing live".equals(((TitleHome) r).title)));
    }

    @Test
    public void homeDataWithoutItsSectionsIsReportedAsAnError() throws Exception {
        // A 200 response whose data has lst_banner but no lst_data must still end in
        // onGetDataError.
        mHome = "{\"code\":200,\"data\":{\"lst_banner\":\"[{\\\"name\\\":\\\"Big sale\\\"}]\"}}";
        AtomicReference<String> error = new AtomicReference<>();
        TabHomeApi.getInstance().getHomeV2(false, new TabHomeListener.GetHomeCallback() {
            @Override
            public void onGetDataSuccess(ArrayList<Object> listHome) {
            }

            @Override
            public void onGetDataError(String message) {
                error.set(String.valueOf(message));
            }
        });

        // Only checks that some error arrived; String.valueOf turns a null message into "null", so
        // a null message still counts.
        assertTrue(TestSupport.waitFor(() -> error.get() != null));
    }

    @Test
    public void aCodeOtherThan200IsReportedAsAnError() throws Exception {
        mHome = "{\"code\":401,\"message\":\"Token expired\"}";
        AtomicReference<String> error = new AtomicReference<>();
        TabHomeApi.getInstance().getHomeV2(false, new TabHomeListener.GetHomeCallback() {
            @Override
            public void onGetDataSuccess(ArrayList<Object> listHome) {
            }

            @Override
            public void onGetDataError(String message) {
                error.set(String.valueOf(message));
            }
        });

        assertTrue(TestSupport.waitFor(() -> error.get() != null));
    }

    /**
     * Calls getHomeV2(false, ...) and returns the rows. An error stores an empty list so the wait
     * ends at once and the caller's size assertion fails with its message instead of timing out.
     */
    private ArrayList<Object> load() throws Exception {
        AtomicReference<ArrayList<Object>> got = new AtomicReference<>();
        TabHomeApi.getInstance().getHomeV2(false, new TabHomeListener.GetHomeCallback() {
            @Override
            public void onGetDataSuccess(ArrayList<Object> listHome) {
                got.set(listHome);
            }

            @Override
            public void onGetDataError(String message) {
                got.set(new ArrayList<>());
            }
        });
        // Fails here if neither callback ever comes.
        assertTrue(TestSupport.waitFor(() -> got.get() != null));
        return got.get();
    }
}
