/*
 * Checks that a chat pushed by the fake message server ends in a notification for its thread. The
 * test starts a signed-in session, runs the IM service work, pushes one message and polls until
 * the shadow notification manager holds a notification whose id is the thread's id, then checks
 * its text is the message body. tearDown stops the service, destroys the session, logs the account
 * out offline and closes the server. Both numbers are new for every test instance.
 */
package com.jalrolix.mocha.notification;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.IMServiceNew;
import com.jalrolix.mocha.app.IMServiceNewRunner;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowNotificationManager;

/** A chat message that arrives from the message server shows a notification for its thread. */
@RunWith(AppTestRunner.class)
public class MessageNotificationManagerTest {
    private final String ME = FakeXmppServer.newNumber();
    private final String FRIEND = FakeXmppServer.newNumber();
    private FakeXmppServer mServer;
    /**
     * Kept so tearDown can stop the service that runWork returned.
     */
    private IMServiceNew mService;

    @After
    public void tearDown() throws Exception {
        ApplicationController app = ApplicationController.self();
        IMServiceNewRunner.stop(mService);
        app.getXmppManager().destroyXmpp();
        app.getReengAccountBusiness().logoutOffline(app);
        if (mServer != null) mServer.close();
    }

    @Test
    public void incomingChatShowsNotification() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-n");
        ApplicationController app = ApplicationController.self();
        mService = IMServiceNewRunner.runWork(app);
        MessageBusiness messages = app.getMessageBusiness();
        // Robolectric's shadow of the system NotificationManager records every notification
        // posted, so the test can read them back by id.
        ShadowNotificationManager notifications = shadowOf(
                (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

        mServer.push("<message id='nt-1' to='" + ME + "@host' from='" + FRIEND + "@host/Android' type='chat'"
                + " subtype='text'><body>see you soon</body></message>");

        ThreadMessage thread = null;
        Notification shown = null;
        for (long end = System.currentTimeMillis() + 5000; shown == null && System.currentTimeMillis() < end; ) {
            // Work posted to the main looper does not run until the looper is idled, so each pass
            // idles it before looking for the notification.
            shadowOf(Looper.getMainLooper()).idle();
            thread = messages.findExistingSoloThread(FRIEND);
            // The notification is looked up under the thread's id, and only once the thread
            // exists.
            shown = thread == null ? null : notifications.getNotification(thread.getId());
            Thread.sleep(20);
        }
        assertNotNull("a notification for the friend's thread", shown);
        // previews are on by default: the message itself shows
        assertEquals("see you soon", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }
}
