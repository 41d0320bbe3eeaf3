/*
 * Opens the article screen with a link in its intent and checks what it asks the news server for
 * and what it shows. setUp starts a local server and points the app's news domain at it. The
 * dispatcher notes the article request path and answers any request carrying an id query with two
 * related articles. Every other request gets one article with ID 7 and one paragraph. The first
 * test decodes the last path segment back to the link and finds the title and paragraph on screen.
 * The second waits for five rows and checks that the related articles were asked for by the
 * article's ID.
 */
package com.jalrolix.mocha.module.newdetails.activity;

import static com.jalrolix.mocha.common.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.android.controller.ActivityController;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.nio.charset.StandardCharsets;

/**
 * A news article opened by its link (as the feed opens fast news): the app asks the news service
 * for the article by the link, base64 in the path, and shows its title and paragraphs.
 */
@RunWith(AppTestRunner.class)
public class NewsDetailActivityTest {
    /**
     * It has both a path and a query, so decoding it back checks that both survive the trip.
     */
    private static final String LINK = "http://news.example/a/rain-in-the-hills?x=1";
    private MockWebServer mServer;
    private ActivityController<?> mScreen;
    private ApplicationController mApp;
    /**
     * Set on the server's thread and read by the test thread, hence volatile.
     */
    private volatile String mAskedPath;
    private volatile String mRelateId;

    @Before
    public void setUp() throws Exception {
        mServer = new MockWebServer();
        mServer.setDispatcher(new Dispatcher() {
            // Each path is split on '/': "/x/y" gives three parts, counting the empty one before
            // the first slash.
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The paths are kept hidden: the article call is the one with the link after it.
                if (request.getPath().split("/").length == 3) mAskedPath = request.getPath();
                // The related articles are asked for by the article's ids.
                if (request.getRequestUrl().queryParameter("id") != null) {
                    // The article answered below has ID 7, so the test expects "7" here.
                    mRelateId = request.getRequestUrl().queryParameter("id");
                    return new MockResponse().setBody("{\"data\":[{\"ID\":21,\"Title\":\"Roads reopen after the storm\","
                            + "\"Url\":\"http://news.example/21\"},{\"ID\":22,\"Title\":\"Farmers count the cost\","
                            + "\"Url\":\"http://news.example/22\"}]}");
                }
                // Default answer for every other request; its Url repeats the link.
                return new MockResponse().setBody("{\"data\":{\"ID\":7,\"Title\":\"Rain in the hills\","
                        + "\"Url\":\"" + LINK + "\",\"Body\":[{\"Type\":1,\"Content\":\"It rained all night.\"}]}}");
            }
        });
        mServer.start();
        mApp = TestSupport.app();
        // The scheme prefix is cut off; the rest, host and port with the trailing slash, is what
        // the URL config receives.
        String host = mServer.url("/").toString().substring("http://".length());
        // Only the news domain argument is set; the others are passed as null.
        UrlConfigHelper.getInstance(mApp).updateDomainMocha(null, null, host, null, null);
    }

    @After
    public void tearDown() throws Exception {
        // Gone screens leave no listeners behind for the next test.
        if (mScreen != null) mScreen.pause().stop().destroy();
        mServer.shutdown();
    }

    @Test
    public void articleByLinkShowsItsTitleAndText() throws Exception {
        Intent intent = new Intent(mApp, NewsDetailActivity.class).putExtra("data", LINK);
        ActivityController<NewsDetailActivity> screen = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup();
        mScreen = screen;
        NewsDetailActivity activity = screen.get();
        // The decor view covers the whole window, so findText sees every shown view.
        View root = activity.getWindow().getDecorView();

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // More than one row means content beyond the header row has arrived.
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        // The paragraph follows the header row: bring it on screen.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> findText(root, "It rained all night.") != null);
        assertNotNull("the link is asked for", mAskedPath);
        // The segment is URL-safe base64. Swapping '_' back to '/' and '-' back to '+' gives
        // standard base64, which Base64.DEFAULT decodes.
        String last = mAskedPath.substring(mAskedPath.lastIndexOf('/') + 1).replace('_', '/').replace('-', '+');
        // Decoded as UTF-8, it must equal the link, query included.
        assertEquals(LINK, new String(Base64.decode(last, Base64.DEFAULT), StandardCharsets.UTF_8));
        assertNotNull("the title shows", findText(root, "Rain in the hills"));
        assertNotNull("the text shows", findText(root, "It rained all night."));
    }

    @Test
    public void relatedArticlesShowAfterTheArticle() throws Exception {
        Intent intent = new Intent(mApp, NewsDetailActivity.class).putExtra("data", LINK);
        ActivityController<NewsDetailActivity> screen = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup();
        mScreen = screen;
        NewsDetailActivity activity = screen.get();
        View root = activity.getWindow().getDecorView();

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The header row, the paragraph, the related header and two related articles.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        // Position 4 is the last of the five rows, the second related article.
        list.scrollToPosition(4);
        waitFor(() -> findText(root, "Farmers count the cost") != null);
        // The related call must use the article's own ID from the response, 7.
        assertEquals("7", mRelateId);
        assertNotNull("the first related article shows", findText(root, "Roads reopen after the storm"));
        assertNotNull("the second related article shows", findText(root, "Farmers count the cost"));
    }

    /**
     * Searches depth-first in child order, and the first shown text view whose text contains the
     * string wins. A longer text that holds the string also matches.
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
