package tv.pritatro.wiinventsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.jalrolix.mocha.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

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
    private final List<String> mEvents = new ArrayList<>();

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
        overlayView.setId(View.generateViewId());
        activity.setContentView(overlayView);
        OverlayData data = new OverlayData.Builder().channelId("ch1").streamId("st1").build();

        OverlayManager manager = new OverlayManager(activity);
        manager.addOverlayListener(listener());
        manager.addOverlays(overlayView.getId(), data);
        shadowOf(Looper.getMainLooper()).idle();

        OverlayFragment fragment = manager.getOverlayFragment();
        assertNotNull("the overlay shows", fragment);
        assertEquals(overlayView, fragment.getView().getParent());
        String url = shadowOf((WebView) fragment.getView()).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://embed.overlay-host.example/channel.html?"));
        assertTrue(url, url.contains("channelId=ch1") && url.contains("streamId=st1") && url.contains("os=Android"));
        assertTrue(mEvents.toString(), mEvents.isEmpty());

        manager.removeOverlays();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, manager.getOverlayFragment());
    }

    @Test
    public void theChannelPageGetsTheTokenAsGiven() {
        OverlayData data = new OverlayData.Builder().channelId("ch1").thirdPartyToken("a+b/c==").build();

        assertTrue(data.getUrl(), data.getUrl().contains("thirdPartyToken=a%2Bb%2Fc%3D%3D"));
    }

    @Test
    public void addOverlaysWithoutAnOverlayViewReportsALoadError() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OverlayManager manager = new OverlayManager(activity);
        manager.addOverlayListener(listener());

        manager.addOverlays(View.generateViewId(), new OverlayData.Builder().channelId("ch1").build());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[loadError]", mEvents.toString());
        assertEquals(null, manager.getOverlayFragment());
    }
}
