/*
 * Robolectric tests of how the signed-in app starts and how HomeActivity reads its launch intent.
 * Before each test an account is signed in, and after it the account is logged out offline. Each
 * test builds SplashActivity or HomeActivity from an intent, drains the main looper so posted work
 * runs, and then checks the current tab, the tagged fragments, or the activities that were
 * started. The comic test reads the queue of started activities through nextWebView, which uses up
 * each entry it passes.
 */
package com.jalrolix.mocha.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.jalrolix.mocha.AppStart;
import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.ui.tabvideo.tab.TabVideoFragmentV2;
import com.mytel.myid.R;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.helper.home.TabHomeHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The launcher with a signed-in account, and what Home opens from its intent: a tab by name
 * (HOME_TAB_ENUM, as notifications and DeepLinkHelper send it) and a deep link in its data.
 */
@RunWith(AppTestRunner.class)
public class HomeActivityTest {

    @Before
    public void logIn() throws InterruptedException {
        // A signed-in account is what makes the splash go on to HomeActivity, as the first test
        // expects.
        TestSupport.signIn("959123456789", "token-1");
    }

    @After
    public void logOut() {
        // The account store lives as long as the process: leave no account to later tests.
        ApplicationController app = (ApplicationController) RuntimeEnvironment.getApplication();
        app.getReengAccountBusiness().logoutOffline(app);
    }

    @Test
    public void splashGoesHomeWhenSignedIn() throws Exception {
        // setup() drives the splash through create, start and resume before the test waits on it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, AppStart.startIntent("", ""))
                .setup().get();
        // A null result means the splash started nothing, and the first assertion reports that.
        Intent next = AppStart.waitForNextScreen(splash);

        assertNotNull("the splash goes on", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tabExtraOpensThatTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("HOME_TAB_ENUM", TabHomeHelper.HomeTab.tab_video.toString());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Fragment transactions and other work posted during setup run only when the looper is
        // drained, so the lookups below depend on this call.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(TabHomeHelper.HomeTab.tab_video, home.getCurrentTab());
        // Home tags each tab's fragment with the tab enum's name(), so the tag lookup finds the
        // video tab's fragment.
        Fragment video = home.getSupportFragmentManager().findFragmentByTag(TabHomeHelper.HomeTab.tab_video.name());
        // The message is the fragment itself, so a failure prints either "null" or the class that
        // was shown instead.
        assertTrue(String.valueOf(video), video instanceof TabVideoFragmentV2);
        assertTrue(video.isVisible());
        TabLayout bar = (TabLayout) home.getNavigationBar();
        // Checks that the bottom bar agrees with the fragment: the selected tab's label must be
        // the video string resource.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tab_myid_video), bar.getTabAt(bar.getSelectedTabPosition()).getText().toString());
        Fragment first = home.getSupportFragmentManager().findFragmentByTag(TabHomeHelper.HomeTab.tab_home.name());
        // The home tab passes whether its fragment was never added or was added and then hidden.
        assertTrue("the home tab is hidden", first == null || first.isHidden());
    }

    @Test
    public void deepLinkOpensItsTab() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mytel://home/stranger"),
                RuntimeEnvironment.getApplication(), HomeActivity.class);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(TabHomeHelper.HomeTab.tab_stranger, home.getCurrentTab());
        // After Home acts on the link it clears the intent's data, so the same link is not opened
        // again.
        assertNull("the link is handled once", home.getIntent().getData());
    }

    @Test
    public void aComicLinkGivesTheNameWholeAndOnlyToTheComicSite() {
        ApplicationController app = (ApplicationController) RuntimeEnvironment.getApplication();
        // The "&" in the name tests that the name is encoded as a single query value. If it were
        // not, the URL would split it into another parameter.
        app.getPref().edit().putString("SC_EMAIL", "aung@example.com").putString("SC_FULL_NAME", "Aung & Su").apply();
        // The ref is encoded so that its own "?lang=my" stays inside the ref parameter. This first
        // link points at a host other than the comic site.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mytel://webcomic?ref="
                + Uri.encode("http://comics.other.example/web/content_types?lang=my")),
                app, HomeActivity.class);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // This call also empties the started-activity queue, so the next call to nextWebView sees
        // only what the direct call below starts.
        assertNull("no page but the comic site gets the name", nextWebView(home));

        // The link is opened on the running screen through the helper, passing null for the last
        // two arguments.
        DeepLinkHelper.getInstance().openSchemaLink(home, Uri.parse("mytel://webcomic?ref="
                + Uri.encode("http://putetcomics.com/web/content_types?lang=my")), null, null);
        Intent web = nextWebView(home);

        assertNotNull("the comic opens", web);
        // WebViewActivity receives the page URL as a string in its "data" extra.
        Uri page = Uri.parse(web.getStringExtra("data"));
        assertEquals("putetcomics.com", page.getHost());
        assertEquals("my", page.getQueryParameter("lang"));
        // getQueryParameter decodes the value, so getting back exactly "Aung & Su" shows that the
        // ampersand was encoded.
        assertEquals("Aung & Su", page.getQueryParameter("name"));
        assertEquals("aung@example.com", page.getQueryParameter("email"));
    }

    /**
     * Pops started intents one at a time until it finds one aimed at WebViewActivity, skipping
     * intents that have no component. It returns null once the queue is empty, and every intent it
     * passes is consumed.
     */
    private static Intent nextWebView(HomeActivity home) {
        for (Intent next = shadowOf(home).getNextStartedActivity(); next != null; next = shadowOf(home).getNextStartedActivity()) {
            if (next.getComponent() != null && WebViewActivity.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }
}
