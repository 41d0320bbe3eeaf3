/*
 * Tests the community screens against one MockWebServer. The server answers the community REST
 * paths over HTTP and hands any WebSocket upgrade to a StompPlayer that serves posts and comments.
 * setUp signs in and points the app's community API and socket domains at that server. Each test
 * opens a screen and stores its controller in mScreen, so tearDown can destroy it before the
 * socket and server close. The dispatcher keeps the list request and the edit form body in
 * volatile fields for the test thread to check. A test may replace mMembers or set mIntro before a
 * screen loads, which changes what the server replies.
 */
package com.jalrolix.mocha.module.community.activity;

import static com.jalrolix.mocha.common.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppStart;
import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.community.fragment.CommentPostFragment;
import com.jalrolix.mocha.module.community.model.CommunityModel;
import com.jalrolix.mocha.module.community.model.PostModel;
import com.jalrolix.mocha.module.community.model.UserModel;
import com.mytel.myid.R;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import okhttp3.HttpUrl;
import okhttp3.WebSocket;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.time.Duration;
import java.util.ArrayList;


/**
 * The list of the user's communities (NavigateActivityHelper.navigateToListCommunity): it loads
 * from the community service, signed with the user's number, and shows each community's name.
 * A community opens on its posts, which come over the community socket (STOMP), and a post's
 * comment screen sends the comment written there.
 */
@RunWith(AppTestRunner.class)
public class ListCommunityActivityTest {
    /**
     * A single server serves both the HTTP calls and the socket upgrade.
     */
    private MockWebServer mServer;
    /**
     * Only this stored screen is destroyed in tearDown; the wildcard lets it hold any of the
     * activity types the tests open.
     */
    private ActivityController<?> mScreen;
    private ApplicationController mApp;
    /**
     * Written on the server's dispatcher thread and read from the test thread, so both are
     * volatile.
     */
    private volatile RecordedRequest mListRequest;
    private volatile String mEditForm;
    /**
     * A JSON fragment ending in a comma, spliced in before the msisdn object of the
     * getUserCommunity reply; a replacement must keep that trailing comma or the reply stops being
     * valid JSON.
     */
    private volatile String mMembers = "\"lstOwner\":[{\"name\":\"Anna\",\"msisdn\":\"0922222222\"}],"
            + "\"lstMember\":[{\"name\":\"Me\",\"msisdn\":\"0912345678\"}],";
    /**
     * The same player serves every upgrade and records the frames the app sends, which the tests
     * read through sent(type).
     */
    private final StompPlayer mSocket = new StompPlayer();

    @Before
    public void setUp() throws Exception {
        mServer = new MockWebServer();
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Prefix matches, so query parameters such as msisdn do not affect routing.
                if (request.getPath().startsWith("/ReengBackendBiz/community/getListCommunity")) {
                    mListRequest = request;
                    return new MockResponse().setBody("{\"code\":200,\"desc\":\"ok\",\"data\":["
                            + "{\"c_id\":\"c1\",\"name\":\"Hill walkers\",\"desc\":\"Weekend walks\"}]}");
                }
                if (request.getPath().startsWith("/ReengBackendBiz/community/getUserCommunity")) {
                    return new MockResponse().setBody("{\"code\":200,\"desc\":\"ok\",\"data\":{" + mMembers
                            + "\"msisdn\":{\"msisdn\":\"0912345678\",\"role\":\"member\"}}}");
                }
                if (request.getPath().startsWith("/ReengBackendBiz/community/editCommunity")) {
                    // readUtf8 drains the body buffer, so the form-encoded body is read once and
                    // kept here.
                    mEditForm = request.getBody().readUtf8();
                    return new MockResponse().setBody("{\"code\":200,\"desc\":\"ok\"}");
                }
                // The Upgrade header is compared ignoring case; any request not matched by the
                // branches above gets a 404.
                if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
                    return new MockResponse().withWebSocketUpgrade(mSocket);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        mServer.start();
        mApp = (ApplicationController) RuntimeEnvironment.getApplication();
        TestSupport.signIn("0912345678", "tok");
        String domain = mServer.url("/").toString();
        UrlConfigHelper.getInstance(mApp).updateDomainApiCommunity(domain.substring(0, domain.length() - 1));
        UrlConfigHelper.getInstance(mApp).updateDomainSocketCommunity(
                "ws://" + domain.substring("http://".length(), domain.length() - 1));
    }

    @After
    public void tearDown() throws Exception {
        // Gone screens leave no listeners behind for the next test.
        if (mScreen != null) mScreen.pause().stop().destroy();
        // Closed only after the screen is destroyed, so a screen that is still live never finds
        // its socket closed under it.
        mSocket.close();
        mServer.shutdown();
    }

    @Test
    public void myCommunitiesShow() throws Exception {
        Intent intent = new Intent(mApp, ListCommunityActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityController<ListCommunityActivity> screen = Robolectric.buildActivity(ListCommunityActivity.class, intent).setup();
        mScreen = screen;
        ListCommunityActivity activity = screen.get();
        View root = activity.getWindow().getDecorView();

        waitFor(() -> findText(root, "Hill walkers") != null);
        assertNotNull("the list is asked for", mListRequest);
        // The list request must carry the signed-in number as its msisdn query parameter.
        assertEquals("0912345678", mListRequest.getRequestUrl().queryParameter("msisdn"));
        assertNotNull("the community shows", findText(root, "Hill walkers"));
    }

    @Test
    public void communityShowsItsPostsAndTakesAComment() throws Exception {
        Intent intent = new Intent(mApp, ListCommunityActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityController<ListCommunityActivity> list = Robolectric.buildActivity(ListCommunityActivity.class, intent).setup();
        mScreen = list;
        // Also waits for the socket to connect, since the community's posts are requested over it.
        waitFor(() -> findText(list.get().getWindow().getDecorView(), "Hill walkers") != null && mSocket.mConnected);
        // Taps the row, the parent of the name text, rather than the text itself.
        tap((View) findText(list.get().getWindow().getDecorView(), "Hill walkers").getParent());

        // Robolectric does not start the next activity, so its intent is taken here and the screen
        // is built by hand on the next line.
        Intent open = AppStart.waitForNextScreen(list.get());
        assertEquals(CommunityActivity.class.getName(), open.getComponent().getClassName());
        CommunityActivity community = Robolectric.buildActivity(CommunityActivity.class, open).setup().get();
        View page = community.getWindow().getDecorView();
        waitFor(() -> findText(page, "Sunday walk at nine") != null);
        // A type-1 frame, the request for the posts, must have gone out over the socket.
        assertNotNull("the posts are asked for", mSocket.sent("1"));
        assertNotNull(findText(page, "Sunday walk at nine"));
        assertNotNull(findText(page, "Bring water"));

        // "1 comment" comes from post 101's total_comment of 1.
        tap(findText(page, "1 comment"));
        Intent comments = AppStart.waitForNextScreen(community);
        CommunityActivity post = Robolectric.buildActivity(CommunityActivity.class, comments).setup().get();
        View screen = post.getWindow().getDecorView();
        waitFor(() -> findText(screen, "See you there") != null);
        TextView input = post.findViewById(R.id.person_chat_detail_input_text);
        assertTrue("the input shows", input.isShown() && input.getHeight() > 0);
        input.setText("I will come");
        post.findViewById(R.id.person_chat_detail_send_reeng_text).performClick();
        // A type-5 frame carries the comment that was sent.
        waitFor(() -> mSocket.sent("5") != null);

        JSONObject comment = new JSONObject(mSocket.sent("5").getString("data"));
        assertEquals("I will come", comment.getString("content"));
        // 101 is the post whose comment count was tapped.
        assertEquals(101, comment.getLong("p_id"));
        // The input must be cleared once the comment is sent.
        assertEquals("", input.getText().toString());
        waitFor(() -> findText(screen, "I will come") != null);
        assertNotNull("the comment shows", findText(screen, "I will come"));
    }

    /** A sticker picked on a post's comment screen goes to the server with the comment. */
    @Test
    public void aStickerSentOnAPostGoesWithTheComment() throws Exception {
        // Opens the comment screen of post 101 in community c1 directly, without going through the
        // list.
        PostModel model = new PostModel();
        model.setId("101");
        model.setCommunityId("c1");
        Intent intent = new Intent(mApp, CommunityActivity.class).putExtra("DATA", model)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityController<CommunityActivity> screen = Robolectric.buildActivity(CommunityActivity.class, intent).setup();
        mScreen = screen;
        waitFor(() -> findText(screen.get().getWindow().getDecorView(), "See you there") != null);
        CommentPostFragment comments = (CommentPostFragment) screen.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // The checks below expect 3 as id_collection and 7 as id_sticker.
        comments.stickerClicked(new StickerItem(3, 7));
        waitFor(() -> mSocket.sent("5") != null);

        // The sticker is the first element of list_sticker, inside the JSON string held in the
        // frame's data field.
        JSONObject sticker = new JSONObject(mSocket.sent("5").getString("data")).getJSONArray("list_sticker").getJSONObject(0);
        assertEquals(7, sticker.getInt("id_sticker"));
        assertEquals(3, sticker.getInt("id_collection"));
    }

    /** Renaming a community without picking a new picture keeps the picture it had. */
    @Test
    public void renameKeepsTheAvatar() throws Exception {
        CommunityModel community = new CommunityModel();
        community.setId("c1");
        community.setName("Hill walkers");
        community.setAvatar("/community/c1.jpg");
        Intent intent = new Intent(mApp, EditCommunityActivity.class).putExtra("DATA", community);
        ActivityController<EditCommunityActivity> screen = Robolectric.buildActivity(EditCommunityActivity.class, intent).setup();
        mScreen = screen;
        screen.get().getBinding().edtName.setText("Hill runners");
        screen.get().getBinding().tvDone.performClick();

        waitFor(() -> mEditForm != null);
        // The raw form body is parsed as the query string of a dummy URL, so HttpUrl decodes each
        // field.
        HttpUrl form = HttpUrl.get("http://form/?" + mEditForm);
        assertEquals("Hill runners", form.queryParameter("name"));
        // The avatar path given in the intent must be sent back unchanged.
        assertEquals("/community/c1.jpg", form.queryParameter("avatar"));
    }

    /** A member search typed on before the first key was searched shows each match once. */
    @Test
    public void memberSearchTypedQuicklyShowsEachMatchOnce() throws Exception {
        CommunityModel community = new CommunityModel();
        community.setId("c1");
        ArrayList<UserModel> members = new ArrayList<>();
        String[] names = {"Anna", "Amy", "Bob"};
        for (int i = 0; i < names.length; i++) {
            UserModel member = new UserModel();
            member.setName(names[i]);
            // Each member gets a distinct username, from "0933333330" to "0933333332".
            member.setUsername("093333333" + i);
            members.add(member);
        }
        community.setListMember(members);
        Intent intent = new Intent(mApp, SearchMemberActivity.class).putExtra("DATA", community);
        ActivityController<SearchMemberActivity> screen = Robolectric.buildActivity(SearchMemberActivity.class, intent).setup();
        mScreen = screen;
        SearchMemberActivity search = screen.get();
        // "A" would match Anna and Amy, and "An" matches only Anna; the second text arrives before
        // the first search has shown results.
        search.getBinding().edtSearch.setText("A");
        search.getBinding().edtSearch.setText("An");

        // Waits up to three seconds for the single match.
        waitFor(() -> search.getMAdapter().getItemCount() == 1, 3000);
        // Another half second of idling gives a late result for "A" time to add rows before the
        // count is checked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, search.getMAdapter().getItemCount());
        assertEquals("Anna", search.getMAdapter().getItem(0).getName());
    }

    /** A community whose server lists no admin and no member still shows its start and its posts. */
    @Test
    public void communityWithNoAdminListedShowsItsStartAndPosts() throws Exception {
        // Empty owner and member lists, and the first page of posts starts with the community's
        // start entry.
        mMembers = "\"lstOwner\":[],\"lstMember\":[],";
        mSocket.mIntro = true;
        CommunityModel model = new CommunityModel();
        // A fresh id on each run.
        model.setId("c-none-" + System.nanoTime());
        model.setName("Quiet walkers");
        Intent intent = new Intent(mApp, CommunityActivity.class).putExtra("DATA", model)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityController<CommunityActivity> screen = Robolectric.buildActivity(CommunityActivity.class, intent).setup();
        mScreen = screen;
        View page = screen.get().getWindow().getDecorView();

        waitFor(() -> findText(page, "Sunday walk at nine") != null);
        assertNotNull(findText(page, "Sunday walk at nine"));
        // the user scrolls up to the oldest post
        ((RecyclerView) page.findViewById(R.id.recycler_view)).scrollToPosition(0);
        waitFor(() -> findText(page, "created this community") != null, 2000);
        assertNotNull("the community's start shows", findText(page, "created this community"));
        // With no owner listed, the start line must not show the word "null".
        assertFalse(findText(page, "created this community").getText().toString().contains("null"));
    }

    /** The community's server answers a request for the posts (type 1) and for a post's comments (type 4). */
    private static class StompPlayer extends TestSupport.StompPlayer {
        /** The first page begins with the community's start (a post marked firstCreate). */
        volatile boolean mIntro;

        /**
         * Requests of any type other than "1" or "4" get no reply.
         */
        @Override
        protected void answer(WebSocket socket, JSONObject request) throws Exception {
            if ("1".equals(request.getString("type"))) {
                // The page is the optional start entry, then post 101 with one comment and post
                // 102 with none.
                reply(socket, request, "[" + (mIntro ? "{\"p_id\":\"100\",\"firstCreate\":true}," : "") + post("101", "Sunday walk at nine", 1) + "," + post("102", "Bring water", 0) + "]");
            } else if ("4".equals(request.getString("type"))) {
                // A single comment, id 900, on post 101, written by the signed-in number.
                reply(socket, request, "[{\"m_id\":\"900\",\"p_id\":\"101\",\"content\":\"See you there\","
                        + "\"created_time\":1700000000000,\"user_info\":{\"name\":\"Me\",\"msisdn\":\"0912345678\"}}]");
            }
        }

        /**
         * The content is inserted without escaping, so it must not contain quotes or backslashes.
         */
        private static String post(String id, String content, int comments) {
            return "{\"p_id\":\"" + id + "\",\"c_id\":\"c1\",\"type\":\"1\",\"content\":\"" + content + "\","
                    + "\"created_time\":1700000000000,\"total_comment\":" + comments + ","
                    + "\"user_info\":{\"name\":\"Anna\",\"username\":\"0922222222\",\"msisdn\":\"0922222222\"}}";
        }
    }

    /** A tap a moment after the screen shows (the app's buttons drop taps closer than 800 ms). */
    private static void tap(View view) {
        // Idling a full second on the main looper clock clears the 800 ms window before the click;
        // idling afterwards runs what the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView findText(View view, String text) {
        // Matches by substring and skips views that are hidden or sit under a hidden parent; the
        // search is depth first and returns the first match, or null if there is none.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
