/*
 * Walks the help centre from Home's help dialog into HelpCenterActivity against a MockWebServer.
 * Its dispatcher records each request and answers the services, trending-question, search and
 * answer calls by path and query parameters. openQuestionsAndAnswers follows the user's way in and
 * waits until the list holds at least two rows, which the tests read as a header followed by the
 * question. Each test then covers one path: the trending request's parameters and token, a tap on
 * a question that opens DetailHelpCenterFragment, a search that moves from
 * ActionSearchHelpCenterFragment to SearchResultHelpCenterFragment, and the list surviving a
 * recreate. top returns whichever fragment sits in view_container, so screen changes are awaited
 * by type.
 */
package com.jalrolix.mocha.module.selfcare.helpcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Help centre (Home's help entry, then questions and answers): the trending questions of all services,
 * chosen first; a question opens its answer; the search box finds a question.
 */
@RunWith(AppTestRunner.class)
public class HelpCenterActivityTest {
    /**
     * Every endpoint the dispatcher answers lies under this prefix.
     */
    private static final String BASE = "/myid-bankquestion/v1.0/api/";
    /**
     * The dispatcher appends to this list from the server's thread while tests stream over it on
     * the test thread, hence a copy-on-write list.
     */
    private final List<RecordedRequest> mRequests = new CopyOnWriteArrayList<>();
    private MockWebServer mServer;
    private ApplicationController mApp;

    @Before
    public void setUp() throws Exception {
        mServer = SelfCareServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                mRequests.add(request);
                String path = request.getPath();
                // The "?" limits this match to the services call with a query string.
                if (path.startsWith(BASE + "service?")) {
                    return new MockResponse().setBody("{\"code\":200,\"result\":[{\"id\":\"S1\",\"name\":\"Data\"}]}");
                }
                // Only TEXT-type requests get the question: trending with type TEXT, or search for
                // keyword balance with type TEXT. Because && binds tighter than ||, the keyword
                // check applies only to search.
                boolean text = "TEXT".equals(request.getRequestUrl().queryParameter("type"));
                if (text && (path.startsWith(BASE + "question/trending")
                        || path.startsWith(BASE + "question/search") && "balance".equals(request.getRequestUrl().queryParameter("keyword")))) {
                    return new MockResponse().setBody("{\"code\":200,\"result\":[{\"type\":\"TEXT\",\"totalQuestion\":1,"
                            + "\"question\":[{\"id\":\"Q1\",\"name\":\"How do I check my balance?\",\"type\":\"TEXT\"}]}]}");
                }
                // A trending call whose type is not TEXT gets an empty VIDEO group with
                // totalQuestion 0.
                if (path.startsWith(BASE + "question/trending")) {
                    return new MockResponse().setBody("{\"code\":200,\"result\":[{\"type\":\"VIDEO\",\"totalQuestion\":0,\"question\":[]}]}");
                }
                // Q1 is the id of the only question served, so tapping its row leads here.
                if (path.startsWith(BASE + "question/Q1/answer")) {
                    return new MockResponse().setBody("{\"code\":200,\"result\":[{\"id\":\"A1\","
                            + "\"titleQuestion\":\"How do I check my balance?\",\"answer\":\"Dial *124# to see it.\",\"upVote\":3}]}");
                }
                // Everything else, including any topics call, gets a 404 response.
                return new MockResponse().setResponseCode(404);
            }
        });
        mApp = TestSupport.app();
        TestSupport.signIn("959123456789", "token-1");
        mApp.getPref().edit().putString("SC_KEY_ACCESS_TOKEN", "sc-token").apply();
    }

    @After
    public void tearDown() throws Exception {
        SelfCareServer.logOut(mApp);
        mServer.shutdown();
    }

    @Test
    public void questionsAndAnswersShowTheTrendingQuestions() throws Exception {
        HelpCenterActivity help = openQuestionsAndAnswers();
        RecyclerView list = help.findViewById(R.id.recyclerView);
        // a header, then the questions
        SelfCareServer.layOutRow(list, 1);
        assertTrue(SelfCareServer.hasText(list, "How do I check my balance?"));
        // findFirst().get() throws if no trending request was recorded, which fails the test.
        RecordedRequest trending = mRequests.stream().filter(r -> r.getPath().startsWith(BASE + "question/trending")).findFirst().get();
        // "All" comes before the server's services and is chosen first: no topics for it
        assertEquals("NULL", trending.getRequestUrl().queryParameter("serviceId"));
        assertTrue(mRequests.stream().noneMatch(r -> r.getPath().contains("/topics")));
        // The token stored in setUp must come back as a Bearer value.
        assertEquals("Bearer sc-token", trending.getHeader("Authorization"));
    }

    @Test
    public void aQuestionOpensItsAnswer() throws Exception {
        HelpCenterActivity help = openQuestionsAndAnswers();
        RecyclerView list = help.findViewById(R.id.recyclerView);
        SelfCareServer.layOutRow(list, 1);
        // Position 1 is the question row, since position 0 is the header.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertTrue(TestSupport.waitFor(() -> top(help) instanceof DetailHelpCenterFragment));
        RecyclerView answer = top(help).requireView().findViewById(R.id.recyclerView);
        assertTrue(TestSupport.waitFor(() -> answer.getAdapter().getItemCount() > 0));
        assertTrue(SelfCareServer.rowShows(answer, "Dial *124# to see it."));
    }

    @Test
    public void theSearchBoxFindsTheQuestion() throws Exception {
        HelpCenterActivity help = openQuestionsAndAnswers();
        help.findViewById(R.id.layoutSearch).performClick();
        assertTrue(TestSupport.waitFor(() -> top(help) instanceof ActionSearchHelpCenterFragment));
        EditText input = top(help).requireView().findViewById(R.id.edtSearch);
        input.setText("balance");
        // Fires the search action the way the keyboard's search key does.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertTrue(TestSupport.waitFor(() -> top(help) instanceof SearchResultHelpCenterFragment));
        RecyclerView results = top(help).requireView().findViewById(R.id.recyclerView);
        // At least two rows are expected, a header and the found question; the recorded requests
        // serve as the failure message, so a miss shows what the server received.
        assertTrue(mRequests.toString(), TestSupport.waitFor(() -> results.getAdapter().getItemCount() >= 2));
        assertTrue(SelfCareServer.rowShows(results, "How do I check my balance?"));
        RecordedRequest search = mRequests.stream().filter(r -> r.getPath().startsWith(BASE + "question/search")).findFirst().get();
        assertEquals("balance", search.getRequestUrl().queryParameter("keyword"));
    }

    @Test
    public void turnedTheQuestionsStillShow() throws Exception {
        HelpCenterActivity help = openQuestionsAndAnswers();
        // A second activity is built from the first one's intent, so it starts with the same
        // extras.
        ActivityController<HelpCenterActivity> controller = Robolectric.buildActivity(HelpCenterActivity.class, help.getIntent()).setup();
        RecyclerView before = controller.get().findViewById(R.id.recyclerView);
        assertTrue(TestSupport.waitFor(() -> before.getAdapter().getItemCount() >= 2));

        // recreate replaces the activity, so the list is looked up again, and its adapter may not
        // be set yet, hence the null check.
        controller.recreate();
        RecyclerView list = controller.get().findViewById(R.id.recyclerView);
        assertTrue(mRequests.toString(), TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2));
        SelfCareServer.layOutRow(list, 1);
        assertTrue(SelfCareServer.hasText(list, "How do I check my balance?"));
    }

    /**
     * Returns whatever fragment currently fills view_container, or null if there is none.
     */
    private static Fragment top(HelpCenterActivity help) {
        return help.getSupportFragmentManager().findFragmentById(R.id.view_container);
    }

    /** As a user opens it: Home's help entry, then questions and answers, with its questions loaded. */
    private HelpCenterActivity openQuestionsAndAnswers() throws Exception {
        // Robolectric records the intent that the viewQA click starts instead of launching it, so
        // the help activity is then built by hand from that captured intent.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HelpCenterDialog dialog = new HelpCenterDialog(home);
        dialog.show();
        dialog.findViewById(R.id.viewQA).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HelpCenterActivity.class.getName(), next.getComponent().getClassName());

        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class, next).setup().get();
        RecyclerView list = help.findViewById(R.id.recyclerView);
        // The adapter may still be null right after setup, so it is checked before rows are
        // counted; two rows means the header and the trending question have loaded.
        assertTrue(mRequests.toString(), TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2));
        return help;
    }
}
