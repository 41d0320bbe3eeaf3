/*
 * Tests the reaction popup shown over a received chat message. openChatWithAMessage signs in on a
 * fake XMPP server and pushes one incoming text from a friend. It polls the store until that
 * message is saved, then opens ChatActivity on the thread and keeps the message's row and the
 * stored message in fields. The first test shows the dialog fragment and checks that a new popup
 * window is up and holds the like item. The second recreates the activity while the dialog is up
 * and checks that no fragment is left under its tag.
 */
package com.jalrolix.mocha.module.chat.reaction;

import static com.jalrolix.mocha.common.TestSupport.containsText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.ChatActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The dimmed copy of a chat message with the reaction icons above it. */
@RunWith(AppTestRunner.class)
public class ReactionDialogFragmentTest {
    private static final String ME = "0911111111";
    /**
     * A fresh number per instance, so the solo thread looked up belongs to this test's message.
     */
    private final String FRIEND = FakeXmppServer.newNumber();
    private FakeXmppServer mServer;
    /**
     * Set by openChatWithAMessage and used by both tests.
     */
    private ActivityController<ChatActivity> mChat;
    private ReengMessage mMessage;
    private View mRow;

    @After
    public void tearDown() throws Exception {
        ApplicationController.self().getXmppManager().destroyXmpp();
        if (mServer != null) mServer.close();
    }

    @Test
    public void showsTheReactionsOverTheMessage() throws Exception {
        openChatWithAMessage();
        // Taken before showing, so assertNotSame proves the dialog opened a new popup rather than
        // finding an earlier one.
        PopupWindow before = shadowOf(ApplicationController.self()).getLatestPopupWindow();

        ReactionDialogFragment.newInstance(mMessage, mRow, null).show(mChat.get().getSupportFragmentManager(), "reaction");
        // Advances the main looper clock by half a second, so work the dialog posted with a delay
        // up to that long runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        PopupWindow popup = shadowOf(ApplicationController.self()).getLatestPopupWindow();
        assertNotNull("the reactions show", popup);
        assertNotSame(before, popup);
        assertTrue(popup.isShowing());
        assertNotNull(popup.getContentView().findViewById(R.id.like_item));
    }

    @Test
    public void aTurnOfTheScreenClosesItWithoutACrash() throws Exception {
        openChatWithAMessage();
        ReactionDialogFragment.newInstance(mMessage, mRow, null).show(mChat.get().getSupportFragmentManager(), "reaction");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // recreate runs a configuration change, destroying the activity and building it again from
        // saved state; a restored fragment would be found again under "reaction".
        mChat.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no empty copy is left on the screen",
                mChat.get().getSupportFragmentManager().findFragmentByTag("reaction"));
    }

    /** A friend's message received and its chat open, as NavigateActivityHelper.navigateToChatDetail opens it. */
    private void openChatWithAMessage() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        MessageBusiness messages = ApplicationController.self().getMessageBusiness();
        // Packet id "in-1" is how the stored message is found later; the sender is a full JID with
        // a resource, as a phone would send it.
        mServer.push("<message id='in-1' to='" + ME + "@host' from='" + FRIEND + "@host/Android' type='chat'"
                + " subtype='text'><body>lunch at noon?</body></message>");
        ThreadMessage thread = null;
        // The pushed stanza is handled off the test thread, so this polls every 20 ms for up to
        // five seconds and stops once both the thread and the message exist; on timeout thread may
        // still be null, which the next line catches.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            thread = messages.findExistingSoloThread(FRIEND);
            if (thread != null && messages.findMessageInThreadByPacketId(thread, "in-1") != null) break;
        }
        assertNotNull(thread);
        // THREAD_IS_GROUP carries the thread's type, passed in the same form the navigator uses.
        Intent intent = new Intent(ApplicationController.self(), ChatActivity.class).putExtra("id", thread.getId())
                .putExtra("THREAD_IS_GROUP", thread.getThreadType());
        mChat = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        ListView list = mChat.get().findViewById(R.id.person_chat_detail_content);
        TestSupport.waitFor(() -> list.getChildCount() > 0);
        // Takes the last row in the list; the next line confirms it holds the pushed text.
        mRow = list.getChildAt(list.getChildCount() - 1);
        assertTrue("the message shows", mRow != null && containsText(mRow, "lunch at noon?"));
        mMessage = messages.findMessageInThreadByPacketId(thread, "in-1");
        // Both tests depend on this message accepting reactions.
        assertTrue("a chat message takes reactions", mMessage.isReactionType());
    }
}
