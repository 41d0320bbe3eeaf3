/*
 * Checks that Home's stranger tab lists the rooms a MockWebServer returns. setUp starts a
 * dispatcher that answers paths beginning with /stranger with two rooms and 404 for anything else,
 * signs in, and points the GET_STRANGER_MUSIC path and the domain at that server. tearDown logs
 * out offline and shuts the server down. Each test opens HomeActivity, either by selecting the tab
 * whose text matches the tab's string or through the HOME_TAB_ENUM extra, and waits until findText
 * locates the posters' names among the shown views. The first test also checks the card's layout.
 */
package com.jalrolix.mocha.fragment.musickeeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Home's Stranger tab: the rooms that the server lists show in the tab's list, as cards. */
@RunWith(AppTestRunner.class)
public class StrangerMusicFragmentTest {
    private MockWebServer mServer;
    private ApplicationController mApp;

    @Before
    public void setUp() throws Exception {
        mServer = new MockWebServer();
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // A prefix match, so the request still matches when the app adds a query string to
                // the path.
                if (request.getPath().startsWith("/stranger")) {
                    return new MockResponse().setBody("{\"code\":200,\"listRoom\":[{\"sessionId\":\"s1\","
                            + "\"roomId\":1,\"posterJid\":\"959111222333\",\"posterName\":\"Mya\"},{\"sessionId\":\"s2\","
                            + "\"roomId\":2,\"posterJid\":\"959111222444\",\"posterName\":\"Thida\"}]}");
                }
                // Any other request gets a 404 from the MockWebServer, never a room list.
                return new MockResponse().setResponseCode(404);
            }
        });
        mServer.start();
        mApp = TestSupport.app();
        TestSupport.signIn("959123456789", "token-1");
        TestSupport.putUrl(mApp, Config.UrlEnum.GET_STRANGER_MUSIC, "/stranger");
        // Only the first domain is set; the other four are passed as null.
        UrlConfigHelper.getInstance(mApp).updateDomainMocha(TestSupport.domain(mServer), null, null, null, null);
    }

    @After
    public void tearDown() throws Exception {
        mApp.getReengAccountBusiness().logoutOffline(mApp);
        mServer.shutdown();
    }

    @Test
    public void theTabShowsItsRooms() throws Exception {
        // Home's tab bar: a tap on "Stranger".
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout bar = (TabLayout) home.getNavigationBar();
        // The tab is chosen by its shown text; if no tab matches, none is selected and the waits
        // below time out.
        for (int i = 0; i < bar.getTabCount(); i++) {
            if (mApp.getString(R.string.tab_myid_stranger).equals(String.valueOf(bar.getTabAt(i).getText()))) {
                bar.getTabAt(i).select();
            }
        }
        // The list view is looked up once, and waitFor searches its current children on every
        // poll.
        View list = home.findViewById(R.id.stranger_music_recycleview);

        assertTrue("the room shows", TestSupport.waitFor(() -> findText(list, "Mya") != null));
        // The list must take more than half of the window's height, for example over 960 px in a
        // 1920 px window.
        assertTrue("the list has room on screen", list.getHeight() > home.getWindow().getDecorView().getHeight() / 2);

        // The room's card: "Accept" in the layout that takes the finger, beside the poster, and
        // the card about one avatar high with its texts.
        TextView accept = findText(list, mApp.getString(R.string.accept));
        // The label's parent is the acceptor layout and its grandparent is the card, which the id
        // check on the next lines confirms.
        View acceptor = (View) accept.getParent();
        View card = (View) acceptor.getParent();
        View poster = card.findViewById(R.id.stranger_music_poster_layout);
        View avatar = card.findViewById(R.id.stranger_music_poster_avatar_img);
        assertEquals(R.id.stranger_music_acceptor_layout, acceptor.getId());
        assertTrue("Accept's layout holds the avatar and the label", acceptor.getHeight() >= avatar.getHeight() + accept.getHeight());
        assertEquals("side by side", poster.getTop(), acceptor.getTop());
        assertTrue("beside the poster", acceptor.getLeft() >= poster.getRight());
        // With an avatar 48 px high and a label 20 px high, the card must stay under 128 px.
        assertTrue("one avatar high", card.getHeight() < avatar.getHeight() + 4 * accept.getHeight());
    }

    @Test
    public void theLinksTabShowsItsRooms() throws Exception {
        // mytel://home/stranger tapped outside Home: Home starts with the tab's name.
        Intent intent = new Intent(mApp, HomeActivity.class).putExtra("HOME_TAB_ENUM", "tab_stranger");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        View list = home.findViewById(R.id.stranger_music_recycleview);

        assertTrue("both rooms show", TestSupport.waitFor(() -> findText(list, "Mya") != null && findText(list, "Thida") != null));
    }

    private static TextView findText(View view, String text) {
        // isShown requires the view and all its ancestors to be visible and attached, so hidden
        // copies of the text are skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        // Depth-first over the children, returning the first match, or null if there is none.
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
