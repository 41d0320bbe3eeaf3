/*
 * Checks the chat session against a FakeXmppServer. One test points the app's domain at the fake
 * server, signs the account in and connects by token, then checks the 200 code, the connected
 * state, the password the server got and an online presence. The other starts an already signed-in
 * session, pushes one chat packet and checks the stored message, the unread count, the delivered
 * report, and that pushing the same packet again adds nothing. tearDown destroys the session and
 * closes the server after every test.
 */
package com.jalrolix.mocha.network.xmpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.UrlConfigHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The chat session: signs in to the message server and turns the packets that arrive into messages. */
@RunWith(AppTestRunner.class)
public class XMPPManagerTest {
    private static final String ME = "0911111111";
    // the app's stores are singletons that outlive a test: each test talks to a new friend
    private final String FRIEND = FakeXmppServer.newNumber();
    /**
     * Stays null when a test fails before starting a server, which is why tearDown checks it
     * before closing.
     */
    private FakeXmppServer mServer;

    @After
    public void tearDown() throws Exception {
        ApplicationController.self().getXmppManager().destroyXmpp();
        if (mServer != null) mServer.close();
    }

    @Test
    public void signsInWithTheAccountToken() throws Exception {
        mServer = new FakeXmppServer();
        ApplicationController app = ApplicationController.self();
        // The fake server's domain goes in the second argument, so connectByToken below connects
        // to it.
        UrlConfigHelper.getInstance(app).updateDomainMocha(null, mServer.getDomain(), null, null, "");
        // The account is signed in with the same token the connection then sends, "tok-1".
        TestSupport.signIn(ME, "tok-1");

        XMPPResponseCode response = app.getXmppManager().connectByToken(app, ME, "tok-1", "MM", "test");

        assertEquals(200, response.getCode());
        assertEquals(XMPPManager.STATE_CONNECTED, XMPPManager.getConnectionState());
        // The token reaches the server as the password of its first sign-in.
        assertEquals("tok-1", mServer.getPasswords().get(0));
        // Waits up to 3000 ms for a stanza containing "<presence", which the client sends once it
        // is online.
        assertNotNull("online presence", mServer.awaitStanza(3000, "<presence"));
    }

    @Test
    public void incomingChatIsStoredUnreadAndReportedDelivered() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        MessageBusiness messages = ApplicationController.self().getMessageBusiness();

        // A chat from FRIEND's Android resource with packet id "in-1", which the lookups and the
        // delivered report below match on.
        mServer.push("<message id='in-1' to='" + ME + "@host' from='" + FRIEND + "@host/Android' type='chat'"
                + " subtype='text'><body>hi there</body></message>");

        // The loop reads thread.getNumOfUnreadMessage() only once received is set, and received is
        // only set when thread was found, so thread is never null there; it polls every 20 ms for
        // at most 5 s.
        ReengMessage received = null;
        ThreadMessage thread = null;
        // the message is stored in the thread before the thread counts it unread: wait for both
        for (long end = System.currentTimeMillis() + 5000; (received == null || thread.getNumOfUnreadMessage() == 0)
                && System.currentTimeMillis() < end; ) {
            thread = messages.findExistingSoloThread(FRIEND);
            received = thread == null ? null : messages.findMessageInThreadByPacketId(thread, "in-1");
            Thread.sleep(20);
        }
        assertNotNull("message stored in the friend's thread", received);
        assertEquals("hi there", received.getContent());
        assertEquals(FRIEND, received.getSender());
        assertEquals(ReengMessageConstant.Direction.received, received.getDirection());
        assertEquals(1, thread.getNumOfUnreadMessage());
        // Counts rows read back from the database rather than the in-memory thread, so the message
        // was also persisted.
        assertEquals("stored in the database", 1, messages.loadAllMessagesOfThreadFromDB(thread.getId()).size());
        // The delivered report is a stanza with subtype="event" that names both the packet id and
        // the friend.
        assertNotNull("delivered report", mServer.awaitStanza(3000, "subtype=\"event\"", "in-1", FRIEND));

        // the same packet again (a resend by the server) is not stored twice
        mServer.push("<message id='in-1' to='" + ME + "@host' from='" + FRIEND + "@host/Android' type='chat'"
                + " subtype='text'><body>hi there</body></message>");
        // A dropped duplicate leaves nothing new to poll for, so a fixed 300 ms wait comes before
        // the counts are checked again.
        Thread.sleep(300);
        assertEquals(1, thread.getNumOfUnreadMessage());
        assertEquals(1, messages.loadAllMessagesOfThreadFromDB(thread.getId()).size());
    }
}
