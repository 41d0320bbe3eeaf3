/*
 * Checks that opening About from the settings list asks the version server for the latest version,
 * and that an answer of an empty JSON object leaves About showing with the new-version badge
 * hidden. A MockWebServer answers for the fixed hosts through TestSupport.routeFixedHosts, and its
 * dispatcher records each request path in mPaths so the test can wait for the version check. The
 * settings screen is reached the way the app starts it: the intent from a host activity's
 * navigation is captured and used to build the real screen.
 */
package com.jalrolix.mocha.fragment.setting;

import static com.jalrolix.mocha.common.TestSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Settings, About: the version information and the "new" badge, as the version server answers.
 */
@RunWith(AppTestRunner.class)
public class AboutFragmentTest {
    private final MockWebServer mServer = new MockWebServer();
    /**
     * Copy-on-write because the dispatcher adds paths on the server's thread while waitFor reads
     * them from the test thread.
     */
    private final List<String> mPaths = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() throws Exception {
        // Frees the server's port; the server is started inside the test, after its dispatcher is
        // set.
        mServer.shutdown();
    }

    @Test
    public void aLatestVersionAnswerWithoutResultLeavesAboutOpenWithoutTheBadge() throws Exception {
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                mPaths.add(request.getPath());
                return new MockResponse().setBody("{}");
            }
        });
        mServer.start();
        TestSupport.routeFixedHosts(mServer);
        SettingActivity host = Robolectric.buildActivity(SettingActivity.class).get();
        // The host is only built, not created, so the intent it would start is taken back from its
        // shadow instead of being launched.
        NavigateActivityHelper.navigateToSettingActivity(host, 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        // Idling the main looper runs the posted fragment transactions, so the settings list
        // exists before the click.
        shadowOf(Looper.getMainLooper()).idle();

        screen.findViewById(R.id.setting_app_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("About opens", current(screen) instanceof AboutFragment);
        assertTrue("the latest version is asked for",
                waitFor(() -> mPaths.stream().anyMatch(p -> p.contains("check-update-version"))));
        // A condition that never holds makes waitFor run out its timeout, which gives the empty
        // answer time to be handled before About is checked again.
        waitFor(() -> false, 1000);
        assertTrue("About stays open", current(screen) instanceof AboutFragment);
        assertFalse("no new version is marked", screen.findViewById(R.id.ic_new).isShown());
    }

    /**
     * Returns whatever fragment fills fragment_container at the moment, so the instanceof checks
     * see any replacement or pop.
     */
    private static Object current(SettingActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
