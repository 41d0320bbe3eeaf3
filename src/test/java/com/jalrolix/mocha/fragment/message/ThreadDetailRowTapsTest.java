/*
 * Exercises taps on single rows of a 1-1 chat with FRIEND, with FakeXmppServer signed in as ME in
 * each test. Incoming texts enter through receive, which pushes a stanza and waits until the
 * message lands in the solo thread. The tests then open the chat, take the last attached row
 * through lastRow and click views inside it. They check the stored reaction, the started activity,
 * the adapter's info flag or the shadow media players. tearDown destroys the XMPP session before
 * closing the fake.
 */
package com.jalrolix.mocha.fragment.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.ChatActivity;
import com.jalrolix.mocha.activity.ContactDetailActivity;
import com.jalrolix.mocha.activity.WebViewActivity;
import com.jalrolix.mocha.adapter.ThreadDetailAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.database.model.Contact;
import com.jalrolix.mocha.database.model.EventMessage;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.message.SoloVoiceStickerMessage;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Taps on the rows of a 1-1 chat: a reaction picked on a received text shows on its bubble and in
 * the list of who reacted; a number in a text offers its menu and a link opens; a sent message's
 * status shows the info; a voice sticker plays its sound.
 */
@RunWith(AppTestRunner.class)
public class ThreadDetailRowTapsTest {
    private static final String ME = "0911111111";
    /**
     * An instance field, so each test method gets a newly generated friend number.
     */
    private final String FRIEND = FakeXmppServer.newNumber();
    /**
     * Set at the start of each test. It stays null if a test fails before that, which tearDown
     * allows for.
     */
    private FakeXmppServer mServer;

    @After
    public void tearDown() throws Exception {
        ApplicationController.self().getXmppManager().destroyXmpp();
        if (mServer != null) mServer.close();
    }

    /** The friend's text as the server hands it over; the thread once it holds it. */
    private ThreadMessage receive(String packetId, String text) throws Exception {
        mServer.push("<message id='" + packetId + "' to='" + ME + "@host' from='" + FRIEND + "@host/Android'"
                + " type='chat' subtype='text'><body>" + text + "</body></message>");
        MessageBusiness messages = ApplicationController.self().getMessageBusiness();
        // Waits for both the thread and the message with packetId inside it, so the returned
        // thread already holds the text.
        assertTrue(TestSupport.waitFor(() -> messages.findExistingSoloThread(FRIEND) != null
                && messages.findMessageInThreadByPacketId(messages.findExistingSoloThread(FRIEND), packetId) != null));
        return messages.findExistingSoloThread(FRIEND);
    }

    private static View lastRow(ChatActivity chat) {
        ListView list = chat.findViewById(R.id.person_chat_detail_content);
        // Idling first lets pending row updates reach the list. The last child is the newest
        // message among the attached rows.
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(list.getChildCount() - 1);
    }

    @Test
    public void aPickedReactionShowsOnTheBubbleAndInTheList() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        ThreadMessage thread = receive("in-r1", "nice photo");
        ChatActivity chat = TestSupport.openChat(thread);
        ReengMessage message = ApplicationController.self().getMessageBusiness().findMessageInThreadByPacketId(thread, "in-r1");

        View icon = lastRow(chat).findViewById(R.id.img_message_reaction);
        // isShown requires the icon and every ancestor to be visible.
        assertTrue("the friend's last message offers a reaction", icon.isShown());
        icon.performClick();
        // The picker is the application shadow's latest PopupWindow, opened by the icon click.
        PopupWindow picker = shadowOf(ApplicationController.self()).getLatestPopupWindow();
        assertTrue(picker.isShowing());
        picker.getContentView().findViewById(R.id.love_item).performClick();

        // Fetched again after the pick so the checks see the row as it is now bound.
        View row = lastRow(chat);
        assertTrue(row.findViewById(R.id.layout_list_reaction).isShown());
        assertTrue(row.findViewById(R.id.img_reaction_1).isShown());
        // The count text starts with a space, so one reaction shows as " 1".
        assertEquals(" 1", ((TextView) row.findViewById(R.id.tv_reaction_number)).getText().toString());
        // Reactions are read back by the message's id and packet id. The love item must be stored
        // as reaction 1 from ME.
        List<EventMessage> stored = ApplicationController.self().getMessageBusiness()
                .getListReaction(message.getId(), message.getPacketId());
        assertEquals(1, stored.size());
        assertEquals(ME, stored.get(0).getSender());
        assertEquals(1, stored.get(0).getReaction());

        // once reacted, the icon opens who reacted
        row.findViewById(R.id.img_message_reaction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The list of who reacted is the latest dialog, and its love counter must read "1".
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("1", ((TextView) sheet.findViewById(R.id.tv_number_love)).getText().toString());
        RecyclerView reactors = sheet.findViewById(R.id.recycler_view);
        // Polled until a reactor row is attached. ME is listed under the "you" string.
        assertTrue(TestSupport.waitFor(() -> reactors.getChildCount() > 0));
        assertEquals(chat.getString(R.string.you),
                ((TextView) reactors.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aNumberOffersItsMenuAndALinkOpens() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        // a friend in the contacts, with a number the region's plan knows
        String anna = "0979" + (1000000 + (int) (Math.random() * 8999999));
        // anna is "0979" plus seven digits: 1000000 plus a value below 8999999 stays within
        // 1000000 to 9999998. The number is therefore eleven characters long and varies between
        // runs.
        PhoneNumber phone = new PhoneNumber();
        phone.setId("71");
        phone.setContactId("71");
        phone.setName("Anna");
        phone.setJidNumber(anna);
        phone.setRawNumber(anna);
        phone.setState(PhoneNumber.STATE_REENG);
        Contact contact = new Contact();
        contact.setContactID("71");
        contact.setName("Anna");
        ArrayList<PhoneNumber> numbers = new ArrayList<>();
        numbers.add(phone);
        contact.setListNumbers(numbers);
        ArrayList<Contact> contacts = new ArrayList<>();
        contacts.add(contact);
        ContactBusiness contactBusiness = TestSupport.app().getContactBusiness();
        // The contact list, the number list and the phone-number array are all set before the text
        // arrives, and the detail later opened for the number receives contact 71's id.
        contactBusiness.setListContacs(contacts);
        contactBusiness.setListNumbers(numbers);
        contactBusiness.initArrayListPhoneNumber();
        // The text holds both the number and a scheme-less web address, and the test expects each
        // to be a clickable span.
        ThreadMessage thread = receive("in-s1", "ask " + anna + " or read www.rain.example/forecast");
        ChatActivity chat = TestSupport.openChat(thread);

        TextView text = lastRow(chat).findViewById(R.id.message_text_content);
        // spanOf finds the span covering exactly anna's digits. Clicking it opens a context-menu
        // dialog.
        spanOf(text, anna).onClick(text);
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.context_menu_listview);
        int detail = -1;
        List<String> items = new ArrayList<>();
        // Collects every item's text and remembers the position of the item with action tag 106,
        // which the test then clicks to open contact detail.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            ItemContextMenu item = (ItemContextMenu) menu.getAdapter().getItem(i);
            items.add(item.getText());
            if (item.getActionTag() == 106) detail = i;
        }
        assertTrue(items.toString(), items.contains(chat.getString(R.string.copy)) && detail >= 0);
        // performItemClick needs a view for the position, which is built here from the adapter.
        menu.performItemClick(menu.getAdapter().getView(detail, null, menu), detail, detail);
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The started activity receives the number's id "71" as number_id.
        assertEquals("71", opened.getStringExtra("number_id"));

        spanOf(text, "www.rain.example/forecast").onClick(text);
        opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://www.rain.example/forecast", opened.getStringExtra("data"));
    }

    /**
     * Returns the first clickable span whose covered text equals shown exactly. When none does, it
     * fails with the full text.
     */
    private static ClickableSpan spanOf(TextView text, String shown) {
        Spanned spanned = (Spanned) text.getText();
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().equals(shown)) {
                return span;
            }
        }
        throw new AssertionError("no link on " + shown + " in " + spanned);
    }

    @Test
    public void aTapOnTheStatusShowsTheInfo() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        // The thread starts empty. The text is typed and sent through the input field and the send
        // button.
        ChatActivity chat = TestSupport.openChat(ApplicationController.self().getMessageBusiness().findExistingOrCreateNewThread(FRIEND));
        ((EditText) chat.findViewById(R.id.person_chat_detail_input_text)).setText("hello friend");
        chat.findViewById(R.id.person_chat_detail_send_reeng_text).performClick();
        // The send is confirmed at the XMPP fake before the status is tapped.
        assertNotNull(mServer.awaitStanza(3000, "<message", "hello friend"));
        ListView list = chat.findViewById(R.id.person_chat_detail_content);
        ThreadDetailAdapter adapter = (ThreadDetailAdapter) list.getAdapter();
        // The info flag starts false, and the status tap must set it.
        assertTrue(!adapter.isShowInfoMsg);

        lastRow(chat).findViewById(R.id.layout_message_status).performClick();
        assertTrue("the info shows", adapter.isShowInfoMsg);
    }

    @Test
    public void aVoiceStickerTappedPlays() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        ApplicationController app = ApplicationController.self();
        // a sticker whose sound the store has downloaded
        File sound = File.createTempFile("sticker", ".mp3");
        Files.write(sound.toPath(), new byte[]{1, 2, 3});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        StickerItem sticker = new StickerItem();
        sticker.setCollectionId(9601);
        sticker.setItemId(4);
        sticker.setVoicePath(sound.getAbsolutePath());
        sticker.setDownloadVoice(true);
        // The sticker store holds collection 9601, item 4 with a downloaded voice at that path,
        // the same ids the sent message uses.
        app.getStickerBusiness().insertNewStickerItem(sticker);
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // The create listener is set before the chat opens, so the sticker's player is among the
        // shadows collected.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ThreadMessage thread = app.getMessageBusiness().findExistingOrCreateNewThread(FRIEND);
        ChatActivity chat = TestSupport.openChat(thread);
        // The voice sticker is sent from ME to FRIEND and becomes the last row.
        app.getMessageBusiness().sendNewMessage(chat, thread,
                new SoloVoiceStickerMessage(thread, ME, FRIEND, 9601, 4), null);

        // The check passes if any collected player has reached STARTED on the sticker file's path.
        lastRow(chat).findViewById(R.id.message_received_border_bgr).performClick();
        assertTrue("the sticker's sound plays", players.stream().anyMatch(player -> player.getState() == ShadowMediaPlayer.State.STARTED
                && DataSource.toDataSource(sound.getAbsolutePath()).equals(player.getDataSource())));
    }
}
