/*
 * Exercises poll creation and voting with two fakes: a FakeXmppServer that signs the user in and
 * whose stanzas a test can wait for, and a MockWebServer that plays the poll server with queued
 * replies. The creation tests point the Mocha domain at the web server, queue one reply, open
 * PollMessageActivity for a group thread with data_type 1, fill in the question and option rows,
 * and press create. They then check the request body, whether the screen closes, and what the
 * group received. One test reaches the screen through the group chat's function menu. The last
 * calls PollRequestHelper.voteV2 directly and checks how the server's reply is merged into the
 * stored poll.
 */
package com.jalrolix.mocha.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.datasource.PollDataSource;
import com.jalrolix.mocha.database.model.PollObject;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.httprequest.PollRequestHelper;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * A poll made in a group: the group chat's function menu opens the poll screen; the question and
 * options go to the poll server, the new poll is posted in the group.
 */
@RunWith(AppTestRunner.class)
public class PollMessageActivityTest {
    /**
     * The signed-in number. It is also the poll's creator in the queued reply.
     */
    private static final String ME = "0911111111";
    /**
     * JUnit builds a new instance for each test, so every test gets a group id with a fresh
     * number, and the zero-message check in the refusal test cannot see messages left by another
     * test.
     */
    private final String GROUP = "grp-poll-" + FakeXmppServer.newNumber();
    private FakeXmppServer mServer;
    /**
     * Created with the instance and shut down in every tearDown, though only the tests that need
     * HTTP start it.
     */
    private final MockWebServer mWeb = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // The app's XMPP connection is destroyed before the fake server closes, and the null check
        // covers a test that failed before starting it.
        ApplicationController.self().getXmppManager().destroyXmpp();
        if (mServer != null) mServer.close();
        mWeb.shutdown();
    }

    @Test
    public void createsThePollAndPostsItInTheGroup() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        ApplicationController app = ApplicationController.self();
        mWeb.start();
        // The mock's host and port go in the first position of updateDomainMocha, which the poll
        // calls in this test reach.
        UrlConfigHelper.getInstance(app).updateDomainMocha(mWeb.getHostName() + ":" + mWeb.getPort(), null, null, null, "");
        // The single queued reply: the created poll with id poll-7, choice 1 and the two options.
        // The test expects that id in the posted message and in the stanza.
        mWeb.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"id\":\"poll-7\",\"title\":\"Lunch where?\","
                + "\"creator\":\"" + ME + "\",\"choice\":1,\"options\":[{\"id\":\"o1\",\"title\":\"Pho\"},"
                + "{\"id\":\"o2\",\"title\":\"Bun\"}]}}"));
        // Finds or creates the group thread whose id the intent passes to the poll screen.
        ThreadMessage group = app.getMessageBusiness().findExistingOrCreateNewGroupThread(GROUP);

        // as SearchMessageActivity opens it: data type 1 is the poll creation
        Intent intent = new Intent(app, PollMessageActivity.class).putExtra("thread_id", group.getId())
                .putExtra("data_type", 1);
        PollMessageActivity activity = Robolectric.buildActivity(PollMessageActivity.class, intent).setup().get();
        // Lets the screen's posted setup work run before its fields are filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.edt_input_question)).setText("Lunch where?");
        RecyclerView options = activity.findViewById(R.id.rcv_option);
        // The form starts with two option rows, which is why both rows can be filled without
        // adding one.
        assertEquals("two options to start with", 2, options.getAdapter().getItemCount());
        optionRow(options, 0).setText("Pho");
        // Padded with spaces; the body check expects a bare "Bun", so options are trimmed before
        // they are sent.
        optionRow(options, 1).setText(" Bun ");
        activity.findViewById(R.id.tv_create).performClick();

        // Blocks for up to 5 seconds and returns null on timeout, which the next line turns into a
        // failure.
        RecordedRequest request = mWeb.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("sent to the poll server", request);
        assertEquals("/ReengBackendBiz/poll/create/v2", request.getPath());
        String body = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
        // The decoded form carries the options as a JSON array in the order entered, with
        // choice=1.
        assertTrue(body, body.contains("groupId=" + GROUP) && body.contains("title=Lunch where?")
                && body.contains("options=[\"Pho\",\"Bun\"]") && body.contains("choice=1"));

        assertTrue("the screen closes", TestSupport.waitFor(activity::isFinishing, 5000));
        // The newest message in the group must be the poll, with the poll's server id as its file
        // id.
        ReengMessage posted = group.getAllMessages().get(group.getAllMessages().size() - 1);
        assertEquals(ReengMessageConstant.MessageType.poll_create, posted.getMessageType());
        assertEquals("poll-7", posted.getFileId());
        // Waits for a message stanza addressed to the group's JID that contains the poll id.
        assertNotNull("posted to the group", mServer.awaitStanza(3000, "<message", "to=\"" + GROUP + "@", "poll-7"));
    }

    @Test
    public void refusesAPollWithOneOptionAndStaysOpenWhenTheServerFails() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        ApplicationController app = ApplicationController.self();
        mWeb.start();
        UrlConfigHelper.getInstance(app).updateDomainMocha(mWeb.getHostName() + ":" + mWeb.getPort(), null, null, null, "");
        // A reply with code 500, which the screen must treat as a failed creation.
        mWeb.enqueue(new MockResponse().setBody("{\"code\":500}"));
        ThreadMessage group = app.getMessageBusiness().findExistingOrCreateNewGroupThread(GROUP);
        Intent intent = new Intent(app, PollMessageActivity.class).putExtra("thread_id", group.getId())
                .putExtra("data_type", 1);
        PollMessageActivity activity = Robolectric.buildActivity(PollMessageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.edt_input_question)).setText("Lunch where?");
        RecyclerView options = activity.findViewById(R.id.rcv_option);
        optionRow(options, 0).setText("Pho");
        // Whitespace only, so the second option counts as missing.
        optionRow(options, 1).setText("   ");
        View create = activity.findViewById(R.id.tv_create);
        create.performClick();
        // Runs the queued main-thread work so that the toast is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // No request at all, so the check happens before anything is sent.
        assertEquals("nothing sent with one option", 0, mWeb.getRequestCount());
        assertEquals("asks for the missing option", "Enter option 2", lastToast());

        // With the second option filled in, the same button now sends, and the request gets the
        // queued 500.
        optionRow(options, 1).setText("Bun");
        create.performClick();
        assertNotNull(mWeb.takeRequest(5, TimeUnit.SECONDS));
        // After the failure the button becomes enabled again, so the user can retry.
        assertTrue("the button comes back for another try", TestSupport.waitFor(create::isEnabled, 5000));
        assertFalse("the screen stays", activity.isFinishing());
        // The group was new for this test, so any message here would mean a poll was posted
        // despite the error.
        assertEquals("no poll posted", 0, group.getAllMessages().size());
    }

    @Test
    public void theGroupChatsFunctionMenuOpensThePollScreen() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        ApplicationController app = ApplicationController.self();
        ThreadMessage group = app.getMessageBusiness().findExistingOrCreateNewGroupThread(GROUP);
        ChatActivity chat = TestSupport.openChat(group);

        // Opens the chat's function menu, whose options are listed in the include_chat_option
        // recycler.
        chat.findViewById(R.id.person_chat_list_function).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView menu = chat.findViewById(R.id.include_chat_option).findViewById(R.id.recycler_view);
        // A RecyclerView creates no children until it is measured and laid out, so a 1080x1920
        // pass is forced before the rows are scanned.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 1920);
        View survey = null;
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView label = menu.getChildAt(i).findViewById(R.id.holder_bottom_chat_option_label);
            // contentEquals compares the String with the label's CharSequence, which may not be a
            // String. If labels repeat, the last matching row is kept.
            if (chat.getString(R.string.title_chat_group_survey).contentEquals(label.getText())) survey = menu.getChildAt(i);
        }
        assertNotNull("the menu offers the poll", survey);
        survey.performClick();

        // The intent that the menu click started, or null if none was started.
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertNotNull("a screen opens", next);
        assertEquals(PollMessageActivity.class.getName(), next.getComponent().getClassName());
        // Builds the poll screen from that same intent, so the extras set by the chat are the ones
        // that open it.
        PollMessageActivity poll = Robolectric.buildActivity(PollMessageActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the new poll's form", poll.findViewById(R.id.edt_input_question));
    }

    @Test
    public void aChangedVoteKeepsTheStoredAddOptionSwitchAndTheOtherVoters() throws Exception {
        // The account's jid number, rather than the ME constant, is what the stored voter list and
        // the reply use for this user.
        String me = TestSupport.signIn(ME, "tok-1").getJidNumber();
        ApplicationController app = ApplicationController.self();
        mWeb.start();
        TestSupport.routeFixedHosts(mWeb);
        // A fresh poll id, so no stored poll from another test matches.
        String id = "poll-" + FakeXmppServer.newNumber();
        // as stored when the poll came: options may be added; Pho has 5 votes, 3 voters listed, me among them
        PollRequestHelper.getInstance(app).insertPollObject(id, "{\"id\":\"" + id + "\",\"title\":\"Lunch where?\","
                + "\"choice\":1,\"enableAddVote\":1,\"options\":[{\"id\":\"o1\",\"title\":\"Pho\",\"totalVoted\":5,"
                + "\"memberVoted\":[\"0922222222\",\"" + me + "\",\"0933333333\"]},{\"id\":\"o2\",\"title\":\"Bun\",\"totalVoted\":0}]}");
        // I move my vote to Bun; the server answers with the option voted for
        mWeb.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"id\":\"" + id + "\",\"title\":\"Lunch where?\","
                + "\"choice\":1,\"enableAddVote\":1,\"options\":[{\"id\":\"o2\",\"title\":\"Bun\",\"totalVoted\":1,"
                + "\"memberVoted\":[\"" + me + "\"]}]}}"));
        // Moves the vote from o1 to o2. The callbacks are empty because the test checks the stored
        // poll instead; the reply is the one queued above, holding only o2.
        PollRequestHelper.getInstance(app).voteV2(id, new ArrayList<>(Collections.singletonList("o2")),
                new ArrayList<>(Collections.singletonList("o1")), new ApiCallbackV2<PollObject>() {
                    @Override
                    public void onSuccess(String msg, PollObject poll) {
                    }

                    @Override
                    public void onError(String s) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }, -1);

        // The reply lists only Bun, so two stored options with Bun at 1 show that Pho was kept
        // from the stored copy rather than replaced.
        assertTrue("the vote is stored", TestSupport.waitFor(() -> {
            PollObject stored = PollDataSource.getInstance(app).findPollObject(id);
            return stored != null && stored.getListItems().size() == 2 && stored.getListItems().get(1).getTotalVoted() == 1;
        }, 5000));
        PollObject stored = PollDataSource.getInstance(app).findPollObject(id);
        // The reply also sets enableAddVote to 1; this checks that the stored poll keeps it after
        // the merge.
        assertEquals("options may still be added", 1, stored.getEnableAddVote());
        assertEquals("Bun", stored.getListItems().get(1).getTitle());
        // Pho had 5 votes and this user left it, so 5 - 1 = 4 remain, and the other voters stay
        // counted.
        assertEquals("Pho keeps its other 4 votes", 4, stored.getListItems().get(0).getTotalVoted());
    }

    /** The text field of an option row, scrolled into view. */
    private static EditText optionRow(RecyclerView list, int position) {
        // Scrolling alone binds nothing until the list is measured and laid out. Without that pass
        // findViewHolderForAdapterPosition returns null for the row.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.edt_option);
    }

    /** The text of the app's own toast (a custom view). */
    private static String lastToast() {
        // Runs pending main-thread work first, so the latest toast includes one posted by the last
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        // The toast view is either a TextView itself or a layout holding a TextView with id text,
        // and both cases are handled.
        View toast = ShadowToast.getLatestToast().getView();
        return toast instanceof TextView ? ((TextView) toast).getText().toString()
                : ((TextView) toast.findViewById(R.id.text)).getText().toString();
    }
}
