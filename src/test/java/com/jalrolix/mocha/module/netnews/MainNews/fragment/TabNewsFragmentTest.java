package com.jalrolix.mocha.module.netnews.MainNews.fragment;

import static com.jalrolix.mocha.common.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.ModuleActivity;
import com.jalrolix.mocha.module.netnews.activity.NetNewsActivity;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The news tab, opened as the app's module screen (DeepLinkHelper: TYPE 17), starts on the news
 * home: its sections load from the news service and their articles' titles show; a category's
 * header opens that category's screen with its articles.
 */
@RunWith(AppTestRunner.class)
public class TabNewsFragmentTest {
    private MockWebServer mServer;
    private ActivityController<?> mScreen;
    private ActivityController<?> mCategory;
    private ApplicationController mApp;
    /** The news home's sections, as the news service sends them. */
    private String mHome = "{\"data\":[{\"Position\":0,\"Header\":\"Top\","
            + "\"CategoryID\":3,\"CategoryName\":\"World\",\"data\":[{\"ID\":11,"
            + "\"Title\":\"Bridge opens downtown\",\"Url\":\"http://news.example/11\"}]}]}";

    @Before
    public void setUp() throws Exception {
        mServer = new MockWebServer();
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The paths are kept hidden; the home calls carry no path parameters.
                if (request.getPath().split("/").length <= 2) {
                    return new MockResponse().setBody(mHome);
                }
                // A category's first page: category id, then page number.
                String[] params = request.getPath().split("/");
                if (params.length > 3 && "3".equals(params[2]) && "1".equals(params[3])) {
                    return new MockResponse().setBody("{\"data\":[{\"ID\":21,\"Title\":\"Storm moves north\","
                            + "\"SourceName\":\"Daily\",\"Url\":\"http://news.example/21\"}]}");
                }
                return new MockResponse().setBody("{\"data\":[]}");
            }
        });
        mServer.start();
        mApp = TestSupport.app();
        String host = mServer.url("/").toString().substring("http://".length());
        UrlConfigHelper.getInstance(mApp).updateDomainMocha(null, null, host, null, null);
    }

    @After
    public void tearDown() throws Exception {
        // Gone screens leave no listeners behind for the next test.
        if (mCategory != null) mCategory.pause().stop().destroy();
        if (mScreen != null) mScreen.pause().stop().destroy();
        mServer.shutdown();
    }

    @Test
    public void newsHomeShowsTheArticles() throws Exception {
        Intent intent = new Intent(mApp, ModuleActivity.class).putExtra("TYPE", 17);
        ActivityController<ModuleActivity> screen = Robolectric.buildActivity(ModuleActivity.class, intent).setup();
        mScreen = screen;
        ModuleActivity activity = screen.get();

        // The first page of the pager is the news home.
        ViewGroup pager = activity.findViewById(R.id.tab_view_pager);
        waitFor(() -> pager.getChildCount() > 0);
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.recycler_view);
        waitFor(() -> "Bridge opens downtown".equals(firstRowTitle(list)));
        assertEquals("Bridge opens downtown", firstRowTitle(list));
    }

    @Test
    public void aCategoryHeaderOpensTheCategoryWithItsArticles() throws Exception {
        Intent intent = new Intent(mApp, ModuleActivity.class).putExtra("TYPE", 17);
        ActivityController<ModuleActivity> screen = Robolectric.buildActivity(ModuleActivity.class, intent).setup();
        mScreen = screen;
        ModuleActivity activity = screen.get();
        ViewGroup pager = activity.findViewById(R.id.tab_view_pager);
        waitFor(() -> pager.getChildCount() > 0);
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.recycler_view);

        // The home lists the categories after its own sections, each under its name.
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return shownText(list, "WORLD") != null;
        });
        shownText(list, "WORLD").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(NetNewsActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<NetNewsActivity> category = Robolectric.buildActivity(NetNewsActivity.class, next).setup();
        mCategory = category;
        assertEquals("World", ((TextView) category.get().findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView articles = category.get().findViewById(R.id.recycler_view);
        waitFor(() -> shownText(articles, "Storm moves north") != null);
        View title = shownText(articles, "Storm moves north");
        assertNotNull("the article shows in the list", title);
        assertTrue(title.getHeight() > 0);
    }

    @Test
    public void aHomeWithoutAnEventSectionShowsAllItsArticles() throws Exception {
        // Seven articles, the follow, TV, quote and radio rows, and no event section.
        StringBuilder articles = new StringBuilder();
        for (int i = 1; i <= 7; i++) {
            articles.append(i > 1 ? "," : "").append("{\"ID\":").append(30 + i)
                    .append(",\"Title\":\"Article ").append(i).append("\"}");
        }
        mHome = "{\"data\":[{\"Position\":0,\"data\":[{\"ID\":11,\"Title\":\"Bridge opens downtown\"}]},"
                + "{\"Position\":1,\"data\":[" + articles + "]},{\"Position\":3},{\"Position\":7},"
                + "{\"Position\":4},{\"Position\":6}]}";
        Intent intent = new Intent(mApp, ModuleActivity.class).putExtra("TYPE", 17);
        ActivityController<ModuleActivity> screen = Robolectric.buildActivity(ModuleActivity.class, intent).setup();
        mScreen = screen;
        ViewGroup pager = screen.get().findViewById(R.id.tab_view_pager);
        waitFor(() -> pager.getChildCount() > 0);
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.recycler_view);
        waitFor(() -> "Bridge opens downtown".equals(firstRowTitle(list)));

        // Each article has a row of its own, the last one too.
        List<String> shown = new ArrayList<>();
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            shown.add(rowTitle(list, i));
        }
        for (int i = 1; i <= 7; i++) {
            assertTrue("Article " + i + " shows in " + shown, shown.contains("Article " + i));
        }
    }

    /** The text view on screen in the list (laid out, inside it) that shows the text, or null. */
    private static View shownText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The pager's placeholder layout leaves the list no height, so its first row is bound here. */
    @SuppressWarnings("unchecked")
    private static String firstRowTitle(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        if (adapter.getItemCount() == 0) return null;
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        return ((TextView) row.itemView.findViewById(R.id.tvTitle)).getText().toString();
    }

    /** The title that the row at the position is bound with, or null for a row without one. */
    @SuppressWarnings("unchecked")
    private static String rowTitle(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        TextView title = row.itemView.findViewById(R.id.tvTitle);
        return title == null ? null : title.getText().toString();
    }
}
