/*
 * Drives a thread's ChatActivity under Robolectric against a FakeXmppServer signed in as ME,
 * checking what the chat sends over XMPP and what it keeps in its stores. Each test starts its own
 * server, and the voice test also starts a MockWebServer for the file upload. The test then pushes
 * incoming stanzas or types into the chat, and acts on the chat's ListView rows through small
 * helpers for the newest item, the newest row, timed touches and the long-press menu. The
 * Microphone shadow stands in for MediaRecorder.start so a recording leaves bytes in its file.
 * tearDown destroys the app's XMPP connection and then closes whichever servers were started.
 */
package com.jalrolix.mocha.fragment.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.ChatActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.datasource.ReengMessageDataSource;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.network.AudioVoicemailManager;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The chat of a thread: a voice message recorded with the mic goes up as a file and then to the
 * friend; a long press on a text opens the message's menu (copy, forward, delete), and a friend's
 * text forwarded to another friend stays the friend's text in its chat; a bubble swiped aside is
 * answered by the next text.
 */
@RunWith(AppTestRunner.class)
@org.robolectric.annotation.Config(shadows = ThreadDetailVoiceMenuReplyTest.Microphone.class)
public class ThreadDetailVoiceMenuReplyTest {
    /**
     * The signed-in account's number, used as the to address of every pushed stanza.
     */
    private static final String ME = "0911111111";
    /**
     * JUnit builds a new instance for each test, so each test asks newNumber for its own friend.
     */
    private final String FRIEND = FakeXmppServer.newNumber();
    /**
     * Stays null until a test starts it, which is why tearDown checks before closing.
     */
    private FakeXmppServer mServer;
    /**
     * Only the voice test creates this server.
     */
    private MockWebServer mFiles;

    /** The microphone: the recorder's file gets some sound as it starts. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        @Override
        @Implementation
        protected void start() {
            // super.start keeps the shadow's own recorder state; the file is written after it.
            super.start();
            // getOutputPath is the path the app gave the recorder, so the app later uploads these
            // 512 zero bytes and not an empty file.
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write(new byte[512]);
            } catch (IOException e) {
                // start cannot declare IOException, so a failed write is rethrown unchecked and
                // fails the test.
                throw new IllegalStateException(e);
            }
        }
    }

    @After
    public void tearDown() throws Exception {
        // The XMPP manager hangs off the application singleton, which outlives the test, so its
        // connection is destroyed explicitly.
        ApplicationController.self().getXmppManager().destroyXmpp();
        if (mServer != null) mServer.close();
        if (mFiles != null) mFiles.shutdown();
    }

    /** The chat of the thread, as NavigateActivityHelper.navigateToChatDetail opens it. */
    private static ChatActivity openChat(ThreadMessage thread) {
        ChatActivity chat = TestSupport.openChat(thread);
        // clicks closer than 800 ms to the device's start are dropped by OnSingleClickListener
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return chat;
    }

    private static ListView list(ChatActivity chat) {
        return chat.findViewById(R.id.person_chat_detail_content);
    }

    private static ReengMessage last(ChatActivity chat) {
        ListView list = list(chat);
        // The newest message is the adapter's final item; callers use this only once the chat
        // holds at least one message.
        return (ReengMessage) list.getAdapter().getItem(list.getAdapter().getCount() - 1);
    }

    private static View lastRow(ChatActivity chat) {
        ListView list = list(chat);
        // The final laid-out child is the newest message's view only while that message is on
        // screen, which holds for the one- or two-message chats here.
        return list.getChildAt(list.getChildCount() - 1);
    }

    private static void touch(View view, int action, float x) {
        // Both times are now, y is fixed at 10 and meta state is 0; only the action and x vary
        // between calls.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        // The 50 ms idle runs what the touch posted, so the next touch sees its effect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @Test
    public void aRecordedVoiceMessageIsUploadedAndSent() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        mFiles = new MockWebServer();
        // The single queued upload answer; its desc vm-77 is what the test later expects as the
        // file id and inside the sent stanza.
        mFiles.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"desc\":\"vm-77\",\"link\":\"/vm/77.m4a\"}"));
        ApplicationController app = ApplicationController.self();
        UrlConfigHelper.getInstance(app).updateDomainImageV1("http://" + TestSupport.domain(mFiles));
        TestSupport.putUrl(app, Config.UrlEnum.FILE_UPLOAD_URL, "/upload");
        // Granted up front so the recorder opens without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChatActivity chat = openChat(app.getMessageBusiness().findExistingOrCreateNewThread(FRIEND));

        // the mic opens the recorder: hold the wheel, speak, let go on it, then send
        chat.findViewById(R.id.person_chat_voice_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View wheel = chat.findViewById(R.id.progress_voicemail);
        touch(wheel, MotionEvent.ACTION_DOWN, 5);
        wheel.performLongClick();
        // Real time passes between press and release, so a 1200 ms recording rounds to the
        // <duration>1</duration> asserted below.
        Thread.sleep(1200);
        touch(wheel, MotionEvent.ACTION_UP, 5);
        chat.findViewById(R.id.iv_send_voice).performClick();

        // the upload's answer comes back on the main thread
        assertTrue("sent to the server once uploaded", TestSupport.waitFor(() -> mServer.getStanzas().stream()
                .anyMatch(stanza -> stanza.contains("subtype=\"voicemail\"") && stanza.contains("vm-77")), 8000));
        // The stanza is already known to have arrived, so it is fetched with a zero wait.
        String sent = mServer.awaitStanza(0, "<message", "subtype=\"voicemail\"", "vm-77");
        assertTrue(sent, sent.contains("to=\"" + FRIEND + "@") && sent.contains("<duration>1</duration>"));
        // takeRequest returns the one request that used the queued answer.
        RecordedRequest upload = mFiles.takeRequest();
        assertEquals("/upload", upload.getPath());
        assertTrue(upload.getBody().readUtf8().contains("name=\"uploadfile\""));
        // The voice message is then the chat's only row.
        assertTrue(TestSupport.waitFor(() -> list(chat).getAdapter().getCount() == 1));
        ReengMessage message = last(chat);
        assertEquals(ReengMessageConstant.MessageType.voicemail, message.getMessageType());
        assertEquals("vm-77", message.getFileId());
    }

    @Test
    public void aVoiceRowOfAClosedChatIsLetGoOnceTheChatOpensAgain() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        MessageBusiness messages = ApplicationController.self().getMessageBusiness();
        // An incoming voicemail with an empty body and a three-second duration.
        mServer.push("<message id='in-v1' to='" + ME + "@host' from='" + FRIEND + "@host/Android' type='chat'"
                + " subtype='voicemail'><body/><duration>3</duration></message>");
        // The push is stored asynchronously, so the test waits until both the thread and the
        // message with packet id in-v1 exist.
        assertTrue(TestSupport.waitFor(() -> messages.findExistingSoloThread(FRIEND) != null
                && messages.findMessageInThreadByPacketId(messages.findExistingSoloThread(FRIEND), "in-v1") != null));
        ThreadMessage thread = messages.findExistingSoloThread(FRIEND);
        ChatActivity first = openChat(thread);
        int id = last(first).getId();
        View firstRow = lastRow(first);
        // AudioVoicemailManager maps a message id to the view that shows it, and the row is
        // checked in both directions.
        assertEquals("the voice row is registered", id, AudioVoicemailManager.getMessageIdByConvertView(firstRow));
        first.finish();

        // Reopening draws the same message in a new row, which should take over the id's mapping
        // and leave the old row mapped to -1.
        ChatActivity second = openChat(thread);
        assertEquals(lastRow(second), AudioVoicemailManager.getConvertViewByMessageId(id));
        assertEquals("the closed chat's row is let go", -1, AudioVoicemailManager.getMessageIdByConvertView(firstRow));
    }

    /** Long-presses the row's bubble and taps the menu's item with that text. */
    private static void pickFromMenu(ChatActivity chat, View row, int item) {
        // The long press goes to the bubble's background view; the id is looked up in whatever row
        // is passed.
        row.findViewById(R.id.message_received_border_bgr).performLongClick();
        // The popup appears after posted work, so 400 ms of main-looper time is run before it is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        PopupWindow popup = shadowOf(ApplicationController.self()).getLatestPopupWindow();
        assertTrue("the popup shows", popup.isShowing());
        View content = popup.getContentView();
        assertEquals("the reactions show", View.VISIBLE, content.findViewById(R.id.layout_reaction).getVisibility());
        RecyclerView menu = content.findViewById(R.id.recycler_view_bottom);
        // Items are matched by their shown title against chat.getString(item), so item is a string
        // resource, and only laid-out menu children are searched.
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView title = menu.getChildAt(i).findViewById(R.id.tv_title_menu);
            if (title.getText().toString().equals(chat.getString(item))) {
                menu.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // No title matched, so the failure names the missing text.
        throw new AssertionError("no menu item " + chat.getString(item));
    }

    @Test
    public void aLongPressedTextIsCopiedForwardedAndDeleted() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        MessageBusiness messages = ApplicationController.self().getMessageBusiness();
        ThreadMessage thread = messages.findExistingOrCreateNewThread(FRIEND);
        ChatActivity chat = openChat(thread);
        ((EditText) chat.findViewById(R.id.person_chat_detail_input_text)).setText("meet at six");
        chat.findViewById(R.id.person_chat_detail_send_reeng_text).performClick();
        // Idling runs the send so the new row exists before last and lastRow are read.
        shadowOf(Looper.getMainLooper()).idle();
        ReengMessage message = last(chat);

        pickFromMenu(chat, lastRow(chat), R.string.menu_copy);
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("meet at six", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        pickFromMenu(chat, lastRow(chat), R.string.menu_forward);
        // Forward opens a dialog whose window holds the list of chats to forward to.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull("the chats to forward to", sheet.findViewById(R.id.recycler_view));
        assertTrue(message.isForwardingMessage());
        // Dismissed without picking a chat, so nothing is forwarded before the delete step.
        ShadowDialog.getLatestDialog().dismiss();

        pickFromMenu(chat, lastRow(chat), R.string.delete);
        // Delete empties the list and removes the message from the thread.
        assertEquals(0, list(chat).getAdapter().getCount());
        assertEquals(null, messages.getMessageByMessageIdInThread(message.getId(), thread));
    }

    @Test
    public void aForwardedTextStaysTheFriendsTextInItsChat() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        // A second friend whose own pushed text creates the thread that otherThread is read from
        // below.
        String other = FakeXmppServer.newNumber();
        MessageBusiness messages = ApplicationController.self().getMessageBusiness();
        // Reads messages by id straight from the data source, independent of any thread's
        // in-memory list.
        ReengMessageDataSource rows = ReengMessageDataSource.getInstance(ApplicationController.self());
        mServer.push("<message id='in-o1' to='" + ME + "@host' from='" + other + "@host/Android' type='chat'"
                + " subtype='text'><body>hello</body></message>");
        mServer.push("<message id='in-f1' to='" + ME + "@host' from='" + FRIEND + "@host/Android' type='chat'"
                + " subtype='text'><body>the rain stops at five</body></message>");
        assertTrue(TestSupport.waitFor(() -> messages.findExistingSoloThread(FRIEND) != null
                && messages.findMessageInThreadByPacketId(messages.findExistingSoloThread(FRIEND), "in-f1") != null));
        ThreadMessage thread = messages.findExistingSoloThread(FRIEND);
        ThreadMessage otherThread = messages.findExistingSoloThread(other);
        ChatActivity chat = openChat(thread);
        // The friend's text is the chat's only message, so it is the newest item.
        ReengMessage received = last(chat);
        int id = received.getId();

        // message popup → Forward → the second friend's chat
        pickFromMenu(chat, lastRow(chat), R.string.menu_forward);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView targets = sheet.findViewById(R.id.recycler_view);
        // The forward targets are bound asynchronously, so the test polls until the second
        // friend's row appears.
        assertTrue("the second friend's chat is offered", TestSupport.waitFor(() -> target(targets, other) != null));
        target(targets, other).findViewById(R.id.button_action).performClick();
        sheet.findViewById(R.id.button_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Waits up to 5000 ms for a stanza with the text addressed to the second friend.
        String sent = mServer.awaitStanza(5000, "<message", "the rain stops at five", "to=\"" + other + "@");
        assertNotNull("forwarded to the second friend", sent);
        // The forward goes out under a new packet id, not the received in-f1.
        assertTrue(sent, !sent.contains("in-f1"));
        ReengMessage forwarded = otherThread.getAllMessages().get(otherThread.getAllMessages().size() - 1);
        assertEquals("the rain stops at five", forwarded.getContent());
        assertEquals(ReengMessageConstant.Direction.send, forwarded.getDirection());
        // The forwarded copy is a different object with a different database id.
        assertTrue("a new row", forwarded != received && forwarded.getId() != id);

        // in the first chat it is still the friend's received text, in its own row
        shadowOf(Looper.getMainLooper()).idle();
        // The first chat still holds one message, the very object read before forwarding, with its
        // id, packet id, thread, sender and direction unchanged.
        assertEquals(1, list(chat).getAdapter().getCount());
        assertTrue(received == last(chat));
        assertEquals(id, received.getId());
        assertEquals("in-f1", received.getPacketId());
        assertEquals(thread.getId(), received.getThreadId());
        assertEquals(FRIEND, received.getSender());
        assertEquals(ReengMessageConstant.Direction.received, received.getDirection());
        assertNotNull("drawn as the friend's bubble", lastRow(chat).findViewById(R.id.message_received_border_bgr));

        // Delete there removes it and only it
        pickFromMenu(chat, lastRow(chat), R.string.delete);
        assertEquals(0, list(chat).getAdapter().getCount());
        // Only the received row is gone; the forwarded copy remains in both the data source and
        // the other thread.
        assertEquals(null, rows.getMessageById(id));
        assertNotNull("the forwarded row stays", rows.getMessageById(forwarded.getId()));
        assertNotNull(messages.getMessageByMessageIdInThread(forwarded.getId(), otherThread));
    }

    /** The row of the forward sheet that shows the number (in its international form). */
    private static View target(RecyclerView targets, String number) {
        // The last digit string of the number is matched as a suffix: for "0912345678" the code
        // checks for "912345678", so a title that starts with a different prefix still matches.
        for (int i = 0; i < targets.getChildCount(); i++) {
            TextView title = targets.getChildAt(i).findViewById(R.id.tv_title);
            if (title != null && title.getText().toString().endsWith(number.substring(1))) return targets.getChildAt(i);
        }
        // Null while the row is not bound yet, which the waitFor above polls through.
        return null;
    }

    @Test
    public void aSwipedMessageIsAnsweredByTheNextText() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        MessageBusiness messages = ApplicationController.self().getMessageBusiness();
        mServer.push("<message id='in-r1' to='" + ME + "@host' from='" + FRIEND + "@host/Android' type='chat'"
                + " subtype='text'><body>lunch today?</body></message>");
        assertTrue(TestSupport.waitFor(() -> messages.findExistingSoloThread(FRIEND) != null
                && messages.findMessageInThreadByPacketId(messages.findExistingSoloThread(FRIEND), "in-r1") != null));
        ChatActivity chat = openChat(messages.findExistingSoloThread(FRIEND));

        // the friend's bubble dragged to the right and let go
        View drag = lastRow(chat).findViewById(R.id.viewDrag);
        touch(drag, MotionEvent.ACTION_DOWN, 10);
        touch(drag, MotionEvent.ACTION_MOVE, 60);
        touch(drag, MotionEvent.ACTION_MOVE, 200);
        touch(drag, MotionEvent.ACTION_UP, 200);
        View replyBar = chat.findViewById(R.id.person_chat_detail_footer_reply);
        // The swipe opens the reply bar quoting the swiped text.
        assertEquals("the reply bar shows", View.VISIBLE, replyBar.getVisibility());
        assertEquals("lunch today?", ((TextView) replyBar.findViewById(R.id.message_reply_content)).getText().toString());

        ((EditText) chat.findViewById(R.id.person_chat_detail_input_text)).setText("yes, at noon");
        chat.findViewById(R.id.person_chat_detail_send_reeng_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Waits up to 3000 ms for the reply's stanza.
        String sent = mServer.awaitStanza(3000, "<message", "yes, at noon");
        assertNotNull("sent to the server", sent);
        // The stanza's reply part carries both the quoted text and the quoted message's packet id
        // in-r1.
        assertTrue(sent, sent.contains("<reply>") && sent.contains("lunch today?") && sent.contains("in-r1"));
        // Sending clears the reply bar.
        assertEquals(View.GONE, replyBar.getVisibility());
        ReengMessage reply = last(chat);
        // The stored reply keeps the quoted body and the friend as the quoted member, and its row
        // shows the quote.
        assertEquals("lunch today?", reply.getReplyMessage().getBody());
        assertEquals(FRIEND, reply.getReplyMessage().getMember());
        View quote = lastRow(chat).findViewById(R.id.message_reply_layout);
        assertTrue("shows as a reply", quote.isShown());
        assertEquals("lunch today?", ((TextView) quote.findViewById(R.id.message_reply_content)).getText().toString());
    }
}
