/*
 * Drives HomeEntertainmentActivity through Robolectric. A signed-in HomeActivity asks to open it,
 * and the test reads the recorded start intent and builds the entertainment screen from that
 * intent. The checks cover the starting page, leaving through the first page, and the tab badges.
 * They also cover the screen's behaviour when the content config is not marked ready, which is
 * forced by reflection and later undone by running the config's init on a separate thread.
 */
package com.jalrolix.mocha.module.entertainment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContentConfigBusiness;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.home.TabHomeHelper;
import com.jalrolix.mocha.module.movie.TabMovieFragmentV2;
import com.mytel.myid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/**
 * The entertainment home opened on the movie tab (as the home screen's shortcuts open it): the
 * pager stands on the movie page; the bar's first tab leaves for the app's home. Going to a page
 * clears the badge of that page's tab.
 */
@RunWith(AppTestRunner.class)
public class HomeEntertainmentActivityTest {

    @Test
    public void opensOnTheMovieTabAndTheFirstTabGoesHome() throws Exception {
        TestSupport.signIn(TestSupport.NUMBER, TestSupport.TOKEN);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The app's own shortcut path builds the intent, so its extras match what the app sends.
        // Robolectric records the start instead of launching anything.
        DeepLinkHelper.getInstance().navigateToModuleEntertainmentActivity(home, TabHomeHelper.HomeTab.tab_movie, false);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(HomeEntertainmentActivity.class.getName(), intent.getComponent().getClassName());

        HomeEntertainmentActivity activity = Robolectric.buildActivity(HomeEntertainmentActivity.class, intent).setup().get();
        // Idling the main looper runs work that was posted during setup, such as choosing the
        // pager page, before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.home_fragment_view_pager);
        // Page index 1 is the movie page, which is the tab the shortcut asked for.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, activity.getCurrentTabPosition());
        // The movie fragment sits in the child fragment manager of a pager page, so both levels
        // are searched. It must be resumed, not only added.
        assertTrue(TestSupport.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .anyMatch(f -> f instanceof TabMovieFragmentV2 && f.isResumed())));

        // Selecting page 0 leaves the screen instead of showing a page. Either the activity
        // finishing or a start of HomeActivity counts as going home.
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue("went home", activity.isFinishing()
                || (next != null && HomeActivity.class.getName().equals(next.getComponent().getClassName())));
    }

    @Test
    public void goingToAPageClearsTheBadgeOfThatPageOnly() throws Exception {
        TestSupport.signIn(TestSupport.NUMBER, TestSupport.TOKEN);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The return value is not used. The intent is read from the shadow's record of started
        // activities, asking for page 3.
        HomeEntertainmentActivity.getCallingIntent(home, 3);
        Intent intent = shadowOf(home).getNextStartedActivity();
        HomeEntertainmentActivity activity = Robolectric.buildActivity(HomeEntertainmentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.home_fragment_view_pager);
        BottomNavigationBar bar = activity.findViewById(R.id.home_fragment_bottom_navigation_bar);
        ViewGroup tabs = bar.findViewById(R.id.bottom_navigation_bar_item_container);
        // Tabs 1, 3 and 4 start with a visible badge. Tabs 0 and 2 are not checked.
        for (int tab : new int[]{1, 3, 4}) {
            assertEquals(View.VISIBLE, tabs.getChildAt(tab).findViewById(R.id.fixed_bottom_navigation_badge).getVisibility());
        }

        // Going to page 4 must clear only its own badge. Tab 3's badge staying visible shows that
        // the clear is not applied to every tab.
        pager.setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("video badge", View.GONE, tabs.getChildAt(4).findViewById(R.id.fixed_bottom_navigation_badge).getVisibility());
        assertEquals("music badge", View.VISIBLE, tabs.getChildAt(3).findViewById(R.id.fixed_bottom_navigation_badge).getVisibility());

        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("movie badge", View.GONE, tabs.getChildAt(1).findViewById(R.id.fixed_bottom_navigation_badge).getVisibility());
    }

    @Test
    public void openedBeforeTheConfigIsReadShowsItsPagesOnceItIs() throws Exception {
        ContentConfigBusiness config = ApplicationController.self().getConfigBusiness();
        // While isReady is false the screen has set no pager adapter yet.
        HomeEntertainmentActivity activity = openBeforeTheConfigIsRead(config).get();
        ViewPager pager = activity.findViewById(R.id.home_fragment_view_pager);
        assertNull(pager.getAdapter());

        readTheConfig(config);
        // Once the config is read there are five pages, and the page requested at opening (3) is
        // applied late rather than lost.
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void leftBeforeTheConfigIsReadTheGoneScreenIsNotBuilt() throws Exception {
        ContentConfigBusiness config = ApplicationController.self().getConfigBusiness();
        // The screen is destroyed while the config is still unread. Finishing the read afterwards
        // must not throw, and the config must still end up ready.
        openBeforeTheConfigIsRead(config).pause().stop().destroy();

        readTheConfig(config);
        assertTrue(config.isReady());
    }

    /** As at the app's start, before the load thread has read the stored config. */
    private static ActivityController<HomeEntertainmentActivity> openBeforeTheConfigIsRead(ContentConfigBusiness config)
            throws Exception {
        TestSupport.signIn(TestSupport.NUMBER, TestSupport.TOKEN);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeEntertainmentActivity.getCallingIntent(home, 3);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // isReady is private, so reflection sets it to false on the shared config object.
        // readTheConfig's call to init is what brings it back to true.
        Field ready = ContentConfigBusiness.class.getDeclaredField("isReady");
        ready.setAccessible(true);
        ready.setBoolean(config, false);
        ActivityController<HomeEntertainmentActivity> controller =
                Robolectric.buildActivity(HomeEntertainmentActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The load thread reads the stored config. */
    private static void readTheConfig(ContentConfigBusiness config) throws Exception {
        // init runs off the main thread, as it does at app start. join waits for it, and idling
        // the looper afterwards delivers anything it posted to the main thread.
        Thread load = new Thread(config::init);
        load.start();
        load.join();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
