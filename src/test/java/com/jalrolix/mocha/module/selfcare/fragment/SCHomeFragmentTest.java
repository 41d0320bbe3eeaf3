/*
 * Robolectric tests of the self-care tab of Home against a SelfCareServer dispatcher that records
 * every request and answers the account list, the optional main balance call and the special
 * packages. setUp clears the account list cached for the process, signs in and stores a self-care
 * token, and tearDown logs out and stops the server. Each test opens Home on the self-care tab
 * through openSelfCareTab. The tests check the shown number and balance, the Bearer header and the
 * link to all packages. They also check that a balance call's amount replaces the list's and that
 * tapping a package's Buy opens its purchase dialog.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.helper.home.TabHomeHelper;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.utils.AccountMytelManager;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.PackageDetailDialogV2;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The self-care tab of Home: the subscriber's numbers with their balances (the card follows the balance
 * call), the way to all packages, and a finger on a package's Buy, which opens its purchase.
 */
@RunWith(AppTestRunner.class)
public class SCHomeFragmentTest {
    /**
     * Every request is kept in arrival order, so a test can inspect the headers one call sent.
     */
    private final List<RecordedRequest> mRequests = new CopyOnWriteArrayList<>();
    private MockWebServer mServer;
    private ApplicationController mApp;
    /** The main balance that the balance call answers with; none (404) while null. */
    private volatile Long mBalance;

    @Before
    public void setUp() throws Exception {
        mServer = SelfCareServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                mRequests.add(request);
                if (request.getPath().startsWith("/csm/v1.0/api/individual/subscription")) {
                    // One prepaid account with id "1" for 959123456789, whose list entry carries a
                    // balance of 1500.
                    return new MockResponse().setBody("{\"status\":0,\"result\":{\"content\":[{\"id\":\"1\","
                            + "\"isdn\":\"959123456789\",\"subType\":\"PREPAID\",\"payType\":\"1\","
                            + "\"ocsAccount\":{\"balance\":1500,\"data\":0,\"promotion\":0,\"voice\":0}}]}}");
                }
                // The balance path holds the account id "1" from the list; while mBalance is null
                // this check fails and the call gets 404.
                if (mBalance != null && request.getPath().startsWith("/account-detail/api/v1.1/individual/1/account-main")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"result\":{\"main\":{\"amount\":" + mBalance + "},"
                            + "\"promo\":{\"amount\":0},\"voice\":{\"amount\":0},\"data\":{\"amount\":0}}}");
                }
                if (request.getPath().startsWith("/csm/v1.0/api/vas-package/special-packs")) {
                    // One giftable package, DATA1G named "Data 1GB", priced 1000.
                    return new MockResponse().setBody("{\"status\":0,\"result\":[{\"id\":\"DATA1G\",\"name\":\"Data 1GB\","
                            + "\"price\":1000,\"giftable\":true,\"vasPackPayments\":[]}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        mApp = TestSupport.app();
        // the account list is kept for the process: each test starts from the server's list
        Field cached = AccountMytelManager.class.getDeclaredField("accountMytelManager");
        cached.setAccessible(true);
        // The field is static, so it is set with a null receiver.
        cached.set(null, null);
        TestSupport.signIn("959123456789", "token-1");
        mApp.getPref().edit().putString("SC_KEY_ACCESS_TOKEN", "sc-token").apply();
    }

    @After
    public void tearDown() throws Exception {
        SelfCareServer.logOut(mApp);
        mServer.shutdown();
    }

    @Test
    public void showsTheAccountsAndOpensAllPackages() throws Exception {
        HomeActivity home = openSelfCareTab();
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag(TabHomeHelper.HomeTab.tab_selfcare.name());

        // The subscriber's own number, as the account list gives it, with its main balance.
        assertTrue(TestSupport.waitFor(() -> SelfCareServer.hasText(tab.getView(), "09123456789")));
        // With no balance call answered, the card shows the 1500 from the account list.
        assertTrue(SelfCareServer.hasText(tab.getView(), SCUtils.numberFormat(1500)));
        // get() throws if the account list was never requested, failing the test.
        RecordedRequest accounts = mRequests.stream()
                .filter(r -> r.getPath().startsWith("/csm/v1.0/api/individual/subscription")).findFirst().get();
        // The self-care calls carry the stored token as a Bearer header.
        assertEquals("Bearer sc-token", accounts.getHeader("Authorization"));

        // The more-packages link opens TabSelfCareActivity on the my-package tab.
        tab.getView().findViewById(R.id.tvMorePackage).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(TabSelfCareActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(TabSelfCareActivity.TAB_MY_PACKAGE, next.getIntExtra(TabSelfCareActivity.TYPE, -1));
    }

    @Test
    public void theCardShowsTheBalanceThatTheBalanceCallGives() throws Exception {
        // Set before Home opens, so the first balance call is answered with 3210.
        mBalance = 3210L;
        HomeActivity home = openSelfCareTab();
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag(TabHomeHelper.HomeTab.tab_selfcare.name());

        assertTrue(TestSupport.waitFor(() -> SelfCareServer.hasText(tab.getView(), SCUtils.numberFormat(3210))));
        // The list's 1500 must be replaced, not shown alongside.
        assertFalse(SelfCareServer.hasText(tab.getView(), SCUtils.numberFormat(1500)));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aFingerOnAPackagesBuyGoesOnToItsPurchase() throws Exception {
        HomeActivity home = openSelfCareTab();
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag(TabHomeHelper.HomeTab.tab_selfcare.name());
        RecyclerView packs = tab.getView().findViewById(R.id.rcv_fju_pack);
        // Waits until the package list has bound its first row with the package's name.
        assertTrue(TestSupport.waitFor(() -> packs.getChildCount() > 0 && SelfCareServer.hasText(packs.getChildAt(0), "Data 1GB")));
        View card = packs.getChildAt(0);
        // The user scrolls the page until the package shows.
        card.requestRectangleOnScreen(new Rect(0, 0, card.getWidth(), card.getHeight()), true);
        // Lets the scroll queued on the main looper finish.
        shadowOf(Looper.getMainLooper()).idle();
        View buy = card.findViewById(R.id.btnBuy);
        // Buy must be labelled, shown and have a height, or the tap on screen would land
        // elsewhere.
        assertTrue("Buy labelled", SelfCareServer.hasText(buy, "Buy") && buy.isShown() && buy.getHeight() > 0);

        // The tap goes through Home's window at the button's position on screen.
        TestSupport.tapOnScreen(home, buy);

        // The purchase opens, with its loading over it while it asks for the wallets.
        assertTrue("the package's purchase opens", ShadowDialog.getShownDialogs().stream()
                .anyMatch(dialog -> dialog instanceof PackageDetailDialogV2 && dialog.isShowing()));
    }

    /**
     * Opens Home with HOME_TAB_ENUM naming the self-care tab and fails unless the fragment tagged
     * with that tab's name is an SCHomeFragment; the tests look the tab up again by the same tag.
     */
    private HomeActivity openSelfCareTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("HOME_TAB_ENUM", TabHomeHelper.HomeTab.tab_selfcare.toString());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag(TabHomeHelper.HomeTab.tab_selfcare.name());
        assertTrue(String.valueOf(tab), tab instanceof SCHomeFragment);
        return home;
    }
}
