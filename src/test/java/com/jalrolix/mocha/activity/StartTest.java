/*
 * Start-up smoke tests. The launch intent from AppStart leads to the splash screen, which, with no
 * sign-in made, moves on to AfterLoginMyIDActivity with its no-login action. The home activity
 * builds its tab bar and starts on the home tab with a fragment in its container.
 */
package com.jalrolix.mocha.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.AppStart;
import com.jalrolix.mocha.helper.home.TabHomeHelper;
import com.jalrolix.mocha.module.selfcare.activity.AfterLoginMyIDActivity;
import com.jalrolix.xgaming.App;
import com.mytel.myid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.jalrolix.mocha.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class StartTest {

    @Test
    public void launcherIsSplashAndGoesToLoginWithoutAccount() throws Exception {
        // Checks that the test runner installed the App application class before the splash is
        // built.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Intent launch = AppStart.startIntent("", "");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // waitForNextScreen yields the intent the splash starts next. A null result means nothing
        // followed, which the next assertion reports.
        Intent next = AppStart.waitForNextScreen(splash);

        assertNotNull("the splash goes on", next);
        assertEquals(AfterLoginMyIDActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AfterLoginMyIDActivity.NO_LOGIN_ACTION, next.getAction());
    }

    @Test
    public void homeShowsItsTabs() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        TabLayout bar = (TabLayout) home.getNavigationBar();
        // Only a lower bound of 3 tabs is checked, and the failure message includes the actual
        // count.
        assertTrue("tabs: " + bar.getTabCount(), bar.getTabCount() >= 3);
        assertEquals(TabHomeHelper.HomeTab.tab_home, home.getCurrentTab());
        assertEquals(0, bar.getSelectedTabPosition());
        assertNotNull(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }
}
