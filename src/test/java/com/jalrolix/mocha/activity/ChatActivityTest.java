package com.jalrolix.mocha.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat screen of a thread: the text typed and sent goes to the friend and shows in the list;
 * the texts received from the friend show in the list when the thread opens.
 */
@RunWith(AppTestRunner.class)
public class ChatActivityTest {
    private static final String ME = "0911111111";
    // the app's stores are singletons that outlive a test: each test talks to a new friend
    private final String FRIEND = FakeXmppServer.newNumber();
    private FakeXmppServer mServer;

    @After
    public void tearDown() throws Exception {
        ApplicationController.self().getXmppManager().destroyXmpp();
        if (mServer != null) mServer.close();
    }

    @Test
    public void sendsTheTypedText() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        ApplicationController app = ApplicationController.self();
        ThreadMessage thread = app.getMessageBusiness().findExistingOrCreateNewThread(FRIEND);
        // as NavigateActivityHelper.navigateToChatDetail opens it
        Intent intent = new Intent(app, ChatActivity.class).putExtra("id", thread.getId())
                .putExtra("THREAD_IS_GROUP", thread.getThreadType());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        EditText input = chat.findViewById(R.id.person_chat_detail_input_text);
        input.setText("hello friend");
        chat.findViewById(R.id.person_chat_detail_send_reeng_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String sent = mServer.awaitStanza(3000, "<message", "hello friend");
        assertNotNull("sent to the server", sent);
        assertTrue(sent, sent.contains("to=\"" + FRIEND + "@") && sent.contains("type=\"chat\""));
        assertEquals("", input.getText().toString());
        ListView list = chat.findViewById(R.id.person_chat_detail_content);
        assertEquals(1, list.getAdapter().getCount());
        ReengMessage message = (ReengMessage) list.getAdapter().getItem(0);
        assertEquals("hello friend", message.getContent());
        assertEquals(ReengMessageConstant.Direction.send, message.getDirection());
        assertEquals(ReengMessageConstant.STATUS_SENT, message.getStatus());
    }

    @Test
    public void showsTheReceivedTexts() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        ApplicationController app = ApplicationController.self();
        MessageBusiness messages = app.getMessageBusiness();
        mServer.push("<message id='in-1' to='" + ME + "@host' from='" + FRIEND + "@host/Android' type='chat'"
                + " subtype='text'><body>hi there</body></message>");
        mServer.push("<message id='in-2' to='" + ME + "@host' from='" + FRIEND + "@host/Android' type='chat'"
                + " subtype='text'><body>are you free</body></message>");
        ThreadMessage thread = null;
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            thread = messages.findExistingSoloThread(FRIEND);
            if (thread != null && messages.findMessageInThreadByPacketId(thread, "in-2") != null) break;
        }
        Intent intent = new Intent(app, ChatActivity.class).putExtra("id", thread.getId())
                .putExtra("THREAD_IS_GROUP", thread.getThreadType());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = chat.findViewById(R.id.person_chat_detail_content);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.message_text_content);
            if (text != null) shown.add(text.getText().toString());
        }
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(ReengMessageConstant.Direction.received, ((ReengMessage) list.getAdapter().getItem(0)).getDirection());
        assertEquals("[hi there, are you free]", shown.toString());
    }
}
