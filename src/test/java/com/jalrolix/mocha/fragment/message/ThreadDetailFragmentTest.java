/*
 * Drives a signed-in 1-1 chat against two local fakes: FakeXmppServer for the chat stanzas, and a
 * MockWebServer whose per-test Dispatcher answers the music, video and wallet HTTP calls, with
 * every other request getting a 404. Each test calls startServers, points the app's domains at the
 * web server, opens the chat and picks a function-menu entry through openChatMenuEntry. It then
 * asserts both on the stanza the XMPP fake receives and on the rows the chat list shows. The
 * helpers layOut, row and button measure views at 1080 by 1920 so that rows are attached and can
 * be looked up by index. tearDown stops the XMPP manager, both servers and the wallet helper's
 * singleton between tests.
 */
package com.jalrolix.mocha.fragment.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.ChatActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.mytelpay.MytelPayHelper;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A 1-1 chat's function menu: listening together ("@music" lists the music server's songs, the
 * song picked goes out as an invitation that can be cancelled, sent again and, once the friend
 * accepts, plays), watching together ("@video" lists the video server's videos, the video picked
 * goes out to be watched together) and Mytel Pay (the payment goes out once the wallet confirms
 * it; a friend's request can be rejected). A burst of the friend's texts shows in full while the
 * list is laid out.
 */
@RunWith(AppTestRunner.class)
public class ThreadDetailFragmentTest {
    /**
     * The signed-in user's own number. It is the to-address of pushed stanzas and the msisdn in
     * the song's stream URL.
     */
    private static final String ME = "0911111111";
    /**
     * An instance field, so each test method, which runs on a fresh instance, talks to a friend
     * number of its own.
     */
    private final String FRIEND = FakeXmppServer.newNumber();
    /**
     * Written from MockWebServer's dispatch thread and read on the test thread, hence a
     * copy-on-write list that tolerates writes from one thread and reads from another.
     */
    private final List<String> mBodies = new CopyOnWriteArrayList<>();
    /**
     * Both servers stay null until startServers runs, and tearDown checks for that before closing
     * them.
     */
    private FakeXmppServer mServer;
    private MockWebServer mWeb;

    @After
    public void tearDown() throws Exception {
        // The client's XMPP session is torn down before the fake server it is connected to is
        // closed.
        ApplicationController.self().getXmppManager().destroyXmpp();
        if (mServer != null) mServer.close();
        if (mWeb != null) mWeb.shutdown();
        // the wallet's helper keeps the application it first got, and each test has a new one
        Field helper = MytelPayHelper.class.getDeclaredField("ourInstance");
        helper.setAccessible(true);
        // The field is static, so the instance argument is null. Clearing it drops the helper that
        // holds this test's application.
        helper.set(null, null);
    }

    private void startServers(Dispatcher dispatcher) throws Exception {
        // The XMPP fake starts with ME already signed in with token "tok-1".
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        mWeb = new MockWebServer();
        // The dispatcher is set before start, so the first request already goes through it.
        mWeb.setDispatcher(dispatcher);
        mWeb.start();
    }

    /**
     * Opens the chat with FRIEND, creating the thread if none exists. It then expands the function
     * menu and clicks the entry whose label matches the given string resource.
     */
    private ChatActivity openChatMenuEntry(int label) throws Exception {
        ChatActivity chat = TestSupport.openChat(
                ApplicationController.self().getMessageBusiness().findExistingOrCreateNewThread(FRIEND));
        chat.findViewById(R.id.person_chat_list_function).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView menu = chat.findViewById(R.id.include_chat_option).findViewById(R.id.recycler_view);
        // The menu RecyclerView is laid out by hand so that its rows are attached and getChildAt
        // can reach them.
        layOut(menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView text = menu.getChildAt(i).findViewById(R.id.holder_bottom_chat_option_label);
            // contentEquals compares the label with the shown CharSequence, which need not be a
            // String.
            if (chat.getString(label).contentEquals(text.getText())) {
                menu.getChildAt(i).performClick();
                // Idling after the click lets whatever the entry posts to the main thread run
                // before the caller asserts.
                shadowOf(Looper.getMainLooper()).idle();
                return chat;
            }
        }
        // Reached when none of the attached rows shows the label.
        throw new AssertionError("the menu has no " + chat.getString(label));
    }

    @Test
    public void aSongPickedAfterMusicIsInvitedCancelledInvitedAgainAndPlaysOnAccept() throws Exception {
        // The dispatcher answers only a search whose q parameter is "rain" and the song lookup for
        // id 71. Every other request gets a 404.
        startServers(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/solr/mbartists/select/")
                        && "rain".equals(request.getRequestUrl().queryParameter("q"))) {
                    // The search reply nests two songs under grouped.type.groups[0].doclist.docs:
                    // "Rain Song" with id 71 and "November Rain" with id 72.
                    return new MockResponse().setBody("{\"grouped\":{\"type\":{\"groups\":[{\"doclist\":{\"docs\":["
                            + "{\"id\":71,\"fullName\":\"Rain Song\",\"fullSinger\":\"Ann\",\"searchInfo\":\"rain song ann\"},"
                            + "{\"id\":72,\"fullName\":\"November Rain\",\"fullSinger\":\"Bo\",\"searchInfo\":\"november rain bo\"}]}}]}}}");
                }
                if (request.getPath().startsWith("/KeengWSRestful/ws/common/getSong?id=71")) {
                    // The song's image, stream and page URLs all point back at the mock server.
                    return new MockResponse().setBody("{\"data\":{\"id\":\"71\",\"name\":\"Rain Song\",\"singer\":\"Ann\","
                            + "\"type\":1,\"valid\":true,\"image\":\"" + mWeb.url("/71.jpg")
                            + "\",\"media_url\":\"" + mWeb.url("/71.mp3") + "\",\"url\":\"" + mWeb.url("/song/71") + "\"}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        String domain = TestSupport.domain(mWeb);
        ApplicationController app = ApplicationController.self();
        // All three Keeng domains are set to the mock server's domain.
        UrlConfigHelper.getInstance(app).changeDomainKeeng(domain, domain, domain);
        ChatActivity chat = openChatMenuEntry(R.string.title_chat_group_together_music);

        EditText input = chat.findViewById(R.id.person_chat_detail_input_text);
        assertEquals("@music ", input.getText().toString());
        // Clicking the input and appending "rain" after the "@music " prefix makes the typing
        // footer look up songs matching "rain".
        input.performClick();
        input.getText().append("rain");
        RecyclerView songs = chat.findViewById(R.id.typing_manager_recycler_view);
        // Finding "November Rain", the second song, shows that the whole reply was read. The
        // parent check then confirms the footer holding the list is visible.
        assertTrue("the server's songs are listed", TestSupport.waitFor(() -> row(songs, R.id.holder_typing_song_name, "November Rain") != null));
        assertTrue(((View) songs.getParent()).isShown());
        // Picking "Rain Song" is what sends the invitation checked below, and the thread's list
        // then holds exactly that one message.
        row(songs, R.id.holder_typing_song_name, "Rain Song").performClick();
        ListView list = chat.findViewById(R.id.person_chat_detail_content);
        assertTrue("the invitation shows", TestSupport.waitFor(() -> list.getAdapter().getCount() == 1));

        // The invitation is matched on its action and song name. Its to attribute must carry
        // FRIEND and its subtype must be music_action.
        String invite = mServer.awaitStanza(5000, "<action>invite</action>", "<songname>Rain Song</songname>");
        assertNotNull("the invitation reaches the server", invite);
        assertTrue(invite, invite.contains("to=\"" + FRIEND + "@") && invite.contains("subtype=\"music_action\""));
        // After sending, the input is empty, so the "@music " prefix is cleared as well.
        assertEquals("", input.getText().toString());
        ReengMessage sent = (ReengMessage) list.getAdapter().getItem(list.getAdapter().getCount() - 1);
        // The last adapter item is the sent invitation, typed inviteShareMusic.
        assertEquals(ReengMessageConstant.MessageType.inviteShareMusic, sent.getMessageType());

        // button lays the list out and returns the cancel button of the last row. The click must
        // send a leave action carrying the invitation's packet id and mark the message cancelled.
        button(list, R.id.btn_cancel_music).performClick();
        assertNotNull("the friend is told", mServer.awaitStanza(5000, "<action>leave</action>", sent.getPacketId()));
        assertEquals(ReengMessageConstant.MUSIC_STATE_CANCEL, sent.getMusicState());

        // Re-inviting adds a new message. The test reads it as the last adapter item and waits for
        // an invite stanza carrying its packet id.
        button(list, R.id.btn_reinvite_music).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ReengMessage again = (ReengMessage) list.getAdapter().getItem(list.getAdapter().getCount() - 1);
        assertNotNull("invited again", mServer.awaitStanza(5000, "<action>invite</action>", again.getPacketId()));
        // the song's stream, as the player asks for it
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mWeb.url("/71.mp3") + "?msisdn=" + ME),
                new ShadowMediaPlayer.MediaInfo(200000, 0));
        // The friend's accept names the re-invitation's packet id as sessionid. The stream URL
        // ending in ?msisdn=ME was registered with ShadowMediaPlayer beforehand, with a 200000 ms
        // duration and no preparation delay.
        mServer.push("<message id='acc-1' to='" + ME + "@host' from='" + FRIEND + "@host/Android' type='chat'"
                + " subtype='music_action'><action>accept</action><sessionid>" + again.getPacketId() + "</sessionid>"
                + "<songname>Rain Song</songname></message>");
        // Playback counts only when four conditions hold together: the player is shown for FRIEND,
        // a current song exists, it is named "Rain Song", and the media player reports playing.
        assertTrue("the song plays", TestSupport.waitFor(() -> app.getMusicBusiness().isShowPlayer(FRIEND)
                && app.getPlayMusicController().getCurrentSong() != null
                && "Rain Song".equals(app.getPlayMusicController().getCurrentSong().getName())
                && app.getPlayMusicController().getMediaPlayer().isPlaying()));
        // The re-invitation, not the cancelled first one, moves to the accepted state.
        assertEquals(ReengMessageConstant.MUSIC_STATE_ACCEPTED, again.getMusicState());
    }

    @Test
    public void aVideoPickedAfterVideoIsSentToWatchTogether() throws Exception {
        // Only a video search with q "rain" is answered. It returns two results whose image and
        // original paths point at the mock server.
        startServers(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/onMediaBackendBiz/onmedia/video/search/v1")
                        && "rain".equals(request.getRequestUrl().queryParameter("q"))) {
                    return new MockResponse().setBody("{\"result\":["
                            + "{\"id\":\"81\",\"name\":\"Rain Walk\",\"image_path\":\"" + mWeb.url("/81.jpg")
                            + "\",\"original_path\":\"" + mWeb.url("/81.m3u8") + "\"},"
                            + "{\"id\":\"82\",\"name\":\"Rain at Night\",\"image_path\":\"" + mWeb.url("/82.jpg")
                            + "\",\"original_path\":\"" + mWeb.url("/82.m3u8") + "\"}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        // Only the third domain argument is pointed at the mock server; the others are passed as
        // null.
        UrlConfigHelper.getInstance(ApplicationController.self())
                .updateDomainMocha(null, null, TestSupport.domain(mWeb), null, null);
        ChatActivity chat = openChatMenuEntry(R.string.bottom_chat_video);

        EditText input = chat.findViewById(R.id.person_chat_detail_input_text);
        assertEquals("@video ", input.getText().toString());
        input.performClick();
        input.getText().append("rain");
        RecyclerView videos = chat.findViewById(R.id.typing_manager_recycler_view);
        // Video rows are matched on their holder_typing_video_desc text, which shows the video
        // name.
        assertTrue("the server's videos are listed",
                TestSupport.waitFor(() -> row(videos, R.id.holder_typing_video_desc, "Rain at Night") != null));
        row(videos, R.id.holder_typing_video_desc, "Rain Walk").performClick();
        ListView list = chat.findViewById(R.id.person_chat_detail_content);
        assertTrue("the invitation shows", TestSupport.waitFor(() -> list.getAdapter().getCount() == 1));

        // The watch_video stanza must carry the picked video's original path, /81.m3u8, and its
        // name "Rain Walk".
        String sent = mServer.awaitStanza(5000, "<msgtype>watch_video</msgtype>", mWeb.url("/81.m3u8").toString());
        assertNotNull("the invitation to watch together reaches the server", sent);
        assertTrue(sent, sent.contains("to=\"" + FRIEND + "@") && sent.contains("Rain Walk"));
        assertEquals("", input.getText().toString());
        // With only one message in the thread, the invitation is item 0.
        ReengMessage message = (ReengMessage) list.getAdapter().getItem(0);
        assertEquals(ReengMessageConstant.MessageType.watch_video, message.getMessageType());
        shadowOf(Looper.getMainLooper()).idle();
        // The list's parent is laid out at full size so the last row is attached and its
        // tvw_info_video text can be read.
        layOut((View) list.getParent());
        assertEquals("Rain Walk", ((TextView) list.getChildAt(list.getChildCount() - 1)
                .findViewById(R.id.tvw_info_video)).getText().toString());
    }

    @Test
    public void mytelPayFromTheMenuSendsThePaymentTheWalletConfirmed() throws Exception {
        // The /myid-mytelpay lookup returns ME with amount 90000. The JWT request's body is
        // recorded and answered with token "pay-tok".
        startServers(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/myid-mytelpay/v1.0/api/mytelpay")) {
                    return new MockResponse().setBody("{\"errorCode\":200,\"result\":[{\"phoneNumber\":\"" + ME
                            + "\",\"amount\":90000}]}");
                }
                if (request.getPath().startsWith("/myid-hash/v1.0/api/jwt/generate")) {
                    mBodies.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"errorCode\":200,\"result\":{\"token\":\"pay-tok\"}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        TestSupport.routeFixedHosts(mWeb);
        ChatActivity chat = openChatMenuEntry(R.string.bottom_chat_plus);

        // The pay panel is a PopupWindow, taken as the latest one the application shadow has seen.
        assertTrue("the pay panel opens", TestSupport.waitFor(() -> shadowOf(ApplicationController.self()).getLatestPopupWindow() != null));
        PopupWindow panel = shadowOf(ApplicationController.self()).getLatestPopupWindow();
        ((EditText) panel.getContentView().findViewById(R.id.edtAmount)).setText("5000");
        ((EditText) panel.getContentView().findViewById(R.id.edtContent)).setText("for lunch");
        // Amount 5000 and content "for lunch" are entered before Pay is clicked.
        panel.getContentView().findViewById(R.id.btnPay).performClick();

        // the wallet's page, opened with the token the server gave for the payment, confirms it
        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        assertTrue("the wallet's page opens", TestSupport.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null
                && shadowOf(page).getLastLoadedUrl().contains("data=pay-tok")));
        // The first recorded JWT body must name FRIEND as toPhoneNumber, carry amount 5000 and
        // have isRequest false.
        assertTrue(mBodies.get(0), mBodies.get(0).contains("\"toPhoneNumber\":\"" + FRIEND + "\"")
                && mBodies.get(0).contains("\"amount\":5000") && mBodies.get(0).contains("\"isRequest\":false"));
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "mytel://mytelpay/transfer?ref="
                + URLEncoder.encode("{\"errorCode\":200,\"result\":{\"id\":\"TX-77\"}}", "UTF-8"));

        // The stanza carries the transaction id in fileid, the amount in thumb and the content in
        // filename.
        String sent = mServer.awaitStanza(5000, "<msgtype>mytelpay</msgtype>", "<fileid>TX-77</fileid>");
        assertNotNull("the payment reaches the friend", sent);
        assertTrue(sent, sent.contains("to=\"" + FRIEND + "@") && sent.contains("<thumb>5000</thumb>")
                && sent.contains("<filename>for lunch</filename>"));
        ListView list = chat.findViewById(R.id.person_chat_detail_content);
        assertTrue("the payment shows", TestSupport.waitFor(() -> list.getAdapter().getCount() == 1));
        // The shown payment message keeps TX-77 as its file id.
        assertEquals("TX-77", ((ReengMessage) list.getAdapter().getItem(0)).getFileId());
    }

    @Test
    public void aFriendsMoneyRequestRejectedIsMarkedAndTheFriendTold() throws Exception {
        // Every HTTP request gets a 404; this test depends only on the XMPP side.
        startServers(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        // The friend's request arrives as a mytelpay stanza with an empty body, amount 3000 in
        // thumb and note "dinner" in filename.
        mServer.push("<message id='req-1' to='" + ME + "@host' from='" + FRIEND + "@host/Android' type='chat'"
                + " subtype='text'><body></body><msgtype>mytelpay</msgtype><thumb>3000</thumb>"
                + "<filename>dinner</filename></message>");
        ApplicationController app = ApplicationController.self();
        // The thread exists only once the pushed stanza has been processed, so the test waits for
        // it before opening the chat.
        assertTrue(TestSupport.waitFor(() -> app.getMessageBusiness().findExistingSoloThread(FRIEND) != null));
        ChatActivity chat = TestSupport.openChat(app.getMessageBusiness().findExistingSoloThread(FRIEND));
        ListView list = chat.findViewById(R.id.person_chat_detail_content);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getCount() == 1));

        // the request row offers Pay and Reject
        assertEquals(chat.getString(R.string.pay), ((TextView) button(list, R.id.btnRight)).getText().toString());
        // btnLeft is the reject button of the request row. The click must send a delivered event
        // that references req-1.
        button(list, R.id.btnLeft).performClick();
        String told = mServer.awaitStanza(5000, "<eventtype>delivered</eventtype>", "req-1");
        assertNotNull("the friend is told", told);
        // The rejected request stores 2 in its duration field, and its right button switches from
        // "pay" to "rejected".
        assertEquals(2, ((ReengMessage) list.getAdapter().getItem(0)).getDuration());
        assertEquals(chat.getString(R.string.rejected), ((TextView) button(list, R.id.btnRight)).getText().toString());
    }

    @Test
    public void aBurstOfTextsWhileTheListIsLaidOutShowsEveryOne() throws Exception {
        startServers(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        // The first text creates the thread, and once it is shown the list holds one row.
        mServer.push(text("t-0"));
        ApplicationController app = ApplicationController.self();
        assertTrue(TestSupport.waitFor(() -> app.getMessageBusiness().findExistingSoloThread(FRIEND) != null));
        ChatActivity chat = TestSupport.openChat(app.getMessageBusiness().findExistingSoloThread(FRIEND));
        ListView list = chat.findViewById(R.id.person_chat_detail_content);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getCount() == 1));

        // the friend's texts queued while offline arrive 5 ms apart, while the phone lays the list out
        Thread burst = new Thread(() -> {
            // Forty texts, t-1 to t-40, sent 5 ms apart take at least 200 ms, which the
            // main-thread loop below fills with layout passes.
            try {
                for (int i = 1; i <= 40; i++) {
                    mServer.push(text("t-" + i));
                    Thread.sleep(5);
                }
            } catch (Exception e) {
                // the test failed and closed the server first
            }
        });
        burst.start();
        View screen = chat.getWindow().getDecorView();
        // While the burst runs, the main thread keeps draining its looper, requesting layout and
        // laying out the whole window, so new rows arrive between and during layout passes.
        while (burst.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            list.requestLayout();
            layOut(screen);
        }
        // After the burst ends, polling keeps laying out until the adapter holds 41 items: t-0
        // plus the 40 sent from the thread.
        assertTrue(TestSupport.waitFor(() -> {
            list.requestLayout();
            layOut(screen);
            return list.getAdapter().getCount() == 41;
        }));
    }

    private String text(String id) {
        // The body repeats the packet id, so every text is distinct.
        return "<message id='" + id + "' to='" + ME + "@host' from='" + FRIEND + "@host/Android' type='chat'"
                + " subtype='text'><body>" + id + "</body></message>";
    }

    private static void layOut(View view) {
        // Exact specs of 1080 by 1920 px make measure ignore the view's own layout params. layout
        // then places the view at that size, so lists attach as many rows as fit.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The song or video row of the typing footer whose text (id) shows the name. */
    private static View row(RecyclerView rows, int id, String name) {
        // The list is laid out on every call because waitFor calls this repeatedly while rows are
        // still arriving. Returning null when no attached row matches keeps waitFor polling.
        layOut(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(id);
            // A row without the id view is skipped rather than failed.
            if (text != null && name.contentEquals(text.getText())) return rows.getChildAt(i);
        }
        return null;
    }

    /** The shown button of the last message's row. */
    private static View button(ListView list, int id) {
        // Idling first lets pending adapter updates reach the list before its parent is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        layOut((View) list.getParent());
        // Only the last attached row is checked, which is the latest message when every row fits
        // on screen.
        View row = list.getChildAt(list.getChildCount() - 1);
        View button = row.findViewById(id);
        // Fails the test rather than returning a hidden button, so a click never lands on a view
        // the user could not see.
        assertTrue("the row shows the button", button != null && button.getVisibility() == View.VISIBLE);
        return button;
    }
}
