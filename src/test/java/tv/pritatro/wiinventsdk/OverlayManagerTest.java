/*
 * Exercises OverlayManager against an OverlayView set as an activity's content: addOverlays with
 * that view's id adds an OverlayFragment whose WebView sits in the view and loads a channel URL
 * built from OverlayData, removeOverlays clears it, and an id with no view on screen yields only a
 * load error. Two tests first post a config-success message to the page, then open the in-app
 * browser, one through a link and one directly, and check that closing it brings the overlay back
 * and that showOverlays then evaluates the page's show call. Listener callbacks are recorded as
 * strings in mEvents.
 */
package tv.pritatro.wiinventsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.jalrolix.mocha.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import tv.pritatro.wiinventsdk.fragments.OverlayFragment;
import tv.pritatro.wiinventsdk.interfaces.OverlayEventListener;
import tv.pritatro.wiinventsdk.models.ConfigData;
import tv.pritatro.wiinventsdk.models.OverlayData;
import tv.pritatro.wiinventsdk.ui.OverlayView;

/**
 * The overlay SDK puts the channel's overlay page into the player's overlay view; with no overlay
 * view on screen it reports a load error instead.
 */
@RunWith(AppTestRunner.class)
public class OverlayManagerTest {
    /**
     * JUnit makes a new test instance for each test, so every test starts with an empty list.
     */
    private final List<String> mEvents = new ArrayList<>();

    /**
     * Each callback adds one string, with onDisplayOverlay's flag in its entry, so a test can
     * assert the exact order of events.
     */
    private OverlayEventListener listener() {
        return new OverlayEventListener() {
            @Override
            public void onLoadError() {
                mEvents.add("loadError");
            }

            @Override
            public void onDisplayOverlay(boolean isDisplay) {
                mEvents.add("display " + isDisplay);
            }

            @Override
            public void onConfigReady(ConfigData configData) {
                mEvents.add("config");
            }

            @Override
            public void onTimeout() {
                mEvents.add("timeout");
            }
        };
    }

    @Test
    public void addOverlaysLoadsTheChannelPageIntoTheOverlayView() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OverlayView overlayView = new OverlayView(activity);
        // The view needs an id because addOverlays finds its container by id.
        overlayView.setId(View.generateViewId());
        activity.setContentView(overlayView);
        OverlayData data = new OverlayData.Builder().channelId("ch1").streamId("st1").build();

        OverlayManager manager = new OverlayManager(activity);
        manager.addOverlayListener(listener());
        manager.addOverlays(overlayView.getId(), data);
        // Idling the main looper commits the fragment transaction that addOverlays started.
        shadowOf(Looper.getMainLooper()).idle();

        OverlayFragment fragment = manager.getOverlayFragment();
        assertNotNull("the overlay shows", fragment);
        assertEquals(overlayView, fragment.getView().getParent());
        // The WebView's shadow remembers the last URL passed to loadUrl.
        String url = shadowOf((WebView) fragment.getView()).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://embed.overlay-host.example/channel.html?"));
        assertTrue(url, url.contains("channelId=ch1") && url.contains("streamId=st1") && url.contains("os=Android"));
        // A successful add fires no listener callback at all.
        assertTrue(mEvents.toString(), mEvents.isEmpty());

        manager.removeOverlays();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, manager.getOverlayFragment());
    }

    @Test
    public void closingTheBrowserOfALinkBringsTheOverlayBack() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OverlayView overlayView = new OverlayView(activity);
        overlayView.setId(View.generateViewId());
        activity.setContentView(overlayView);
        OverlayManager manager = new OverlayManager(activity);
        // Set before the overlay is added, so links from the page go to the in-app browser.
        manager.setOpenLinksInWebViewBrowser(true);
        manager.addOverlays(overlayView.getId(), new OverlayData.Builder().channelId("ch1").build());
        shadowOf(Looper.getMainLooper()).idle();
        OverlayFragment overlay = manager.getOverlayFragment();
        overlay.postMessage("{\"type\":\"LOAD_CONFIG_SUCCESS\",\"data\":{}}");
        shadowOf(Looper.getMainLooper()).idle();

        // a link tapped in the overlay opens in the in-app browser
        WebView page = (WebView) overlay.getView();
        // Calls the page's WebViewClient directly, as the WebView would when a link is followed.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://shop.example/item");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the browser shows", manager.getBrowserFragment());

        // the back key closes the browser (the test WebView does not pass keys on to its key listener)
        View browser = manager.getBrowserFragment().getView();
        // View has no public getter for its key listener, so it is read through reflection from
        // the view's internal listener holder.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(browser, "mListenerInfo"), "mOnKeyListener");
        // Only a down event for the back key is delivered.
        keys.onKey(browser, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(null, manager.getBrowserFragment());
        assertNotNull("the overlay is back", manager.getOverlayFragment());
        // The overlay's WebView is again inside the same OverlayView.
        assertEquals(overlayView, manager.getOverlayFragment().getView().getParent());
    }

    @Test
    public void afterTheBrowserClosesShowOverlaysStillReachesThePage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OverlayView overlayView = new OverlayView(activity);
        overlayView.setId(View.generateViewId());
        activity.setContentView(overlayView);
        OverlayManager manager = new OverlayManager(activity);
        manager.addOverlays(overlayView.getId(), new OverlayData.Builder().channelId("ch1").build());
        shadowOf(Looper.getMainLooper()).idle();
        manager.getOverlayFragment().postMessage("{\"type\":\"LOAD_CONFIG_SUCCESS\",\"data\":{}}");
        // Opens the browser directly, without a link from the page.
        manager.createWebViewBrowser("https://shop.example/item");
        shadowOf(Looper.getMainLooper()).idle();
        manager.destroyWebViewBrowser();
        shadowOf(Looper.getMainLooper()).idle();

        manager.showOverlays();
        shadowOf(Looper.getMainLooper()).idle();

        WebView page = (WebView) manager.getOverlayFragment().getView();
        // The shadow keeps only the last evaluated script, so this is the call that showOverlays
        // made.
        assertEquals("window.app.show();", shadowOf(page).getLastEvaluatedJavascript());
    }

    @Test
    public void theChannelPageGetsTheTokenAsGiven() {
        OverlayData data = new OverlayData.Builder().channelId("ch1").thirdPartyToken("a+b/c==").build();

        // The token reaches the URL percent-encoded: + becomes %2B, / becomes %2F and each =
        // becomes %3D.
        assertTrue(data.getUrl(), data.getUrl().contains("thirdPartyToken=a%2Bb%2Fc%3D%3D"));
    }

    @Test
    public void addOverlaysWithoutAnOverlayViewReportsALoadError() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OverlayManager manager = new OverlayManager(activity);
        manager.addOverlayListener(listener());

        // A newly generated id that no view in the activity carries.
        manager.addOverlays(View.generateViewId(), new OverlayData.Builder().channelId("ch1").build());
        shadowOf(Looper.getMainLooper()).idle();

        // The load error is the only event, and no overlay fragment is kept.
        assertEquals("[loadError]", mEvents.toString());
        assertEquals(null, manager.getOverlayFragment());
    }
}
