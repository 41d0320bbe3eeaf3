/*
 * Drives the public chat screen end to end against a local MockWebServer that upgrades its one
 * queued request to a web socket and runs a scripted STOMP peer. setUp signs a user in and points
 * the community socket domain at that server, so the activity built from homeCard's intent
 * connects there. The test first checks the room name and announcement from the extras. It waits
 * for the history that the peer returns to the type-4 request, then opens a sender's option popup,
 * then types and sends a message and reads the type-9 frame the peer recorded. tearDown destroys
 * the activity before it closes the socket player and the server.
 */
package com.jalrolix.mocha.module.public_chat;

import static com.jalrolix.mocha.common.TestSupport.onScreen;
import static com.jalrolix.mocha.common.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.model.public_chat.ChannelModel;
import com.jalrolix.mocha.module.tab_home.model.AnnouncementDetail;
import com.jalrolix.mocha.module.tab_home.model.AnnouncementHome;
import com.mytel.myid.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;

import okhttp3.WebSocket;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The public chat room as Home's public chat card opens it (the channel and the announcements):
 * the room's messages come over the community socket on its topic, and a typed message goes out
 * there.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublicChatActivityTest {
    /**
     * Started in setUp and shut down last in tearDown, after the socket player is closed.
     */
    private MockWebServer mServer;
    /**
     * Stays null until the test builds the activity, which is why tearDown checks it before ending
     * the lifecycle.
     */
    private ActivityController<PublicChatActivity> mScreen;
    /**
     * Scripted socket peer: it replies only to type-4 requests, with a two-message history, and
     * leaves every other frame unanswered while sent() can still read it.
     */
    private final TestSupport.StompPlayer mSocket = new TestSupport.StompPlayer() {
        @Override
        protected void answer(WebSocket socket, JSONObject request) throws Exception {
            // The test later checks this request's c_id, so the two messages below are the reply
            // the room gets to it.
            if ("4".equals(request.getString("type"))) {
                // The reply body is a JSON array of the two message objects built by message().
                reply(socket, request, "[" + message("1", "Kick-off at six", "Ko Ko", "0922222222") + ","
                        + message("2", "I will bring the flag", "Su Su", "0933333333") + "]");
            }
        }
    };

    /**
     * Builds one message as JSON by plain concatenation, so content, name and number must hold no
     * quotes or backslashes. p_id is empty and created_time is fixed, so the two rows differ only
     * in id, text and sender.
     */
    static String message(String id, String content, String name, String number) {
        return "{\"m_id\":\"" + id + "\",\"p_id\":\"\",\"content\":\"" + content + "\",\"created_time\":1700000000000,"
                + "\"user_info\":{\"name\":\"" + name + "\",\"msisdn\":\"" + number + "\"}}";
    }

    @Before
    public void setUp() throws Exception {
        mServer = new MockWebServer();
        // One upgrade is queued, for the screen's socket connection; the player then handles the
        // frames on it.
        mServer.enqueue(new MockResponse().withWebSocketUpgrade(mSocket));
        mServer.start();
        TestSupport.signIn("0912345678", "tok");
        UrlConfigHelper.getInstance(ApplicationController.self()).updateDomainSocketCommunity("ws://" + TestSupport.domain(mServer));
    }

    @After
    public void tearDown() throws Exception {
        // The activity goes first, so its socket is still open while it stops; the player and
        // server close after.
        if (mScreen != null) mScreen.pause().stop().destroy();
        mSocket.close();
        mServer.shutdown();
    }

    /** As TabHomeFragment.onClickSmartCard opens it for the public chat card (type 6). */
    static Intent homeCard(String cid, String name) {
        // The single announcement, whose content the test expects to see as text on the screen.
        AnnouncementDetail announcement = new AnnouncementDetail();
        announcement.setContent("Ko Ko: see you at the match");
        AnnouncementHome data = new AnnouncementHome();
        // The singleton is copied into a mutable ArrayList before it is handed to the model.
        data.setListAnnouncementDetail(new ArrayList<>(java.util.Collections.singletonList(announcement)));
        // Gson builds the channel from JSON with only cid and name, so every other field keeps its
        // Gson default.
        ChannelModel channel = new Gson().fromJson("{\"cid\":\"" + cid + "\",\"name\":\"" + name + "\"}", ChannelModel.class);
        // The announcements travel as a JSON string under "data" and the channel object under
        // "chanel".
        return new Intent(ApplicationController.self(), PublicChatActivity.class)
                .putExtra("data", new Gson().toJson(data)).putExtra("chanel", channel);
    }

    @Test
    public void roomShowsItsMessagesAndSendsOnItsTopic() throws Exception {
        // setup() runs create through resume, so the screen is laid out and its socket starts
        // connecting.
        mScreen = Robolectric.buildActivity(PublicChatActivity.class, homeCard("river-talk", "River talk")).setup();
        PublicChatActivity activity = mScreen.get();
        View root = activity.getWindow().getDecorView();

        assertNotNull("the room's name on top", onScreen(root, "River talk"));
        assertNotNull("the announcement", onScreen(root, "Ko Ko: see you at the match"));
        // Polling is needed because the history arrives from the socket side; the second message
        // showing proves the reply was handled.
        assertTrue("the messages show", waitFor(() -> onScreen(root, "I will bring the flag") != null));
        assertNotNull(onScreen(root, "Kick-off at six"));
        // The room's opening request must carry the cid passed in the intent.
        assertEquals("river-talk", mSocket.sent("4").getString("c_id"));

        // A finger on a sender's avatar opens the options for that sender.
        ViewGroup list = activity.findViewById(R.id.person_chat_detail_content);
        // Stays null if no row shows the first message, so the assertion below fails with its
        // message instead of a null pointer.
        View avatar = null;
        // Scans every row instead of a fixed position; if several rows held the text, the last one
        // would win.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (onScreen(list.getChildAt(i), "Kick-off at six") != null) {
                avatar = list.getChildAt(i).findViewById(R.id.message_row_receiver_avatar);
            }
        }
        assertTrue("the sender's avatar shows", avatar != null && avatar.isShown());
        TestSupport.tapOnScreen(activity, avatar);
        // The latest popup window shown in the application is taken as the options. It must hold a
        // view-profile entry and the sender's name.
        PopupWindow options = shadowOf(ApplicationController.self()).getLatestPopupWindow();
        assertTrue("the options open", options != null && options.isShowing());
        assertNotNull(onScreen(options.getContentView(), activity.getString(R.string.view_profile)));
        assertNotNull(onScreen(options.getContentView(), "Ko Ko"));
        // Dismissed so the popup does not cover the input field for the steps below.
        options.dismiss();

        TextView input = activity.findViewById(R.id.person_chat_detail_input_text);
        // The field takes typing a moment after the messages load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A field with no key listener would ignore typing, so checking it first makes a failure
        // point at the field and not at the send.
        assertTrue("the field shows", input.isShown() && input.getKeyListener() != null);
        input.setText("Hello river");
        activity.findViewById(R.id.person_chat_detail_send_reeng_text).performClick();
        // Type 9 is the frame the send produces; sent returns null until one has been recorded.
        assertTrue("sent over the socket", waitFor(() -> mSocket.sent("9") != null));
        JSONObject sent = mSocket.sent("9");
        assertEquals("river-talk", sent.getString("c_id"));
        // The message text sits in a JSON string nested under data, so it is parsed a second time.
        assertEquals("Hello river", new JSONObject(sent.getString("data")).getString("content"));
        assertTrue("it shows in the list", waitFor(() -> onScreen(root, "Hello river") != null));
    }
}
