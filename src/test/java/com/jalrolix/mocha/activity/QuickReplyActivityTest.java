/*
 * Tests put a received message from FRIEND into the friend's thread through the message business,
 * open the quick-reply activity on that thread, and inspect the last row of its list. Before each
 * test, setUp signs ME in, rebuilds the business objects and starts a local mock HTTP server.
 * After each test, tearDown shuts that server down and logs out offline. The deep-link test points
 * the app's domain and the banner-log URL at that server, taps the row's button, and reads the
 * request the server receives.
 */
package com.jalrolix.mocha.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The quick-reply window over a friend's chat: a message with an action button shows it, and a
 * deep-link button tapped there is logged like in the chat.
 */
@RunWith(AppTestRunner.class)
public class QuickReplyActivityTest {
    private static final String ME = "959123456789";
    private static final String FRIEND = "959111222333";
    private ApplicationController mApp;
    private MockWebServer mServer;

    @Before
    public void setUp() throws Exception {
        mApp = TestSupport.app();
        TestSupport.signIn(ME, "token-1");
        // This runs after signIn, so the business objects it rebuilds are created with ME already
        // signed in.
        mApp.recreateBusiness();
        TestSupport.app();
        mServer = new MockWebServer();
        mServer.start();
    }

    @After
    public void tearDown() throws Exception {
        mServer.shutdown();
        mApp.getReengAccountBusiness().logoutOffline(mApp);
    }

    /**
     * Finds or creates FRIEND's thread, marks the message as received from FRIEND by ME, unread
     * and timed now, and stores it in that thread. The packet id uses System.nanoTime so that two
     * messages inserted in one run get different ids. The method returns the thread, not the
     * message.
     */
    private ThreadMessage threadWith(ReengMessage message) {
        ThreadMessage thread = mApp.getMessageBusiness().findExistingOrCreateNewThread(FRIEND);
        message.setSender(FRIEND);
        message.setReceiver(ME);
        message.setDirection(ReengMessageConstant.Direction.received);
        message.setStatus(ReengMessageConstant.STATUS_RECEIVED);
        message.setReadState(ReengMessageConstant.READ_STATE_UNREAD);
        message.setTime(System.currentTimeMillis());
        message.setPacketId("qr-" + System.nanoTime());
        mApp.getMessageBusiness().insertNewMessageToDB(thread, message);
        return thread;
    }

    private View lastRow(ThreadMessage thread) {
        // The activity is told which thread to show through the "thread_id" extra, taken from the
        // thread just returned by threadWith.
        Intent intent = new Intent(mApp, QuickReplyActivity.class).putExtra("thread_id", thread.getId());
        QuickReplyActivity window = Robolectric.buildActivity(QuickReplyActivity.class, intent).setup().visible().get();
        // Draining the main looper lets work that the activity posted during setup run before the
        // list is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = window.findViewById(R.id.list_message);
        View root = (View) list.getParent();
        // A ListView only creates its child rows during layout. Without this measure and layout at
        // a fixed 1080×1920 px, getChildCount() would stay 0 and the assertion below would fail.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertTrue("the message is listed", list.getChildCount() > 0);
        // This is the last row that was laid out, which the tests read the message's buttons from.
        return list.getChildAt(list.getChildCount() - 1);
    }

    @Test
    public void aFriendsOfferShowsItsButton() throws Exception {
        ReengMessage offer = new ReengMessage();
        // A fake_mo message is expected to show the invite button, labelled with the accept
        // string.
        offer.setMessageType(ReengMessageConstant.MessageType.fake_mo);
        offer.setContent("Get 1GB for the weekend");
        TextView button = lastRow(threadWith(offer)).findViewById(R.id.btn_invite_friend);

        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(mApp.getString(R.string.accept), button.getText().toString());
    }

    @Test
    public void aDeepLinkButtonTappedIsLogged() throws Exception {
        // Points the app's domain at the mock server. The next line maps LOG_BANNER to the exact
        // path the test later asserts, and a single 200 reply is queued for the log call.
        UrlConfigHelper.getInstance(mApp).updateDomainMocha(TestSupport.domain(mServer), null, null, null, null);
        TestSupport.putUrl(mApp, Config.UrlEnum.LOG_BANNER, "/bannerClick/savelog");
        mServer.enqueue(new MockResponse().setBody("{\"code\":200}"));
        ReengMessage link = new ReengMessage();
        link.setMessageType(ReengMessageConstant.MessageType.deep_link);
        link.setContent("Your bill is ready");
        link.setDeepLinkInfo("Open", "mytel://bill", null, null);
        View button = lastRow(threadWith(link)).findViewById(R.id.btn_deep_link_left);
        assertEquals("Open", ((TextView) button).getText().toString());

        button.performClick();
        RecordedRequest logged = null;
        long end = System.currentTimeMillis() + 10000;
        // The log call can depend on callbacks posted to the main thread, so each pass idles the
        // main looper and then polls the server for 50 ms. After 10 s the loop gives up, logged
        // stays null, and assertNotNull fails.
        while (logged == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            logged = mServer.takeRequest(50, TimeUnit.MILLISECONDS);
        }
        assertNotNull("the tap is logged", logged);
        assertEquals("/bannerClick/savelog", logged.getRequestUrl().encodedPath());
        String body = logged.getBody().readUtf8();
        // The body is form-encoded, so ":" and "/" in the link appear as %3A and %2F. The body
        // itself is the failure message, so a failed check shows what was sent.
        assertTrue(body, body.contains("link=mytel%3A%2F%2Fbill") && body.contains("service=BUTTON_DEEPLINK_CHAT"));
    }
}
