package com.jalrolix.mocha.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.IMServiceNew;
import com.jalrolix.mocha.app.IMServiceNewRunner;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.module.community.event.NotifyCommunityEvent;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

/** A push's data turned into the notification its code names, for this account only. */
@RunWith(AppTestRunner.class)
public class MochaFirebaseMessagingServiceTest {
    // the id drawOnMediaNotificationShowTab posts under
    private static final int ID_ONMEDIA_TAB = 2147483644;
    // the id drawNotificationCommunity posts under
    private static final int ID_COMMUNITY = 2147483633;
    private final String ME = FakeXmppServer.newNumber();
    private IMServiceNew mService;
    private ShadowNotificationManager mNotifications;

    @Before
    public void setUp() throws Exception {
        ApplicationController app = ApplicationController.self();
        FakeXmppServer.awaitDataReady(app);
        ReengAccountBusiness accounts = app.getReengAccountBusiness();
        ReengAccount account = accounts.createReengAccountBeforeLogin(app, ME, "MM");
        account.setToken("tok-fcm");
        account.setActive(true);
        accounts.updateReengAccount(account);
        mService = IMServiceNewRunner.runWork(app);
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
        receive("{\"code\":\"206\",\"receiver\":\"" + ME + "\",\"content\":\"Your friend posted\"}");

        Notification shown = awaitNotification(ID_ONMEDIA_TAB, 5000);
        assertNotNull("notification shown", shown);
        assertEquals("MyID", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Your friend posted", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    @Test
    public void pushForAnotherAccountIsDropped() throws Exception {
        receive("{\"code\":\"206\",\"receiver\":\"" + FakeXmppServer.newNumber() + "\",\"content\":\"Not yours\"}");

        assertNull(awaitNotification(ID_ONMEDIA_TAB, 500));
    }

    @Test
    public void flatCommunityPushPostsEventAndNotification() throws Exception {
        EventBus.getDefault().removeStickyEvent(NotifyCommunityEvent.class);
        MochaFirebaseMessagingService service = Robolectric.buildService(MochaFirebaseMessagingService.class)
                .create().get();
        // no "content": the data map itself is the payload
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("code", "220").addData("receiver", ME).addData("c_id", "c-7")
                .addData("msgid", "cm-1").addData("sender", "Gardeners").addData("msg_body", "New post")
                .addData("avatar", "").build());

        NotifyCommunityEvent event = EventBus.getDefault().getStickyEvent(NotifyCommunityEvent.class);
        assertNotNull("event posted", event);
        assertEquals("c-7", event.getCommunityId());
        assertEquals("New post", event.getContent());
        assertNotNull("notification shown", awaitNotification(ID_COMMUNITY, 5000));
    }

    private void receive(String content) {
        MochaFirebaseMessagingService service = Robolectric.buildService(MochaFirebaseMessagingService.class)
                .create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .setMessageId("m-1").addData("content", content).build());
    }

    private Notification awaitNotification(int id, long timeoutMs) throws InterruptedException {
        for (long end = System.currentTimeMillis() + timeoutMs; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Notification shown = mNotifications.getNotification(id);
            if (shown != null) {
                return shown;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
