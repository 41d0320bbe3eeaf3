/*
 * Tests the flash-sale list and my-deals screens against a local MockWebServer started through
 * SelfCareServer, whose dispatcher answers by path. It serves purchase history, campaign 42's
 * unavailable and available deals, and the campaign list, with 404 for anything else. Volatile
 * fields let each test change the answers while the server thread reads them: the campaign status
 * code, a failing available-deals call, the ready-to-use list, and a latch that holds back the
 * unavailable-deals answer. Every request is recorded, so tests can check which calls were made
 * and with which headers. open builds HomeFlashSaleActivity and waits for its list fragment's
 * view.
 */
package com.jalrolix.mocha.module.flashsale.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Flash sale (the flash-sale deep link): the current campaign, then its deals that can be had and
 * those that can't, each section from its own request; an expired token asks to log in again; my deals
 * list the redeemed deals with their codes.
 */
@RunWith(AppTestRunner.class)
public class ListFlashDealsFragmentTest {
    /**
     * Base path of the campaign API. The deal calls hang below it as /42/products and
     * /42/products-not-available.
     */
    private static final String CAMPAIGN = "/myid_v1/flash-sale/api/customer/campaign";
    /**
     * Requests are added from the server's thread and read from the test thread, hence a
     * copy-on-write list.
     */
    private final List<RecordedRequest> mRequests = new CopyOnWriteArrayList<>();
    private MockWebServer mServer;
    private ApplicationController mApp;
    /**
     * HTTP status of the campaign answer. The values 500 and 401 drive the failure tests.
     */
    private volatile int mCampaignCode = 200;
    private volatile boolean mAvailableFails;
    private volatile String mReadyToUse = "[{\"id\":7,\"productName\":\"Half price coffee\",\"code\":\"FS-77\"}]";
    /**
     * When set, the unavailable-deals answer waits on this latch for up to 20 seconds. This lets a
     * test leave the screen while that request is still in flight.
     */
    private volatile CountDownLatch mUnavailableHeld;
    private ActivityController<HomeFlashSaleActivity> mController;

    @Before
    public void setUp() throws Exception {
        mServer = SelfCareServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                mRequests.add(request);
                String path = request.getPath();
                // Paths ending in /ready-to-use get the configurable list. Every other history
                // list is answered empty.
                if (path.contains("/history-purchased/")) {
                    return new MockResponse().setBody(path.endsWith("/ready-to-use")
                            ? "{\"status\":0,\"result\":" + mReadyToUse + "}"
                            : "{\"status\":0,\"result\":[]}");
                }
                if (path.startsWith(CAMPAIGN + "/42/products-not-available") && mUnavailableHeld != null) {
                    try {
                        mUnavailableHeld.await(20, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        // Keeps the interrupt flag set rather than swallowing it.
                        Thread.currentThread().interrupt();
                    }
                }
                // This rule must come before the /42/products rules, because their prefix also
                // matches this path.
                if (path.startsWith(CAMPAIGN + "/42/products-not-available")) {
                    return new MockResponse().setBody(deals("Sold out lunch"));
                }
                if (path.startsWith(CAMPAIGN + "/42/products") && mAvailableFails) {
                    return new MockResponse().setResponseCode(500);
                }
                if (path.startsWith(CAMPAIGN + "/42/products")) {
                    return new MockResponse().setBody(deals("Half price coffee"));
                }
                if (path.startsWith(CAMPAIGN)) {
                    // The campaign's toTime is one hour (3600000 ms) after the answer is built, so
                    // the campaign has not ended.
                    return new MockResponse().setResponseCode(mCampaignCode).setBody("{\"status\":0,\"result\":"
                            + "[{\"id\":42,\"name\":\"Noon\",\"toTime\":\"" + (System.currentTimeMillis() + 3600000L) + "\"}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        mApp = TestSupport.app();
        TestSupport.signIn("959123456789", "token-1");
        // This is the token the deal requests must carry as a Bearer header, which
        // listsTheDealsOfTheCurrentCampaign checks.
        mApp.getPref().edit().putString("SC_KEY_ACCESS_TOKEN", "sc-token").apply();
    }

    @After
    public void tearDown() throws Exception {
        SelfCareServer.logOut(mApp);
        mServer.shutdown();
    }

    @Test
    public void listsTheDealsOfTheCurrentCampaign() throws Exception {
        Fragment list = open();
        RecyclerView sections = list.getView().findViewById(R.id.rcv_list_flash_deals);

        // Two rows are expected: one section for deals that can be had and one for those that
        // can't. On failure, the message lists the requests made.
        assertTrue(mRequests.toString(), TestSupport.waitFor(() -> sections.getAdapter().getItemCount() == 2));
        // The deals that can be had come first, then those that can't, under their title.
        SelfCareServer.layOutRow(sections, 0);
        assertTrue(SelfCareServer.hasText(sections, "Half price coffee"));
        SelfCareServer.layOutRow(sections, 1);
        assertTrue(SelfCareServer.hasText(sections, "Sold out lunch"));
        assertTrue(SelfCareServer.hasText(sections, mApp.getString(R.string.list_fs_not_available)));
        // The question mark in the prefix matches only the available-deals call, not
        // products-not-available.
        RecordedRequest deals = mRequests.stream().filter(r -> r.getPath().startsWith(CAMPAIGN + "/42/products?"))
                .findFirst().get();
        assertEquals("Bearer sc-token", deals.getHeader("Authorization"));
    }

    @Test
    public void aRefreshWhoseAvailableDealsFailShowsTheUnavailableDealsOnce() throws Exception {
        ListFlashDealsFragment list = (ListFlashDealsFragment) open();
        RecyclerView sections = list.getView().findViewById(R.id.rcv_list_flash_deals);
        assertTrue(TestSupport.waitFor(() -> sections.getAdapter().getItemCount() == 2));

        // pull to refresh, the first list's request now fails
        mAvailableFails = true;
        // The refresh reloads both sections, and the available-deals call now answers 500.
        list.onRefresh();

        // Two unavailable-deals requests, one from the first load and one from the refresh, show
        // that the refresh really ran.
        assertTrue(TestSupport.waitFor(() -> mRequests.stream()
                .filter(r -> r.getPath().startsWith(CAMPAIGN + "/42/products-not-available")).count() == 2));
        // The wait's result is ignored. The equality check after it fails if, after the refresh,
        // the unavailable section is shown twice or not at all.
        TestSupport.waitFor(() -> sections.getAdapter().getItemCount() == 1, 3000);
        assertEquals(1, sections.getAdapter().getItemCount());
        SelfCareServer.layOutRow(sections, 0);
        assertTrue(SelfCareServer.hasText(sections, "Sold out lunch"));
    }

    @Test
    public void leavingBeforeTheUnavailableDealsArriveDoesNotCrash() throws Exception {
        mUnavailableHeld = new CountDownLatch(1);
        Fragment list = open();
        RecyclerView sections = list.getView().findViewById(R.id.rcv_list_flash_deals);
        assertTrue(TestSupport.waitFor(() -> mRequests.stream()
                .anyMatch(r -> r.getPath().startsWith(CAMPAIGN + "/42/products-not-available"))));

        // Back finishes the activity. Destroying it and only then releasing the latch makes the
        // held answer arrive after the fragment has lost its activity.
        list.getView().findViewById(R.id.btnBack).performClick();
        assertTrue(mController.get().isFinishing());
        mController.pause().stop().destroy();
        mUnavailableHeld.countDown();

        // the answer reaches the fragment that has left its activity
        assertTrue(TestSupport.waitFor(() -> sections.getAdapter().getItemCount() == 2));
    }

    @Test
    public void aRefreshAfterTheCampaignFailedLoadsTheCampaignAndItsDeals() throws Exception {
        // The first campaign request fails, so no campaign id is read.
        mCampaignCode = 500;
        ListFlashDealsFragment list = (ListFlashDealsFragment) open();
        RecyclerView sections = list.getView().findViewById(R.id.rcv_list_flash_deals);
        assertTrue(TestSupport.waitFor(() -> mRequests.stream().anyMatch(r -> r.getPath().startsWith(CAMPAIGN))));

        // the server is back, the user pulls to refresh
        mCampaignCode = 200;
        list.onRefresh();

        assertTrue(mRequests.toString(), TestSupport.waitFor(() -> sections.getAdapter().getItemCount() == 2));
        // The refresh must fetch the campaign again rather than ask for deals under id 0.
        assertTrue(mRequests.stream().noneMatch(r -> r.getPath().startsWith(CAMPAIGN + "/0/")));
    }

    @Test
    public void anExpiredTokenAsksToLogIn() throws Exception {
        // A 401 on the campaign call stands for an expired token.
        mCampaignCode = 401;
        Fragment list = open();

        assertTrue(TestSupport.waitFor(() -> SelfCareServer.hasText(list.getView(), mApp.getString(R.string.sc_token_expire))));
        // The 401 body still lists campaign 42, yet no deal request for it may be made.
        assertTrue(mRequests.stream().noneMatch(r -> r.getPath().startsWith(CAMPAIGN + "/42")));
    }

    @Test
    public void myDealsListTheRedeemedDealsWithTheirCodes() throws Exception {
        Fragment list = open();
        // The my-redeem link brings up MyRedeemedDealsFragment in the same activity.
        list.getView().findViewById(R.id.tv_my_redeem).performClick();
        HomeFlashSaleActivity activity = (HomeFlashSaleActivity) list.getActivity();
        assertTrue(TestSupport.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MyRedeemedDealsFragment && f.getView() != null)));
        RecyclerView ready = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyRedeemedDealsFragment).findFirst().get().getView().findViewById(R.id.rcReadyToUse);

        assertTrue(mRequests.toString(), TestSupport.waitFor(() -> ready.getAdapter() != null && ready.getAdapter().getItemCount() == 1));
        // The single ready-to-use row must show both the deal's code and the product name.
        assertTrue(SelfCareServer.rowShows(ready, "FS-77"));
        assertTrue(SelfCareServer.hasText(ready, "Half price coffee"));

        // the deal has been used up: a pull to refresh finds no deal left
        mReadyToUse = "[]";
        MyRedeemedDealsFragment mine = (MyRedeemedDealsFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyRedeemedDealsFragment).findFirst().get();
        // The refresh reloads the history, whose ready-to-use list is now empty.
        mine.onRefresh();

        assertTrue(TestSupport.waitFor(() -> ready.getAdapter().getItemCount() == 0));
        // The empty-state text must appear once no redeemed deal is left.
        assertTrue(TestSupport.waitFor(() -> SelfCareServer.hasText(mine.getView(), mApp.getString(R.string.you_have_note_redeemed))));
    }

    private Fragment open() throws Exception {
        // setup runs the activity through create, start and resume, using the screen's own calling
        // intent.
        mController = Robolectric.buildActivity(HomeFlashSaleActivity.class,
                HomeFlashSaleActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup();
        HomeFlashSaleActivity activity = mController.get();
        // The list fragment may not have a view yet when setup returns, so this waits for one that
        // does before returning it.
        assertTrue(TestSupport.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ListFlashDealsFragment && f.getView() != null)));
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ListFlashDealsFragment).findFirst().get();
    }

    /**
     * Builds a deal-list answer holding one product with the given name. Its amounts and counts
     * are fixed.
     */
    private static String deals(String name) {
        return "{\"status\":0,\"result\":{\"entTime\":\"\",\"productList\":[{\"id\":1,\"name\":\"" + name + "\","
                + "\"amount\":2000,\"paidAmount\":1000,\"discountValue\":50,\"maxItems\":10,\"soldItems\":3}]}}";
    }
}
