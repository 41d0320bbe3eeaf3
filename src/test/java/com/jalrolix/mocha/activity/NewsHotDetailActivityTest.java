/*
 * Tests that NewsHotDetailActivity shows an item's short text first and then swaps it for the
 * whole article loaded from the server. A MockWebServer answers the detail request but holds its
 * reply on a latch until the test has seen the short text, so the order of the two steps is
 * forced. The test points the detail URL and the domain at the server, opens the screen with a
 * list item that carries only short content, and releases the latch. It then waits for all three
 * paragraphs and checks that the short text is gone. tearDown closes the screen first and then
 * shuts down the server.
 */
package com.jalrolix.mocha.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.database.model.onmedia.NewsHotModel;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A hot news article opened from the hot news list: its short text first, then the whole article from the server. */
@RunWith(AppTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsHotDetailActivityTest {
    /**
     * The three paragraphs the server returns, and the test later looks for each of them on the
     * screen.
     */
    private static final String[] BODY = {"The river rose overnight.", "Roads to the north are closed.", "Schools open again on Monday."};
    private MockWebServer mServer;
    private ActivityController<NewsHotDetailActivity> mScreen;

    @After
    public void tearDown() throws Exception {
        // Both fields stay null if the test fails before setting them.
        if (mScreen != null) mScreen.pause().stop().destroy();
        if (mServer != null) mServer.shutdown();
    }

    @Test
    public void theWholeArticleReplacesTheShortTextOnceItArrives() throws Exception {
        CountDownLatch shortTextShown = new CountDownLatch(1);
        mServer = new MockWebServer();
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // The recorded path includes the query, so only a request to the detail path with
                // a query gets the article. Any other request gets 404.
                if (!request.getPath().startsWith("/newshot/detail?")) return new MockResponse().setResponseCode(404);
                // Runs on the server's thread and holds the reply until the test counts down. If
                // 20 s pass first, it answers anyway.
                shortTextShown.await(20, TimeUnit.SECONDS);
                StringBuilder body = new StringBuilder();
                for (int i = 0; i < BODY.length; i++) {
                    // Builds comma-separated objects with no leading comma, for example
                    // {"type":1,"content":"The river rose overnight."},{"type":1,...}.
                    body.append(i == 0 ? "" : ",").append("{\"type\":1,\"content\":\"").append(BODY[i]).append("\"}");
                }
                // The ids match the opened item's pid, cid and iD.
                return new MockResponse().setBody("{\"data\":{\"pid\":1,\"cid\":2,\"iD\":3,\"title\":\"Flood\",\"body\":[" + body + "]}}");
            }
        });
        mServer.start();
        TestSupport.signIn("0912345678", "tok");
        ApplicationController app = ApplicationController.self();
        // The server is started first because the domain below needs its port.
        TestSupport.putUrl(app, Config.UrlEnum.ONMEDIA_GET_NEWS_HOT_DETAIL, "/newshot/detail");
        UrlConfigHelper.getInstance(app).updateDomainMocha(null, null, TestSupport.domain(mServer), null, null);

        // an item of the hot news list, as NewsHotActivity.onClickItem opens it
        NewsHotModel item = new Gson().fromJson("{\"pid\":1,\"cid\":2,\"iD\":3,\"title\":\"Flood\",\"category\":\"News\","
                + "\"shapo\":\"\",\"datePub\":\"\",\"body\":[],\"shortContent\":[{\"type\":1,\"content\":\"The river rose...\"}]}", NewsHotModel.class);
        // The item's body is empty, so until the server answers the screen has only the short text
        // to show.
        Intent intent = new Intent(app, NewsHotDetailActivity.class).putExtra("NEWS_HOT_ITEM", item);
        mScreen = Robolectric.buildActivity(NewsHotDetailActivity.class, intent).setup();
        View window = mScreen.get().getWindow().getDecorView();
        assertTrue("the short text shows first", TestSupport.waitFor(() -> TestSupport.onScreen(window, "The river rose...") != null));
        // Releases the reply that the dispatcher is holding.
        shortTextShown.countDown();

        assertTrue("the article's three paragraphs show", TestSupport.waitFor(() -> {
            for (String paragraph : BODY) {
                if (TestSupport.onScreen(window, paragraph) == null) return false;
            }
            return true;
        }));
        // Checked only after all three paragraphs have appeared.
        assertNull("the short text is gone", TestSupport.onScreen(window, "The river rose..."));
    }
}
