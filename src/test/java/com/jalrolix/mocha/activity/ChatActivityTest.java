/*
 * Drives the chat screen in Robolectric against a FakeXmppServer that each test starts first,
 * signed in as ME, and that tearDown closes after the app's XMPP connection is destroyed. The
 * tests type or pick content, click the screen's controls, idle the main looper so posted work
 * runs, then wait for the matching outgoing stanza and read the message list's adapter. Incoming
 * texts are pushed from the server and polled for in the store before the screen opens. sendText
 * is shared by the status and forward tests, and installPlayServices registers the two packages
 * the location test needs.
 */
package com.jalrolix.mocha.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.business.StickerBusiness;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StickerCollection;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.module.share.ShareContentBusiness;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;
import com.jalrolix.mocha.network.xmpp.XMPPResponseCode;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The chat screen of a thread: the text typed and sent goes to the friend (or to a new group's id)
 * and shows in the list; a sticker picked in the chat bar's panel is sent the same way; the texts
 * received from the friend show in the list when the thread opens; the attach panel's Location opens
 * the share-location screen.
 */
@RunWith(AppTestRunner.class)
public class ChatActivityTest {
    private static final String ME = "0911111111";
    // the app's stores are singletons that outlive a test: each test talks to a new friend
    private final String FRIEND = FakeXmppServer.newNumber();
    /**
     * Stays null until a test starts the server, which is why tearDown checks it.
     */
    private FakeXmppServer mServer;

    @After
    public void tearDown() throws Exception {
        // The app's connection is destroyed before the server closes; the null check covers a test
        // that failed before its server was started.
        ApplicationController.self().getXmppManager().destroyXmpp();
        if (mServer != null) mServer.close();
    }

    @Test
    public void sendsTheTypedText() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        ApplicationController app = ApplicationController.self();
        ThreadMessage thread = app.getMessageBusiness().findExistingOrCreateNewThread(FRIEND);
        ChatActivity chat = TestSupport.openChat(thread);

        EditText input = chat.findViewById(R.id.person_chat_detail_input_text);
        input.setText("hello friend");
        chat.findViewById(R.id.person_chat_detail_send_reeng_text).performClick();
        // Runs the main-looper work the send click posted before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // Waits up to 3000 ms for an outgoing stanza holding every given piece; a null result
        // means nothing matching was sent.
        String sent = mServer.awaitStanza(3000, "<message", "hello friend");
        assertNotNull("sent to the server", sent);
        // The to attribute is the friend's number followed by @ and the server domain, and type
        // chat marks a one-to-one message.
        assertTrue(sent, sent.contains("to=\"" + FRIEND + "@") && sent.contains("type=\"chat\""));
        assertEquals("", input.getText().toString());
        ListView list = chat.findViewById(R.id.person_chat_detail_content);
        // Exactly one item, since FRIEND is a new number for each test and its thread starts
        // empty.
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
        // Two chat stanzas from the friend to ME, with packet ids in-1 and in-2, are pushed from
        // the server side.
        mServer.push("<message id='in-1' to='" + ME + "@host' from='" + FRIEND + "@host/Android' type='chat'"
                + " subtype='text'><body>hi there</body></message>");
        mServer.push("<message id='in-2' to='" + ME + "@host' from='" + FRIEND + "@host/Android' type='chat'"
                + " subtype='text'><body>are you free</body></message>");
        ThreadMessage thread = null;
        // Polls every 20 ms for up to 5 s until the thread exists and holds in-2, the second
        // message pushed, before the screen opens.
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
        // Only rows that carry a message text view are collected, in the order the list shows
        // them.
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
        // The fake answers any request containing the create action with this query, so the group
        // gets the generated id as its server id.
        mServer.answerRequests("<action>create</action>",
                "<query xmlns='reeng:iq:group'><groupid>" + groupId + "</groupid></query>");
        ApplicationController app = ApplicationController.self();
        // as the new group screen makes it (ChooseMultiNumberFragment.CreateGroupAsynctask)
        XMPPResponseCode created = app.getMessageBusiness().createGroup("Team",
                new ArrayList<>(Arrays.asList(FRIEND, FakeXmppServer.newNumber())));
        assertEquals(200, created.getCode());
        // On success the response carries the new thread in getContain.
        ThreadMessage group = (ThreadMessage) created.getContain();
        assertEquals(groupId, group.getServerId());

        ChatActivity chat = TestSupport.openChat(group);
        ((EditText) chat.findViewById(R.id.person_chat_detail_input_text)).setText("hello team");
        chat.findViewById(R.id.person_chat_detail_send_reeng_text).performClick();
        String sent = mServer.awaitStanza(3000, "<message", "hello team");
        assertNotNull("sent to the server", sent);
        // A group message goes to the id the server gave, not to any member's number.
        assertTrue(sent, sent.contains("to=\"" + groupId + "@"));
    }

    @Test
    public void aStickerPickedInThePanelIsSent() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        ApplicationController app = ApplicationController.self();
        // a collection as the sticker store leaves it once downloaded
        StickerBusiness stickers = app.getStickerBusiness();
        StickerCollection cats = new StickerCollection();
        // The collection's server id 9501 is the id the sticker item refers to, which links the
        // two.
        cats.setServerId(9501);
        cats.setCollectionName("Cats");
        cats.setNumberSticker(1);
        // Only a collection marked downloaded is expected to show its stickers in the panel.
        cats.setDownloaded(true);
        stickers.insertStickerCollection(cats);
        StickerItem sticker = new StickerItem();
        sticker.setCollectionId(9501);
        sticker.setItemId(3);
        stickers.insertNewStickerItem(sticker);
        ThreadMessage thread = app.getMessageBusiness().findExistingOrCreateNewThread(FRIEND);
        ChatActivity chat = TestSupport.openChat(thread);

        chat.findViewById(R.id.iv_emoji_in_text_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the sticker panel opens", View.VISIBLE, chat.findViewById(R.id.include_voice_sticker).getVisibility());
        ViewPager pager = chat.findViewById(R.id.chat_detail_emoticons_pager);
        pager.setCurrentItem(3, false); // recent, default, emoji, then the collections
        shadowOf(Looper.getMainLooper()).idle();
        // The pager only holds the pages it has created, so every child is scanned for a grid
        // whose first item is a sticker of collection 9501; the last match wins.
        GridView grid = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            GridView page = pager.getChildAt(i).findViewById(R.id.emoticons_grid);
            if (page.getAdapter().getCount() > 0 && page.getAdapter().getItem(0) instanceof StickerItem
                    && ((StickerItem) page.getAdapter().getItem(0)).getCollectionId() == 9501) grid = page;
        }
        assertNotNull("the collection's page", grid);
        // The item view is built through the adapter and its layout clicked directly, so its click
        // handler runs without the grid being laid out.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.layout_emo_item).performClick();

        String sent = mServer.awaitStanza(3000, "<message", "voiceSticker");
        assertNotNull("sent to the server", sent);
        // The stanza names the friend, carries the collection id 9501 and the item id 3 as element
        // text.
        assertTrue(sent, sent.contains("to=\"" + FRIEND + "@") && sent.contains("9501") && sent.contains(">3<"));
        ListView list = chat.findViewById(R.id.person_chat_detail_content);
        ReengMessage message = (ReengMessage) list.getAdapter().getItem(list.getAdapter().getCount() - 1);
        assertEquals(ReengMessageConstant.MessageType.voiceSticker, message.getMessageType());
        // The message keeps the sticker's item id in its song id field.
        assertEquals(3, message.getSongId());
    }

    /** The text typed in the chat and sent; the message as the list holds it. */
    private static ReengMessage sendText(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.person_chat_detail_input_text)).setText(text);
        // The click only posts work; idling the main looper lets the message reach the list before
        // it is read.
        chat.findViewById(R.id.person_chat_detail_send_reeng_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = chat.findViewById(R.id.person_chat_detail_content);
        // The last adapter item is the message just sent.
        return (ReengMessage) list.getAdapter().getItem(list.getAdapter().getCount() - 1);
    }

    @Test
    public void aSentMessagesStatusShows() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        ThreadMessage thread = ApplicationController.self().getMessageBusiness().findExistingOrCreateNewThread(FRIEND);
        ReengMessage message = sendText(TestSupport.openChat(thread), "hello friend");
        // Waiting for the stanza first makes sure the message has been sent before its status is
        // read.
        assertNotNull(mServer.awaitStanza(3000, "<message", "hello friend"));

        // as SearchMessageActivity.navigateToStatusMessageFragment opens it from the message's menu
        Intent intent = new Intent(ApplicationController.self(), MessageDetailActivity.class).putExtra("ab_status", "")
                .putExtra("thread_id", thread.getId()).putExtra("id", message.getId());
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView status = detail.findViewById(R.id.status_message_sent_txt);
        // Being shown with a non-zero height means the status row is visible and laid out, not
        // merely present.
        assertTrue("the status shows", status.isShown() && status.getHeight() > 0);
        assertTrue(status.getText().toString(), status.getText().toString().startsWith(detail.getString(R.string.sent)));
        assertEquals(FRIEND, ((TextView) detail.getToolBarView().findViewById(R.id.ab_title)).getText().toString());
    }

    @Test
    public void aMessageForwardedToATypedNumberIsSentThere() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        // a number the region's plan knows (the search offers only a valid number that no chat or contact has)
        String other = "0979" + (1000000 + (int) (Math.random() * 8999999));
        MessageBusiness messages = ApplicationController.self().getMessageBusiness();
        ChatActivity chat = TestSupport.openChat(messages.findExistingOrCreateNewThread(FRIEND));
        ReengMessage message = sendText(chat, "see this");

        // as the message menu's Forward opens it (SearchMessageDetailsFragment, menu 140)
        message.setForwardingMessage(true);
        // The message is marked as forwarded before the share business is built around it and the
        // chat, and its popup opens as the latest dialog.
        ShareContentBusiness share = new ShareContentBusiness(chat, message);
        share.setTypeSharing(2);
        share.showPopupForwardMessage();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView list = sheet.findViewById(R.id.recycler_view);
        // the number is typed into the search once the chats and contacts are listed
        for (long end = System.currentTimeMillis() + 5000; list.getAdapter().getItemCount() == 0
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((TextView) sheet.findViewById(R.id.search_view)).setText(other);
        View row = null;
        for (long end = System.currentTimeMillis() + 5000; row == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            // Moves the clock on 100 ms on each pass so the search's pause timer fires.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the search waits for typing to pause
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
                // the row shows the number in its international form
                if (title != null && title.getText().toString().endsWith(other.substring(1))) row = list.getChildAt(i);
            }
        }
        assertNotNull("the typed number is offered", row);
        // The row's action button picks the number, and closing the sheet sends the forward.
        row.findViewById(R.id.button_action).performClick();
        sheet.findViewById(R.id.button_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Waits up to 5000 ms for a stanza with the text whose recipient is the typed number
        // without its leading 0, followed by @.
        String sent = mServer.awaitStanza(5000, "<message", "see this", other.substring(1) + "@");
        assertNotNull("forwarded to the number", sent);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aFingerOnLocationOpensTheShareLocationScreen() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        ApplicationController app = ApplicationController.self();
        // a phone with OpenGL ES 2, the location allowed and Google Play services of the version the app
        // asks for (the maps ask for a newer one, so the map says it can't run here)
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        installPlayServices(app, 12451000);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        ChatActivity chat = TestSupport.openChat(app.getMessageBusiness().findExistingOrCreateNewThread(FRIEND));

        // The attach button is tapped on screen, and the Location entry is then found by its
        // label.
        TestSupport.tapOnScreen(chat, chat.findViewById(R.id.person_chat_list_function));
        View location = TestSupport.onScreen(chat.getWindow().getDecorView(), chat.getString(R.string.send_location));
        assertNotNull("the attach panel offers Location", location);
        TestSupport.tapOnScreen(chat, location);

        // The chat starts the share screen for a result; that intent is taken and the screen built
        // from it, since nothing starts it by itself here.
        Intent opened = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(ShareLocationActivity.class.getName(), opened.getComponent().getClassName());
        ShareLocationActivity share = Robolectric.buildActivity(ShareLocationActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = share.getWindow().getDecorView();
        assertNotNull("the header", TestSupport.onScreen(screen, share.getString(R.string.msg_share_location)));
        assertNotNull("the send row", TestSupport.onScreen(screen, share.getString(R.string.send_location)));
        // The map fragment sits in the child manager of the fragment in fragment_container, so it
        // is looked up there.
        assertNotNull("the map", share.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().findFragmentById(R.id.fragment_send_location_map_layout));
        TestSupport.tapOnScreen(share, share.findViewById(R.id.iv_close));
        // The close button finishes the share screen, which returns to the chat.
        assertTrue("back to the chat", share.isFinishing());
    }

    /**
     * Google Play services and the Play Store as a phone has them: signed with Google's key (read from
     * the list that play-services-basement 18.3.0 checks them against, zzm.zza), enabled, of the version given.
     */
    private static void installPlayServices(ApplicationController app, int version) throws Exception {
        // The private static array is opened by reflection, and its first entry's bytes, read
        // through the private method, become the signature that both packages carry.
        Field certs = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza");
        certs.setAccessible(true);
        Method bytes = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf");
        bytes.setAccessible(true);
        Signature google = new Signature((byte[]) bytes.invoke(((Object[]) certs.get(null))[0]));
        // Both packages get the same signature and version, are enabled, and are added to the
        // shadowed package manager.
        for (String name : new String[]{"com.google.android.gms", "com.android.vending"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.versionCode = version;
            info.signatures = new Signature[]{google};
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.enabled = true;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
    }
}
