/*
 * Opens TabSelfCareActivity in several tab types against one SelfCareServer dispatcher. The
 * dispatcher answers each self-care, loyalty, FTTH, refill and voucher path with fixed JSON and
 * gives 404 for the rest. setUp signs in, stores a self-care token and sets the current subscriber
 * account; tearDown clears that account, logs out and shuts the server down. Most tests build the
 * screen through open() and poll the window for text the answers carry. The two unsubscribe tests
 * hold the subscription POST on the server thread with a latch, leave and destroy the screen, then
 * release it and run the looper to check that no result dialog appears.
 */
package com.jalrolix.mocha.module.selfcare;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.module.selfcare.fragment.SCAccountDetailInfoFragment;
import com.jalrolix.mocha.module.selfcare.fragment.SCMyPackageFragment;
import com.jalrolix.mocha.module.selfcare.fragment.SCPurchasedFragment;
import com.jalrolix.mocha.module.selfcare.model.SCBundle;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.model.SCSubListModel;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.DialogResultPAW;
import com.jalrolix.mocha.module.selfcare.widget.PackageDetailDialogV2;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The self-care screens that the self-care home opens: the packages (a tab per package group, the
 * group's packages on screen, beside the infinity plan and the purchased tab), the account
 * information (the number and the balances that the account-detail call gives) and the loyalty page
 * (its telecom rewards and voucher categories); a finger on a package row's Buy opens its purchase; in the
 * telecom rewards' FTTH tab, a finger on Connect shows the account to link alone; an unsubscribe
 * (or a purchased one) answered after the account information (or the packages) was left shows
 * nothing; a finger on the postage overview's
 * top-up row shows the top-ups.
 */
@RunWith(AppTestRunner.class)
public class TabSelfCareActivityTest {
    /**
     * Routed to by both the configurable domains and the fixed hosts through SelfCareServer.start.
     */
    private MockWebServer mServer;
    private ApplicationController mApp;
    /**
     * Card inquiry body, read by the dispatcher on the server thread, hence volatile. One test
     * swaps it for a body without extendInfo before opening the screen.
     */
    private volatile String mInquiry = "{\"status\":0,\"result\":{\"exchangePoints\":1200,\"rankName\":\"Gold\","
            + "\"extendInfo\":{\"exchanged\":400,\"monthlyLimit\":1000,\"currentLimit\":1000}}}";
    /**
     * Holds the unsubscribe answer on the server thread. A test releases it after destroying the
     * screen, and tearDown always releases it so a held dispatcher thread can finish.
     */
    private final CountDownLatch mUnsubscribeAnswer = new CountDownLatch(1);
    /**
     * Set on the server thread when the POST arrives and polled by the test thread, hence
     * volatile.
     */
    private volatile boolean mUnsubscribeAsked;

    @Before
    public void setUp() throws Exception {
        mServer = SelfCareServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // One package group with code 200, whose packages the next branch serves.
                if (path.startsWith("/csm/v1.0/api/vas-group-tab")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"result\":[{\"groupCode\":\"200\","
                            + "\"groupName\":\"Data packs\",\"descriptionEn\":\"Internet data\"}]}");
                }
                // Group 200 holds one package; its shortDest "1 GB for 7 days" is the text the
                // package tests wait for.
                if (path.startsWith("/csm/v1.0/api/vas-group/200")) {
                    return new MockResponse().setBody("{\"status\":0,\"result\":{\"groupCode\":\"200\",\"content\":["
                            + "{\"id\":\"DATA1G\",\"name\":\"Data 1GB\",\"price\":1000,\"validity\":7,\"shortDest\":\"1 GB for 7 days\",\"giftable\":true,\"vasPackPayments\":[]}]}}");
                }
                // Account detail with a general-info number and one group holding the single "Main
                // balance" entry the account tests wait for.
                if (path.startsWith("/account-detail/api/v1.1/individual/1/account-detail")) {
                    return new MockResponse().setBody("{\"status\":0,\"result\":{\"generalInfo\":{\"number\":\"959123456789\","
                            + "\"blockOneWay\":\"30/06/2026\",\"blockTwoWay\":\"30/07/2026\"},\"accounts\":[{\"groupName\":\"Main\","
                            + "\"details\":[{\"balanceName\":\"Main balance\",\"expireTime\":\"30/06/2026\",\"balance\":1500,\"unit\":\"Ks\"}]}]}}");
                }
                if (path.startsWith("/csm/v1.0/api/loyalty")) {
                    return new MockResponse().setBody("{\"status\":0,\"result\":{\"code\":\"GOLD\",\"name\":\"Gold\",\"balances\":[]}}");
                }
                // The body comes from mInquiry, so one test can drop extendInfo without a second
                // dispatcher.
                if (path.startsWith("/loyalty/api/v3.1/customer/inquiry")) {
                    return new MockResponse().setBody(mInquiry);
                }
                // One telecom reward category holding the single reward "Super 1GB".
                if (path.startsWith("/loyalty/api/v3.1/pack")) {
                    return new MockResponse().setBody("{\"status\":0,\"result\":[{\"categoryCode\":\"SUPER\",\"data\":["
                            + "{\"rewardCode\":\"S1\",\"rewardName\":\"Super 1GB\",\"pointAmount\":100,\"validityDayText\":\"7 days\"}]}]}");
                }
                // Empty list, so this section has nothing to show.
                if (path.startsWith("/loyalty/v2.0/api/pack/j4u")) {
                    return new MockResponse().setBody("{\"status\":0,\"result\":[]}");
                }
                // The trailing "?" limits this branch to the FTTH query itself. Its one account is
                // not verified, so the screen offers Connect.
                if (path.startsWith("/csm/v1.0/api/ftth?")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"result\":{\"verified\":false,\"ftthAccounts\":["
                            + "{\"account\":\"ftth-ygn-01\",\"address\":\"12 Pyay Road, Yangon\",\"customerName\":\"Aung Aung\","
                            + "\"phone\":\"959123456789\",\"discountId\":7}]}}");
                }
                // Only a POST counts. The answer waits for the latch, up to ten seconds, so the
                // test can leave the screen while the request is still open.
                if ("POST".equals(request.getMethod()) && path.startsWith("/csm/v1.0/api/vas-package/subscription")) {
                    mUnsubscribeAsked = true;
                    try {
                        mUnsubscribeAnswer.await(10, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag; the answer is still returned.
                        Thread.currentThread().interrupt();
                    }
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"Unsubscribed\"}");
                }
                // One refill with an amount of 1000 and the party code the top-up test looks for.
                if (path.startsWith("/csm/v1.0/api/individual/subscription/1/action/search/refill-detail")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"result\":[{\"refillDate\":\"2026-06-01 10:15:00\","
                            + "\"refillAmount\":1000,\"partyCode\":\"Shop Yangon\"}]}");
                }
                if (path.startsWith("/cics-history/v1.0/api/subscription/1/usage-history")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"result\":[]}");
                }
                // Voucher categories arrive as a bare JSON array, not wrapped in status and
                // result.
                if (path.startsWith("/vms/v1/clients/categories")) {
                    return new MockResponse().setBody("[{\"id\":\"c1\",\"name\":\"Food\",\"code\":\"food\"}]");
                }
                // Any other path gets 404, so no request is left unanswered.
                return new MockResponse().setResponseCode(404);
            }
        });
        mApp = TestSupport.app();
        TestSupport.signIn("959123456789", "token-1");
        // The self-care token is stored in the preferences under SC_KEY_ACCESS_TOKEN.
        mApp.getPref().edit().putString("SC_KEY_ACCESS_TOKEN", "sc-token").apply();
        // The subscriber's number, as the self-care home leaves it after the account list.
        SCUtils.setCurrentAccount(mApp.getGson().fromJson("{\"id\":\"1\",\"isdn\":\"959123456789\",\"subType\":\"PREPAID\","
                + "\"ocsAccount\":{\"balance\":1500,\"data\":0,\"promotion\":0,\"voice\":0}}", SCSubListModel.class));
    }

    @After
    public void tearDown() throws Exception {
        // Released first, so a dispatcher still held on the unsubscribe cannot keep its thread
        // blocked into shutdown.
        mUnsubscribeAnswer.countDown();
        // The current account is static state, so it is cleared to keep it from carrying into
        // later tests.
        SCUtils.setCurrentAccount(null);
        SelfCareServer.logOut(mApp);
        mServer.shutdown();
    }

    @Test
    public void thePackagesShowTheGroupsPackages() throws Exception {
        // As the home's package list opens it.
        TabSelfCareActivity activity = open(TabSelfCareActivity.TAB_MY_PACKAGE, new SCBundle(0));

        // Polls the whole window, since the packages arrive after two calls, the group list and
        // then the group's packages.
        assertTrue(TestSupport.waitFor(() -> TestSupport.onScreen(activity.getWindow().getDecorView(), "1 GB for 7 days") != null));
        // The group name is a tab label, so the search is limited to the tab layout.
        assertNotNull(TestSupport.onScreen(activity.findViewById(R.id.tab_layout), "Data packs"));
    }

    @Test
    public void theAccountInformationShowsTheNumberAndItsBalances() throws Exception {
        // As the home's user information opens it.
        TabSelfCareActivity activity = open(TabSelfCareActivity.TAB_ACCOUNT, null);

        assertTrue(TestSupport.waitFor(() -> TestSupport.onScreen(activity.getWindow().getDecorView(), "Main balance") != null));
        // The number shows in the form SCUtils.formatPhoneNumber gives it.
        assertNotNull(TestSupport.onScreen(activity.getWindow().getDecorView(), SCUtils.formatPhoneNumber("959123456789")));
    }

    @Test
    public void theLoyaltyPageShowsTheTelecomRewardsAndVoucherCategories() throws Exception {
        // As the self-care home's loyalty entry opens it.
        TabSelfCareActivity activity = open(TabSelfCareActivity.TAB_LOYALTY, null);
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        // rowShows lays each row out alone, because the lists get too little room to show their
        // rows whole.
        assertTrue(TestSupport.waitFor(() -> SelfCareServer.rowShows(list, "Super 1GB")));
        assertTrue(TestSupport.waitFor(() -> SelfCareServer.rowShows(list, "Food")));
    }

    @Test
    public void theLoyaltyPageShowsTheRankOfACardWithoutExtendInfo() throws Exception {
        // The card inquiry of a member with no monthly extension.
        mInquiry = "{\"status\":0,\"result\":{\"exchangePoints\":1200,\"rankName\":\"Gold\"}}";
        // Opened after mInquiry is replaced, so the first inquiry already reads the body without
        // extendInfo.
        TabSelfCareActivity activity = open(TabSelfCareActivity.TAB_LOYALTY, null);
        TextView point = activity.findViewById(R.id.tvPoint);

        // The points must still show, formatted as SCUtils.numberFormat gives them, even with no
        // extendInfo.
        assertTrue(TestSupport.waitFor(() -> SCUtils.numberFormat(1200).contentEquals(point.getText())));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aFingerOnAPackageRowsBuyOpensItsPurchase() throws Exception {
        TabSelfCareActivity activity = open(TabSelfCareActivity.TAB_MY_PACKAGE, new SCBundle(0));
        View decor = activity.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> TestSupport.onScreen(decor, "1 GB for 7 days") != null));
        // Each package shows its price beside its labelled Gift and Buy.
        assertNotNull(TestSupport.onScreen(decor, SCUtils.numberFormat(1000) + " Ks"));
        // The Gift label shows because the package is giftable.
        assertNotNull(TestSupport.onScreen(decor, "Gift"));
        View buy = TestSupport.onScreen(decor, "Buy");
        assertNotNull(buy);

        TestSupport.tapOnScreen(activity, buy);

        // Searches every dialog shown, not only the latest, for a showing PackageDetailDialogV2.
        assertTrue("the package's purchase opens", ShadowDialog.getShownDialogs().stream()
                .anyMatch(dialog -> dialog instanceof PackageDetailDialogV2 && dialog.isShowing()));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aFingerOnConnectInTheFtthTabShowsTheConfirmationAlone() throws Exception {
        // As the self-care home's Super button opens telecom rewards (its fourth tab, FTTH); one account not yet linked.
        TabSelfCareActivity activity = open(TabSelfCareActivity.TAB_TELECOM_REWARD, new SCBundle(3));
        // Index 3 in the bundle selects the FTTH tab.
        View decor = activity.getWindow().getDecorView();
        assertTrue(TestSupport.waitFor(() -> TestSupport.onScreen(decor, "Connect") != null));
        assertNotNull(TestSupport.onScreen(decor, "Explore"));
        // Before the tap, the confirmation's Continue is not on screen.
        assertNull("the confirmation waits for Connect", TestSupport.onScreen(decor, "Continue"));

        TestSupport.tapOnScreen(activity, TestSupport.onScreen(decor, "Connect"));

        // After the tap, the confirmation is the only one of the four panels that shows, and
        // Connect is gone.
        assertTrue(activity.findViewById(R.id.vConfirmConnect).isShown());
        assertFalse(activity.findViewById(R.id.vConnect).isShown());
        assertFalse(activity.findViewById(R.id.vNotConnect).isShown());
        assertFalse(activity.findViewById(R.id.vExchange).isShown());
        assertNull(TestSupport.onScreen(decor, "Connect"));
        // Each label is paired with its value from the FTTH answer; the phone is shown formatted.
        for (String shown : new String[]{"Account", "ftth-ygn-01", "Address", "12 Pyay Road, Yangon", "Customer",
                "Aung Aung", "Phone number", SCUtils.formatPhoneNumber("959123456789"), "Continue", "Cancel"}) {
            assertNotNull(shown, TestSupport.onScreen(decor, shown));
        }
    }

    @Test
    public void anUnsubscribeAnsweredAfterTheAccountInformationIsLeftShowsNothing() throws Exception {
        // Built by hand instead of through open(), so the test keeps the controller and can end
        // the lifecycle itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabSelfCareActivity.class)
                .putExtra(TabSelfCareActivity.TYPE, TabSelfCareActivity.TAB_ACCOUNT);
        ActivityController<TabSelfCareActivity> controller = Robolectric.buildActivity(TabSelfCareActivity.class, intent).setup();
        TabSelfCareActivity activity = controller.get();
        assertTrue(TestSupport.waitFor(() -> TestSupport.onScreen(activity.getWindow().getDecorView(), "Main balance") != null));
        // The account tab's fragment sits in tabContent.
        SCAccountDetailInfoFragment info = (SCAccountDetailInfoFragment) activity.getSupportFragmentManager().findFragmentById(R.id.tabContent);
        SCPackage pack = new SCPackage();
        pack.setCode("DATA1G");
        // As a purchased package row's Unsubscribe tells the screen; the user confirms.
        info.onUnSubscribeClick(pack);
        // The latest dialog is the confirmation that onUnSubscribeClick opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        // The POST has reached the server, which now holds it until the latch is released.
        assertTrue(TestSupport.waitFor(() -> mUnsubscribeAsked));

        // The user leaves before the answer comes.
        activity.onBackPressed();
        // The full pause, stop and destroy sequence runs, so the fragment is gone before the
        // answer arrives.
        controller.pause().stop().destroy();
        // Released only after destruction, so the answer reaches a screen that has already been
        // left.
        mUnsubscribeAnswer.countDown();
        // Runs the main looper for about 1.5 s so any callback posted by the answer is delivered
        // before the check.
        SelfCareServer.settle();

        // No DialogResultPAW may appear among the dialogs shown during the test.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof DialogResultPAW));
    }

    @Test
    public void anUnsubscribeAnsweredAfterThePackagesAreLeftShowsNothing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabSelfCareActivity.class)
                .putExtra(TabSelfCareActivity.TYPE, TabSelfCareActivity.TAB_MY_PACKAGE).putExtra(TabSelfCareActivity.DATA, new SCBundle(0));
        ActivityController<TabSelfCareActivity> controller = Robolectric.buildActivity(TabSelfCareActivity.class, intent).setup();
        TabSelfCareActivity activity = controller.get();
        assertTrue(TestSupport.waitFor(() -> TestSupport.onScreen(activity.getWindow().getDecorView(), "1 GB for 7 days") != null));
        // The purchased tab is a child fragment of the package fragment, not of the activity.
        SCMyPackageFragment packages = (SCMyPackageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.tabContent);
        SCPurchasedFragment purchased = (SCPurchasedFragment) packages.getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof SCPurchasedFragment).findFirst().get();
        SCPackage pack = new SCPackage();
        pack.setCode("DATA1G");
        // As a purchased package row's Unsubscribe tells the tab; the user confirms.
        purchased.onUnSubscribeClick(pack);
        // The latest dialog is the confirmation opened by the purchased tab.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        assertTrue(TestSupport.waitFor(() -> mUnsubscribeAsked));

        // The user leaves before the answer comes.
        activity.onBackPressed();
        controller.pause().stop().destroy();
        mUnsubscribeAnswer.countDown();
        SelfCareServer.settle();

        // As with the account tab, no result dialog may appear for the late answer.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof DialogResultPAW));
    }

    @Test
    public void aFingerOnThePostageOverviewsTopUpRowShowsTheTopUps() throws Exception {
        TabSelfCareActivity activity = open(TabSelfCareActivity.TAB_ACCOUNT, null);
        // As the account's charges open the overview of a period.
        Bundle period = new Bundle();
        // The period's start and end are epoch milliseconds under START_DATE and END_DATE.
        period.putLong("START_DATE", 1780000000000L);
        period.putLong("END_DATE", 1781000000000L);
        // Called directly on the activity, as the account's charges would do, with the period
        // bundle.
        activity.gotoPostageOverview(period);
        // Polls until the top-up row exists and is shown, since the overview may load after the
        // call.
        assertTrue(TestSupport.waitFor(() -> activity.findViewById(R.id.layout_other) != null
                && activity.findViewById(R.id.layout_other).isShown()));

        TestSupport.tapOnScreen(activity, activity.findViewById(R.id.layout_other));

        // After the tap, tabContent holds the top-ups fragment.
        Fragment topUps = activity.getSupportFragmentManager().findFragmentById(R.id.tabContent);
        RecyclerView list = topUps.getView().findViewById(R.id.recycler_view);
        // The party code and then the formatted amount of the single refill must show in some row.
        assertTrue(TestSupport.waitFor(() -> SelfCareServer.rowShows(list, "Shop Yangon")));
        assertTrue(SelfCareServer.rowShows(list, SCUtils.numberFormat(1000) + " Ks"));

        // A pull to refresh on the top-ups stops its spinner again.
        SwipeRefreshLayout refresh = topUps.getView().findViewById(R.id.refresh);
        // The spinner is set first, and onRefresh is called directly on the fragment as its
        // listener.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) topUps).onRefresh();
        // Checked right after onRefresh returns, without idling the looper, so the spinner must
        // already be stopped by then.
        assertFalse(refresh.isRefreshing());
    }

    /**
     * Builds the intent with the tab type, adds DATA only when a bundle is given, and runs the
     * activity through resume.
     */
    private static TabSelfCareActivity open(int type, SCBundle data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabSelfCareActivity.class)
                .putExtra(TabSelfCareActivity.TYPE, type);
        if (data != null) intent.putExtra(TabSelfCareActivity.DATA, data);
        return Robolectric.buildActivity(TabSelfCareActivity.class, intent).setup().get();
    }
}
