/*
 * Runs the video tab screen in Robolectric against a MockWebServer that answers every request with
 * the same one-clip JSON list, then checks that a page chosen by a click survives a pause, stop,
 * restart, start and resume cycle. setUp starts the server, signs in, and only then points the
 * app's domain at the server, so the screen's requests go to it. tearDown shuts the server down
 * after each test.
 */
package com.jalrolix.mocha.module.keeng.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.keeng.TabKeengActivity;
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

/**
 * The music videos (TabKeengActivity, TYPE 159): a hot and a new page; the page the user picked is
 * still shown after leaving the screen and coming back.
 */
@RunWith(AppTestRunner.class)
public class VideoHotFragmentTest {
    private MockWebServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = new MockWebServer();
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every path gets the same body, so both pages load the same single clip; the test
                // checks only which page is selected, not what it shows.
                return new MockResponse().setBody("{\"data\":[{\"id\":11,\"name\":\"Clip A\"}]}");
            }
        });
        mServer.start();
        TestSupport.signIn(TestSupport.NUMBER, TestSupport.TOKEN);
        // The domain comes from the server after start(), so it carries the port the server is
        // actually listening on.
        UrlConfigHelper.getInstance(ApplicationController.self()).updateDomainMocha(null, null, TestSupport.domain(mServer), null, null);
    }

    @After
    public void tearDown() throws Exception {
        mServer.shutdown();
    }

    @Test
    public void theNewPageStaysChosenAfterComingBack() throws Exception {
        Intent intent = new Intent(ApplicationController.self(), TabKeengActivity.class).putExtra("TYPE", 159);
        ActivityController<TabKeengActivity> controller = Robolectric.buildActivity(TabKeengActivity.class, intent).setup();
        ViewPager pager = controller.get().findViewById(R.id.view_pager);
        TabLayout tabs = controller.get().findViewById(R.id.tabs);
        // Waits until the pager has its adapter and the tab strip has both pages; clicking earlier
        // could find no tab at TAB_VIDEO_NEW.
        assertTrue(TestSupport.waitFor(() -> pager.getAdapter() != null && tabs.getTabCount() == 2));

        // Clicks the tab's own view, as a tap would, so the change reaches the pager through the
        // tab strip rather than by setting the pager item directly.
        tabs.getTabAt(VideoHotFragment.TAB_VIDEO_NEW).view.performClick();
        // The condition is never met, so waitFor runs for its whole limit of 300 and its result is
        // ignored; it only gives the page switch time to finish.
        TestSupport.waitFor(() -> false, 300);
        assertEquals(VideoHotFragment.TAB_VIDEO_NEW, pager.getCurrentItem());

        // another screen opens on top, then back
        controller.pause().stop().restart().start().resume();
        TestSupport.waitFor(() -> false, 300);
        // After the lifecycle round trip, both the pager and the tab strip must still be on the
        // new page, so a mismatch between the two also fails.
        assertEquals(VideoHotFragment.TAB_VIDEO_NEW, pager.getCurrentItem());
        assertEquals(VideoHotFragment.TAB_VIDEO_NEW, tabs.getSelectedTabPosition());
    }
}
