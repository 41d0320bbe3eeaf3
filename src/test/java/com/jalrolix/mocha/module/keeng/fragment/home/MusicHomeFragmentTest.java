/*
 * Runs the music home against one local MockWebServer that is set as both the main domain and the
 * video domain. Its dispatcher answers a song search for "rain", the library calls for each item
 * type, and a home feed with three sections, one of them empty. Every other path gets 404. The
 * tests open the music home both in ModuleActivity and as Home's music tab, and read the section
 * titles by binding each row. They then follow the search and library buttons through the intents
 * Robolectric records, building each next activity from the recorded intent.
 */
package com.jalrolix.mocha.module.keeng.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.home.TabHomeHelper;
import com.jalrolix.mocha.module.entertainment.activity.LibraryEntertainmentActivity;
import com.jalrolix.mocha.module.ModuleActivity;
import com.jalrolix.mocha.module.keeng.network.KeengApi;
import com.jalrolix.mocha.module.search.activity.SearchAllActivity;
import com.jalrolix.mocha.module.search.fragment.SearchSubmitFragment;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The music home (ModuleActivity with TYPE 15, as DeepLinkHelper opens the music tab, and Home's
 * music tab): the sections of the home feed are listed, sections with nothing in them are left out;
 * its search button opens the search, whose music tab lists the songs that the search engine finds.
 */
@RunWith(AppTestRunner.class)
public class MusicHomeFragmentTest {
    private MockWebServer mServer;
    /**
     * Counts matching song searches from the server thread, so the test can tell that the listed
     * songs came from this server.
     */
    private final AtomicInteger mSongSearches = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        mServer = new MockWebServer();
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only a query of "rain" filtered to songs matches this rule. Other searches fall
                // through to 404.
                if (request.getPath().startsWith("/solr/media/select/")
                        && "rain".equals(request.getRequestUrl().queryParameter("q"))
                        && "type:song".equals(request.getRequestUrl().queryParameter("fq"))) {
                    mSongSearches.incrementAndGet();
                    return new MockResponse().setBody("{\"response\":{\"numFound\":2,\"docs\":["
                            + "{\"id\":\"11\",\"full_name\":\"Rain Song\",\"full_singer\":\"Ann Lay\",\"type\":1,\"score\":9.5},"
                            + "{\"id\":\"12\",\"full_name\":\"After the Rain\",\"full_singer\":\"Bo Bo\",\"type\":1,\"score\":7.0}]}}");
                }
                if (request.getPath().startsWith("/onMediaBackendBiz/onmedia/video/getLibrary")) {
                    String type = request.getRequestUrl().queryParameter("itemType");
                    // itemType 2 and 3 get the names that the library test looks for. Any other
                    // type gets a name carrying its number, so itemType 1 yields "Saved clip 1".
                    String name = "2".equals(type) ? "Saved movie" : "3".equals(type) ? "Saved song" : "Saved clip " + type;
                    return new MockResponse().setBody("{\"code\":200,\"listItem\":[{\"id\":\"1\",\"name\":\"" + name + "\",\"type\":" + type + "}]}");
                }
                if (request.getPath().startsWith(KeengApi.GET_HOME_V6)) {
                    // Three sections: type 6 with two playlists, type 7 with an empty album list,
                    // and type 11 with one song. The empty one must be left out.
                    return new MockResponse().setBody("{\"data\":["
                            + "{\"type\":6,\"title\":\"Hot playlists\",\"play_hot\":[{\"id\":5,\"name\":\"Rainy days\"},"
                            + "{\"id\":6,\"name\":\"Road trip\"}]},"
                            + "{\"type\":7,\"title\":\"New albums\",\"album_hot\":[]},"
                            + "{\"type\":11,\"title\":\"Hot songs\",\"song_hot\":[{\"id\":7,\"name\":\"Morning\"}]}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        mServer.start();
        ApplicationController app = ApplicationController.self();
        TestSupport.signIn(TestSupport.NUMBER, TestSupport.TOKEN);
        // The main and video domains both point at this one server, so every path above reaches
        // the dispatcher.
        UrlConfigHelper.getInstance(app).updateDomainMocha(null, null, TestSupport.domain(mServer), null, null);
        UrlConfigHelper.getInstance(app).updateDomainMochaVideo("http://" + TestSupport.domain(mServer));
    }

    @After
    public void tearDown() throws Exception {
        mServer.shutdown();
    }

    @Test
    public void musicHomeListsTheSectionsThatHaveContent() throws Exception {
        Intent intent = new Intent(ApplicationController.self(), ModuleActivity.class).putExtra("TYPE", 15);
        ModuleActivity activity = Robolectric.buildActivity(ModuleActivity.class, intent).setup().get();
        Fragment fragment = null;
        // If more than one fragment matched, the last one would be used.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MusicHomeFragment) fragment = f;
        }
        assertNotNull(fragment);
        // The empty New albums section is dropped, and the remaining sections keep the feed's
        // order.
        assertEquals("[Hot playlists, Hot songs]", shownSections(fragment).toString());
    }

    @Test
    public void homeMusicTabListsTheSections() throws Exception {
        // as DeepLinkHelper opens Home on a tab
        Intent intent = new Intent(ApplicationController.self(), HomeActivity.class)
                .putExtra("HOME_TAB_ENUM", TabHomeHelper.HomeTab.tab_music.name());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // The music tab's fragment is looked up by the tab enum's name as its tag.
        Fragment fragment = home.getSupportFragmentManager().findFragmentByTag(TabHomeHelper.HomeTab.tab_music.name());
        assertTrue(fragment instanceof MusicHomeFragment);

        assertEquals("[Hot playlists, Hot songs]", shownSections(fragment).toString());
    }

    /** The titles of the sections that the music home lists, once its server has answered. */
    private static List<String> shownSections(Fragment fragment) throws InterruptedException {
        // The view and its list may be built after setup returns, so each of them is awaited in
        // turn.
        assertTrue("list made", TestSupport.waitFor(() -> fragment.requireView().findViewById(R.id.recycler_view) != null));
        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view);
        assertTrue("sections shown", TestSupport.waitFor(
                () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // Each section's title is read from its button_more view.
            titles.add(((TextView) holder.itemView.findViewById(R.id.button_more)).getText().toString());
        }
        return titles;
    }

    @Test
    public void theSearchOfTheMusicHomeListsTheSongsFound() throws Exception {
        Intent intent = new Intent(ApplicationController.self(), ModuleActivity.class).putExtra("TYPE", 15);
        ModuleActivity activity = Robolectric.buildActivity(ModuleActivity.class, intent).setup().get();
        Fragment fragment = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MusicHomeFragment) fragment = f;
        }
        assertNotNull(fragment);
        // the search button takes no tap in the first 800 ms of the clock, as after any tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        fragment.requireView().findViewById(R.id.iv_search).performClick();
        // The search activity is built from the start intent that Robolectric recorded.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("search started", next);
        assertEquals(SearchAllActivity.class.getName(), next.getComponent().getClassName());

        SearchAllActivity search = Robolectric.buildActivity(SearchAllActivity.class, next).setup().get();
        ((EditText) search.findViewById(R.id.edit_search)).setText("rain");
        search.openTabMusic();
        RecyclerView songs = null;
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            // TYPE 6 marks the SearchSubmitFragment that belongs to the music tab.
            if (f instanceof SearchSubmitFragment && f.getArguments().getInt("TYPE") == 6) {
                songs = f.requireView().findViewById(R.id.recycler_view);
            }
        }
        assertNotNull(songs);
        RecyclerView list = songs;
        // Requiring both a matching request and exactly 2 rows ties the list to this server's
        // answer.
        assertTrue("songs listed", TestSupport.waitFor(() -> mSongSearches.get() > 0
                && list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        View root = search.getWindow().getDecorView();
        // The whole window is measured and laid out at 1080 by 1920 so that the rows are bound to
        // views whose text can be found.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertTrue(SelfCareServer.hasText(list, "Rain Song"));
        assertTrue(SelfCareServer.hasText(list, "After the Rain"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLibraryButtonOpensTheLibraryWhoseTabsShowTheirPages() throws Exception {
        Intent intent = new Intent(ApplicationController.self(), ModuleActivity.class).putExtra("TYPE", 15);
        ModuleActivity activity = Robolectric.buildActivity(ModuleActivity.class, intent).setup().get();
        // the library button takes no tap in the first 800 ms of the clock, as after any tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The tap is delivered through the window's callback rather than by calling performClick
        // on the view.
        TestSupport.tapOnScreen(activity.getWindow().getCallback(), activity.findViewById(R.id.iv_library));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("library started", next);
        assertEquals(LibraryEntertainmentActivity.class.getName(), next.getComponent().getClassName());

        LibraryEntertainmentActivity library = Robolectric.buildActivity(LibraryEntertainmentActivity.class, next).setup().get();
        View root = library.getWindow().getDecorView();
        View pager = library.findViewById(R.id.viewPager);
        // the music home opens the library on its Music tab, whose page fills the screen under the tabs
        assertTrue("music page shown", TestSupport.waitFor(() -> TestSupport.onScreen(root, "Saved song") != null));
        assertNotNull(TestSupport.onScreen(root, "Movie"));
        // A pager taller than half the window shows that it is not squeezed into a thin strip
        // under the tabs.
        assertTrue("pager fills the rest", pager.getHeight() > root.getHeight() / 2);

        TestSupport.tapOnScreen(library.getWindow().getCallback(), TestSupport.onScreen(root, "Movie"));
        // the pager slides to the page over the frames that the screen draws
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The window is drawn once to an off-screen bitmap so that drawing-driven work runs before
        // checking the page.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue("movie page shown", TestSupport.waitFor(() -> TestSupport.onScreen(root, "Saved movie") != null));
        // "Saved movie" is the itemType 2 answer. Once the pager has moved, the Music page's item
        // must no longer be on screen.
        assertNull(TestSupport.onScreen(root, "Saved song"));
    }
}
