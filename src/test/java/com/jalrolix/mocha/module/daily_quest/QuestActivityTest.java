/*
 * Serves the main-screen endpoint and a mini-quest claim address from a SelfCareServer dispatcher,
 * recording every request in arrival order. Each main-screen reply is built fresh by mainScreen(),
 * which appends whatever lock fragment mLock holds at that moment. A test can therefore set mLock
 * before opening QuestActivity, or change it before the activity returns to the front so the
 * reload sees the new state. Assertions wait for the server's text to appear before checking
 * views, headers and the claim request.
 */
package com.jalrolix.mocha.module.daily_quest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Daily quest (Home's daily quest entry): the quest period, the daily and grand quests with their
 * progress, a finished mini quest claimed through its own callback address, and the lock that an
 * unfinished required quest puts on the rest.
 */
@RunWith(AppTestRunner.class)
public class QuestActivityTest {
    /**
     * Matched as a path prefix, so query parameters after it do not stop the match.
     */
    private static final String MAIN = "/daily-quest-v3/api/v3/daily-quest/main-screen";
    /**
     * Filled on the server's dispatcher thread and read by the test thread; index 0 is expected to
     * be the main-screen call.
     */
    private final List<RecordedRequest> mRequests = new CopyOnWriteArrayList<>();
    private MockWebServer mServer;
    private ApplicationController mApp;
    /**
     * A JSON fragment inserted inside mainScreenResponse. Empty means no required-quest field;
     * otherwise it must begin with a comma.
     */
    private String mLock = "";

    @Before
    public void setUp() throws Exception {
        mServer = SelfCareServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Recorded before routing, so requests answered with 404 are kept too.
                mRequests.add(request);
                if (request.getPath().startsWith(MAIN)) {
                    return new MockResponse().setBody(mainScreen());
                }
                if (request.getPath().startsWith("/mini/claim")) {
                    // The amount 50 is what the success dialog is expected to show as "+50".
                    return new MockResponse().setBody("{\"code\":\"SUCCESS\",\"result\":{\"amount\":50}}");
                }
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
    public void showsTheQuestsAndClaimsAFinishedMiniQuest() throws Exception {
        QuestActivity quest = open();
        View root = quest.findViewById(android.R.id.content);

        // Waits on the daily title because the quests load after the reply comes back; the other
        // checks rely on that same load.
        assertTrue(TestSupport.waitFor(() -> SelfCareServer.hasText(root, "Open the app 3 times")));
        // The applyTime range in mainScreen() is expected to show as day/month start and end
        // joined by " - ".
        assertTrue(SelfCareServer.hasText(root, "15/09 - 30/12"));
        // Daily progress 1 of 3 and grand progress 2 of 5, from numCompleteAction and totalAction.
        assertTrue(SelfCareServer.hasText(root, "1/3"));
        assertTrue(SelfCareServer.hasText(root, "2/5"));
        // The stored self-care token is expected on the main-screen call as a Bearer header.
        assertEquals("Bearer sc-token", mRequests.get(0).getHeader("Authorization"));

        RecyclerView minis = quest.findViewById(R.id.rvGrand);
        // getChildAt returns a row only once the RecyclerView has laid it out, so the first row is
        // laid out before it is read and clicked.
        SelfCareServer.layOutRow(minis, 0);
        assertTrue(SelfCareServer.hasText(minis, "Watch a video"));
        // The mini quest has 1 of 1 actions done, so its claim button goes to its urlCallBack.
        minis.getChildAt(0).findViewById(R.id.btnClaimDaily).performClick();

        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SuccessDialog));
        assertTrue(SelfCareServer.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "+50"));
        RecordedRequest claim = mRequests.stream().filter(r -> r.getPath().startsWith("/mini/claim")).findFirst().get();
        // The {msisdn} placeholder in urlCallBack is expected to be replaced by the signed-in
        // number; getPath includes the query.
        assertEquals("/mini/claim?msisdn=" + SCUtils.getPhoneNumber(), claim.getPath());
        assertEquals("Bearer sc-token", claim.getHeader("Authorization"));
    }

    @Test
    public void anUnfinishedRequiredQuestLocksTheRest() throws Exception {
        // isComplete false puts the lock on the quests in the reply.
        mLock = ",\"hl2package\":{\"title\":\"Buy a data pack first\",\"buttonName\":\"Buy\",\"isComplete\":false}";
        QuestActivity quest = open();
        View root = quest.findViewById(android.R.id.content);

        assertTrue(TestSupport.waitFor(() -> SelfCareServer.hasText(root, "Buy a data pack first")));
        // While locked, the overlay shows, daily progress is hidden, and no "1/3" appears anywhere
        // on screen.
        assertEquals(View.VISIBLE, quest.findViewById(R.id.viewLockOverlay).getVisibility());
        assertEquals(View.GONE, quest.findViewById(R.id.tvProgressDaily).getVisibility());
        assertTrue(!SelfCareServer.hasText(root, "1/3"));
    }

    @Test
    public void buyingTheRequiredPackLiftsTheLockOnReturn() throws Exception {
        mLock = ",\"hl2package\":{\"title\":\"Buy a data pack first\",\"buttonName\":\"Buy\",\"isComplete\":false}";
        ActivityController<QuestActivity> controller = Robolectric.buildActivity(QuestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestActivity.class)).setup();
        QuestActivity quest = controller.get();
        View overlay = quest.findViewById(R.id.viewLockOverlay);
        assertTrue(TestSupport.waitFor(() -> SelfCareServer.hasText(quest.findViewById(android.R.id.content), "Buy a data pack first")));
        assertEquals(View.VISIBLE, overlay.getVisibility());

        // The user buys the pack through the deep link and comes back to the quests.
        mLock = ",\"hl2package\":{\"title\":\"Buy a data pack first\",\"buttonName\":\"Buy\",\"isComplete\":true}";
        // Backgrounds the activity and brings it back; the test expects this return to fetch the
        // main screen again.
        controller.pause().stop().restart().resume();

        // Waits on the unlock prompt going away, which happens only after the new reply is
        // applied. The overlay, progress and lock icon are checked after that.
        assertTrue(TestSupport.waitFor(() -> quest.findViewById(R.id.viewQuestNeedUnLock).getVisibility() == View.GONE));
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(View.VISIBLE, quest.findViewById(R.id.tvProgressDaily).getVisibility());
        assertEquals(View.GONE, quest.findViewById(R.id.icLock).getVisibility());
    }

    /** As Home's daily quest entry opens it. */
    private QuestActivity open() {
        // setup() runs create, start and resume, so the first main-screen request goes out as soon
        // as it returns.
        return Robolectric.buildActivity(QuestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestActivity.class)).setup().get();
    }

    private String mainScreen() {
        return "{\"success\":true,\"result\":{\"mainScreenResponse\":{"
                + "\"applyTime\":\"2024-09-15T08:43:39.499-2024-12-30T08:43:51.651\",\"totalPrize\":1200,"
                + "\"daily\":{\"title\":\"Open the app 3 times\",\"value\":10,\"numCompleteAction\":1,\"totalAction\":3,"
                + "\"buttonName\":\"Go\",\"isComplete\":false},"
                + "\"grand\":{\"title\":\"Grand prize\",\"value\":500,\"numCompleteAction\":2,\"totalAction\":5,"
                + "\"buttonName\":\"Claim\",\"isComplete\":false},"
                + "\"miniQuest\":[{\"title\":\"Watch a video\",\"value\":50,\"numCompleteAction\":1,\"totalAction\":1,"
                + "\"buttonName\":\"Claim\",\"isComplete\":false,"
                + "\"urlCallBack\":\"" + mServer.url("/mini/claim") + "?msisdn={msisdn}\"}]"
                + mLock + "}}}";
    }
}
