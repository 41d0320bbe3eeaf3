package com.jalrolix.mocha.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.business.StickerBusiness;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StickerCollection;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;
import com.jalrolix.mocha.network.xmpp.XMPPResponseCode;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The chat screen of a thread: the text typed and sent goes to the friend (or to a new group's id)
 * and shows in the list; a sticker picked in the chat bar's panel is sent the same way; the texts
 * received from the friend show in the list when the thread opens.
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

    /** The chat of the thread, as NavigateActivityHelper.navigateToChatDetail opens it. */
    static ChatActivity openChat(ThreadMessage thread) {
        Intent intent = new Intent(ApplicationController.self(), ChatActivity.class).putExtra("id", thread.getId())
                .putExtra("THREAD_IS_GROUP", thread.getThreadType());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    @Test
    public void sendsTheTypedText() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        ApplicationController app = ApplicationController.self();
        ThreadMessage thread = app.getMessageBusiness().findExistingOrCreateNewThread(FRIEND);
        ChatActivity chat = openChat(thread);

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

    @Test
    public void aNewGroupsTextGoesToTheGroupIdTheServerGave() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        String groupId = "grp-" + FakeXmppServer.newNumber();
        mServer.answerRequests("<action>create</action>",
                "<query xmlns='reeng:iq:group'><groupid>" + groupId + "</groupid></query>");
        ApplicationController app = ApplicationController.self();
        // as the new group screen makes it (ChooseMultiNumberFragment.CreateGroupAsynctask)
        XMPPResponseCode created = app.getMessageBusiness().createGroup("Team",
                new ArrayList<>(Arrays.asList(FRIEND, FakeXmppServer.newNumber())));
        assertEquals(200, created.getCode());
        ThreadMessage group = (ThreadMessage) created.getContain();
        assertEquals(groupId, group.getServerId());

        ChatActivity chat = openChat(group);
        ((EditText) chat.findViewById(R.id.person_chat_detail_input_text)).setText("hello team");
        chat.findViewById(R.id.person_chat_detail_send_reeng_text).performClick();
        String sent = mServer.awaitStanza(3000, "<message", "hello team");
        assertNotNull("sent to the server", sent);
        assertTrue(sent, sent.contains("to=\"" + groupId + "@"));
    }

    @Test
    public void aStickerPickedInThePanelIsSent() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        ApplicationController app = ApplicationController.self();
        // a collection as the sticker store leaves it once downloaded
        StickerBusiness stickers = app.getStickerBusiness();
        StickerCollection cats = new StickerCollection();
        cats.setServerId(9501);
        cats.setCollectionName("Cats");
        cats.setNumberSticker(1);
        cats.setDownloaded(true);
        stickers.insertStickerCollection(cats);
        StickerItem sticker = new StickerItem();
        sticker.setCollectionId(9501);
        sticker.setItemId(3);
        stickers.insertNewStickerItem(sticker);
        ThreadMessage thread = app.getMessageBusiness().findExistingOrCreateNewThread(FRIEND);
        ChatActivity chat = openChat(thread);

        chat.findViewById(R.id.iv_emoji_in_text_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the sticker panel opens", View.VISIBLE, chat.findViewById(R.id.include_voice_sticker).getVisibility());
        ViewPager pager = chat.findViewById(R.id.chat_detail_emoticons_pager);
        pager.setCurrentItem(3, false); // recent, default, emoji, then the collections
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            GridView page = pager.getChildAt(i).findViewById(R.id.emoticons_grid);
            if (page.getAdapter().getCount() > 0 && page.getAdapter().getItem(0) instanceof StickerItem
                    && ((StickerItem) page.getAdapter().getItem(0)).getCollectionId() == 9501) grid = page;
        }
        assertNotNull("the collection's page", grid);
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.layout_emo_item).performClick();

        String sent = mServer.awaitStanza(3000, "<message", "voiceSticker");
        assertNotNull("sent to the server", sent);
        assertTrue(sent, sent.contains("to=\"" + FRIEND + "@") && sent.contains("9501") && sent.contains(">3<"));
        ListView list = chat.findViewById(R.id.person_chat_detail_content);
        ReengMessage message = (ReengMessage) list.getAdapter().getItem(list.getAdapter().getCount() - 1);
        assertEquals(ReengMessageConstant.MessageType.voiceSticker, message.getMessageType());
        assertEquals(3, message.getSongId());
    }
}
