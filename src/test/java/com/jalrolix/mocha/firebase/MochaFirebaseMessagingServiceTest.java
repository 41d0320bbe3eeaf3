/*
 * Feeds Firebase push messages to a newly built messaging service and watches what comes out
 * through the notification manager's shadow and the EventBus. receive wraps a JSON string as the
 * data entry "content", while the community test sends flat data keys instead. setUp signs in a
 * fresh number and runs the IM service work; tearDown stops that service, drops the XMPP
 * connection and logs out. The last test serves a two-post feed from a local web server, opens
 * Home with the notification's tap intent, and checks that both posts become visible in the feed
 * list.
 */
package com.jalrolix.mocha.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.IMServiceNew;
import com.jalrolix.mocha.app.IMServiceNewRunner;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.fragment.onmedia.OnMediaHotFragment;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.home.TabHomeHelper;
import com.jalrolix.mocha.module.community.event.NotifyCommunityEvent;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;
import com.mytel.myid.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A push's data turned into the notification its code names, for this account only. */
@RunWith(AppTestRunner.class)
public class MochaFirebaseMessagingServiceTest {
    // the id drawOnMediaNotificationShowTab posts under
    private static final int ID_ONMEDIA_TAB = 2147483644;
    // the id drawNotificationCommunity posts under
    private static final int ID_COMMUNITY = 2147483633;
    /**
     * A new number for each test instance, so the receiver field matches only this account, and
     * the other-account test can draw a second fresh number.
     */
    private final String ME = FakeXmppServer.newNumber();
    private IMServiceNew mService;
    private ShadowNotificationManager mNotifications;

    @Before
    public void setUp() throws Exception {
        ApplicationController app = ApplicationController.self();
        TestSupport.signIn(ME, "tok-fcm");
        // The IM service running its work, as for a signed-in app; tearDown stops it.
        mService = IMServiceNewRunner.runWork(app);
        // Shadow of the app's notification service, read by id in awaitNotification.
        mNotifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @After
    public void tearDown() {
        ApplicationController app = ApplicationController.self();
        IMServiceNewRunner.stop(mService);
        app.getXmppManager().destroyXmpp();
        app.getReengAccountBusiness().logoutOffline(app);
    }

    @Test
    public void onMediaPushShowsNotification() throws Exception {
        // Code 206 addressed to this account. The content becomes the notification text, and the
        // title is expected to be "MyID".
        receive("{\"code\":\"206\",\"receiver\":\"" + ME + "\",\"content\":\"Your friend posted\"}");

        Notification shown = awaitNotification(ID_ONMEDIA_TAB, 5000);
        assertNotNull("notification shown", shown);
        assertEquals("MyID", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Your friend posted", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    @Test
    public void pushForAnotherAccountIsDropped() throws Exception {
        receive("{\"code\":\"206\",\"receiver\":\"" + FakeXmppServer.newNumber() + "\",\"content\":\"Not yours\"}");

        // Waits only 500 ms, because the expected outcome is that nothing is posted under the
        // feed-tab id; a longer wait would only slow the test.
        assertNull(awaitNotification(ID_ONMEDIA_TAB, 500));
    }

    @Test
    public void flatCommunityPushPostsEventAndNotification() throws Exception {
        // Sticky events stay on the default bus between tests. Clearing first ensures the event
        // read below was posted by this message.
        EventBus.getDefault().removeStickyEvent(NotifyCommunityEvent.class);
        // A separate service instance, because this push is built by hand and does not go through
        // receive.
        MochaFirebaseMessagingService service = Robolectric.buildService(MochaFirebaseMessagingService.class)
                .create().get();
        // no "content": the data map itself is the payload
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("code", "220").addData("receiver", ME).addData("c_id", "c-7")
                .addData("msgid", "cm-1").addData("sender", "Gardeners").addData("msg_body", "New post")
                .addData("avatar", "").build());

        // getStickyEvent returns the last sticky event of that class, so the service is expected
        // to post the event as sticky.
        NotifyCommunityEvent event = EventBus.getDefault().getStickyEvent(NotifyCommunityEvent.class);
        assertNotNull("event posted", event);
        assertEquals("c-7", event.getCommunityId());
        assertEquals("New post", event.getContent());
        assertNotNull("notification shown", awaitNotification(ID_COMMUNITY, 5000));
    }

    @Test
    public void onMediaPushTappedOpensTheFeedTabWithItsPosts() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // the feed page: the call with lastRowId and type
                HttpUrl url = request.getRequestUrl();
                // Only the feed call carrying both lastRowId and type gets posts. Every other
                // request, such as the operator's fixed addresses, gets 404.
                if (url.encodedPath().equals("/feed") && url.queryParameter("lastRowId") != null
                        && url.queryParameter("type") != null) {
                    // A body with two posts, r1 then r2.
                    return new MockResponse().setBody("{\"code\":200,\"currentTimeServer\":1,\"data\":["
                            + post("r1", "Rain over the bay") + "," + post("r2", "Market opens at six") + "]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        ApplicationController app = ApplicationController.self();
        // Gives the local server's address to the app's domain settings, so the feed URL built
        // from ONMEDIA_GET_FEED reaches it.
        UrlConfigHelper.getInstance(app).updateDomainMocha(null, null, TestSupport.domain(server), null, null);
        // Home shows its home tab first, which asks fixed addresses of the operator: they go to
        // the local server too
        TestSupport.routeFixedHosts(server);
        // The feed path /feed, the same path the dispatcher checks.
        TestSupport.putUrl(app, Config.UrlEnum.ONMEDIA_GET_FEED, "/feed");
        receive("{\"code\":\"206\",\"receiver\":\"" + ME + "\",\"content\":\"Your friend posted\"}");
        Notification shown = awaitNotification(ID_ONMEDIA_TAB, 5000);

        // Home starts with the intent a tap on the notification would send, read out of its
        // PendingIntent through the shadow.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(shown.contentIntent).getSavedIntent()).setup().get();

        assertEquals(TabHomeHelper.HomeTab.tab_hot, home.getCurrentTab());
        // Tab fragments are looked up by the tab enum's name as their tag.
        Fragment feed = home.getSupportFragmentManager().findFragmentByTag(TabHomeHelper.HomeTab.tab_hot.name());
        assertTrue(String.valueOf(feed), feed instanceof OnMediaHotFragment);
        RecyclerView list = feed.getView().findViewById(R.id.list_feed_onmedia);
        assertTrue("the first post shows", TestSupport.waitFor(() -> shows(list, "Rain over the bay")));
        // after the header: the second post, scrolled to
        list.scrollToPosition(2);
        assertTrue("the second post shows", TestSupport.waitFor(() -> shows(list, "Market opens at six")));
        server.shutdown();
    }

    /**
     * One feed item as JSON with the given row id and title; the title goes in itemName, which is
     * the text the list is expected to show.
     */
    private static String post(String rowId, String title) {
        return "{\"base64RowId\":\"" + rowId + "\",\"actionType\":\"POST\",\"timeStamp\":1,"
                + "\"userInfo\":{\"msisdn\":\"0922222222\",\"name\":\"Bo\"},"
                + "\"feedContent\":{\"itemType\":\"news\",\"itemName\":\"" + title + "\","
                + "\"url\":\"http://n.example/" + rowId + "\",\"site\":\"n.example\"}}";
    }

    /** Whether a text view on screen, inside the list's area, shows the text. */
    private static boolean shows(View view, String text) {
        // A match counts only if the view is shown and part of it is on screen.
        // getGlobalVisibleRect returns false when the view is fully clipped, and the height check
        // rejects a zero-height rect.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            Rect visible = new Rect();
            return view.getGlobalVisibleRect(visible) && visible.height() > 0;
        }
        // Otherwise the children are searched depth first, stopping at the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Each call builds and creates a new service; every push it sends reuses the message id m-1.
     */
    private void receive(String content) {
        MochaFirebaseMessagingService service = Robolectric.buildService(MochaFirebaseMessagingService.class)
                .create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .setMessageId("m-1").addData("content", content).build());
    }

    /**
     * The result of waitFor is ignored. The notification is read again and returned, or null after
     * the timeout, so callers can assert either way.
     */
    private Notification awaitNotification(int id, long timeoutMs) throws InterruptedException {
        TestSupport.waitFor(() -> mNotifications.getNotification(id) != null, timeoutMs);
        return mNotifications.getNotification(id);
    }
}
