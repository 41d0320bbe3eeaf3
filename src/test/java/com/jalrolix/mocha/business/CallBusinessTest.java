/*
 * Runs the call flow end to end against FakeXmppServer, with the account signed in at the start of
 * each test. The tests push call_rtc_2 chat stanzas into the session, or click through
 * ChatActivity and MochaCallActivity. They then check the stanzas the server received, the app's
 * started activities, or CallHistoryHelper. receiveCall, shared by two tests, pushes the friend's
 * offer for session s-1 and polls for the call screen. Checks poll for up to five seconds, idling
 * the main looper each round, and tearDown destroys the app's XMPP connection before closing the
 * server.
 */
package com.jalrolix.mocha.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.activity.ChatActivity;
import com.jalrolix.mocha.activity.MochaCallActivity;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.call.CallHistory;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * A 1-1 call that arrives over the chat session rings: the caller hears ringing, the call screen
 * opens; once answered and ended it is in the thread and in the call history. A call made from a
 * chat asks the server to set it up once the microphone may be used.
 */
@RunWith(AppTestRunner.class)
public class CallBusinessTest {
    /**
     * The signed-in account; the pushed stanzas address it as callee.
     */
    private static final String ME = "0911111111";
    // the app's stores are singletons that outlive a test: each test talks to a new friend
    private final String FRIEND = FakeXmppServer.newNumber();
    /**
     * Set by each test; tearDown closes it only when set.
     */
    private FakeXmppServer mServer;

    @After
    public void tearDown() throws Exception {
        // The app connection is destroyed before the server closes, even when no server was
        // started.
        ApplicationController.self().getXmppManager().destroyXmpp();
        if (mServer != null) mServer.close();
    }

    /** The friend calls: the call's offer arrives, and the call screen that opens. */
    private Intent receiveCall(ApplicationController app) throws Exception {
        // The offer carries caller, callee, session s-1, the current send time and an SDP body.
        // The later end stanza in the history test refers to the same session.
        mServer.push("<message id='call-1' to='" + ME + "@host' from='" + FRIEND + "@host/Android' type='chat'"
                + " subtype='call_rtc_2'><caller>" + FRIEND + "</caller><callee>" + ME + "</callee>"
                + "<callsession>s-1</callsession><timesend>" + System.currentTimeMillis() + "</timesend>"
                + "<calldata type='sdp'>v=0</calldata></message>");
        Intent screen = null;
        // Polls for up to 5000 ms. Each round idles the main looper so posted work runs, then
        // takes the app's next started activity. Returns null if none appears.
        for (long end = System.currentTimeMillis() + 5000; screen == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            screen = shadowOf(app).getNextStartedActivity();
            Thread.sleep(20);
        }
        return screen;
    }

    @Test
    public void incomingCallRingsAndOpensTheCallScreen() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        ApplicationController app = ApplicationController.self();

        Intent screen = receiveCall(app);
        assertNotNull("the call screen opens", screen);
        assertEquals(MochaCallActivity.class.getName(), screen.getComponent().getClassName());
        // Waits up to 3000 ms for an outgoing stanza that contains every given text: the call
        // subtype, the session and the friend as addressee.
        assertNotNull("ringing sent to the caller", mServer.awaitStanza(3000, "call_rtc_2", "s-1", "to=\"" + FRIEND));
    }

    @Test
    public void callFromTheChatSendsItsInitRequestOnceTheMicrophoneIsAllowed() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        ApplicationController app = ApplicationController.self();
        PhoneNumber friend = new PhoneNumber(FRIEND, FRIEND);
        // The friend is stored as a non-contact in STATE_REENG before its thread is found or
        // created.
        friend.setState(PhoneNumber.STATE_REENG);
        app.getContactBusiness().insertNonContact(friend, false);
        ThreadMessage thread = app.getMessageBusiness().findExistingOrCreateNewThread(FRIEND);
        // The chat opens on that thread by its id and its thread type.
        Intent chatIntent = new Intent(app, ChatActivity.class).putExtra("id", thread.getId())
                .putExtra("THREAD_IS_GROUP", thread.getThreadType());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, chatIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        chat.findViewById(R.id.message_menu_call).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent screen = shadowOf(chat).getNextStartedActivity();
        assertNotNull("the call screen opens", screen);
        assertEquals(MochaCallActivity.class.getName(), screen.getComponent().getClassName());
        MochaCallActivity call = Robolectric.buildActivity(MochaCallActivity.class, screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the microphone is asked for first; nothing goes out before it is allowed
        ShadowActivity.PermissionsRequest request = shadowOf(call).getLastRequestedPermission();
        assertNotNull("the microphone is asked for", request);
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        // A 300 ms wait that must return null shows no init request left before the permission
        // answer.
        assertNull(mServer.awaitStanza(300, "mocha:iq:initcall"));
        // Granting on the app's shadow and then delivering the result replays what the system does
        // when the user allows.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        call.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        // The init request must be an iq naming this account as caller and the friend as callee.
        String init = mServer.awaitStanza(5000, "<iq", "mocha:iq:initcall");
        assertNotNull("the call's init request reaches the server", init);
        assertTrue(init, init.contains("<caller>" + ME + "</caller>") && init.contains("<callee>" + FRIEND + "</callee>"));
    }

    @Test
    public void anAnsweredCallThatEndsIsInTheCallHistory() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        ApplicationController app = ApplicationController.self();
        MochaCallActivity call = Robolectric.buildActivity(MochaCallActivity.class, receiveCall(app)).setup().get();
        app.getCallBusiness().handleAnswerCall(call, true);
        // the media connects (the WebRTC side reports it), then the friend hangs up
        app.getCallBusiness().notifyOnConnectStateChange(200);
        // The end stanza reuses session s-1 and has callerror endCall.
        mServer.push("<message id='end-1' to='" + ME + "@host' from='" + FRIEND + "@host/Android' type='chat'"
                + " subtype='call_rtc_2'><caller>" + FRIEND + "</caller><callee>" + ME + "</callee>"
                + "<callsession>s-1</callsession><callerror>endCall</callerror></message>");

        CallHistory history = null;
        // Polls the history for up to 5000 ms for an entry with the friend's number. The number is
        // new for each test, so entries from other tests never match.
        for (long end = System.currentTimeMillis() + 5000; history == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            for (CallHistory h : CallHistoryHelper.getInstance().getCallHistories()) {
                if (FRIEND.equals(h.getFriendNumber())) history = h;
            }
            Thread.sleep(20);
        }
        assertNotNull("the call is in the history", history);
        // The assertion labels direction 2 as received.
        assertEquals("received", 2, history.getCallDirection());
    }
}
