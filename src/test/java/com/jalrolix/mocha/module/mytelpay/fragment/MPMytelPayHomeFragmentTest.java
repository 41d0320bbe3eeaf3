/*
 * Checks the wallet home against a stubbed server that lists two services and one linked wallet
 * that is not the default. The first test waits for the service grid to show both entries and
 * clicks the second. It then walks through the cash-in list to the bank sheet and reads its
 * not-connected note. The second test taps the balance eye in the collapsed header and expects the
 * mask to stay. sheet finds a laid-out fragment of a given type, so each step can wait for the
 * next one to appear.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.module.mytelpay.ConnectMytelPayActivity;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The wallet home: its service grid shows what the server lists, and the cash-in service leads to
 * the bank steps.
 */
@RunWith(AppTestRunner.class)
public class MPMytelPayHomeFragmentTest {
    private MockWebServer mServer;
    private ApplicationController mApp;

    @Before
    public void setUp() throws Exception {
        mServer = SelfCareServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Two services in this order, so the grid holds two rows and the cash-in one sits
                // at index 1.
                if (request.getPath().contains("service-available")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"result\":["
                            + "{\"code\":\"TOP_UP\",\"name\":\"Top up\"},{\"code\":\"CASH_IN_OUT\",\"name\":\"Cash in\"}]}");
                }
                if (request.getPath().contains("mytelpay/get-list")) {
                    // One linked wallet, not marked as the default one.
                    return new MockResponse().setBody("{\"errorCode\":0,\"result\":[{\"phoneNumber\":\"959123456789\","
                            + "\"walletName\":\"Aung Aung\",\"amount\":5000,\"defaultAccount\":false}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        mApp = TestSupport.app();
        TestSupport.signIn("959123456789", "token-1");
        // Stored for the wallet calls, which send it as their bearer token.
        mApp.getPref().edit().putString("SC_KEY_ACCESS_TOKEN", "sc-token").apply();
    }

    @After
    public void tearDown() throws Exception {
        SelfCareServer.logOut(mApp);
        mServer.shutdown();
    }

    @Test
    public void cashInServiceOpensTheBankSteps() throws Exception {
        ConnectMytelPayActivity activity = Robolectric.buildActivity(ConnectMytelPayActivity.class,
                ConnectMytelPayActivity.getCallingIntent(RuntimeEnvironment.getApplication(),
                        ConnectMytelPayActivity.LINK_MYTEL_PAY, null)).setup().get();
        // Added on top of the link step that the screen opens with.
        MPMytelPayHomeFragment home = MPMytelPayHomeFragment.newInstance();
        activity.transactionFragment(home, home.getName());
        // The grid is read through the fragment's fields; the list must exist and both services be
        // laid out before index 1 below is valid.
        assertTrue(TestSupport.waitFor(() -> home.rcvService != null && home.rcvService.getChildCount() == 2));
        View cashIn = home.rcvService.getChildAt(1);
        // contentEquals compares against the CharSequence the view holds, whatever its concrete
        // type.
        assertTrue("Cash in".contentEquals(((TextView) cashIn.findViewById(R.id.txt_name)).getText()));
        cashIn.performClick();

        // More than one option must be laid out before the second one is clicked.
        assertTrue(TestSupport.waitFor(() -> sheet(activity, MPCashInFragment.class) != null
                && ((RecyclerView) sheet(activity, MPCashInFragment.class).findViewById(R.id.rcv_choose_cashin)).getChildCount() > 1));
        ((RecyclerView) sheet(activity, MPCashInFragment.class).findViewById(R.id.rcv_choose_cashin)).getChildAt(1).performClick();

        // Waits for both the bank sheet's view and its note, since the sheet appears only after
        // the click is handled.
        assertTrue(TestSupport.waitFor(() -> sheet(activity, MPBankFragment.class) != null
                && sheet(activity, MPBankFragment.class).findViewById(R.id.txt_not_connect_mtp_acc) != null));
        TextView note = sheet(activity, MPBankFragment.class).findViewById(R.id.txt_not_connect_mtp_acc);
        // Only the link-prompt part of the note is checked, not its whole text.
        assertTrue(note.getText().toString().contains(activity.getString(R.string.mp_click_here)));
    }

    @Test
    public void theBalanceEyeKeepsTheMaskWhenNoWalletIsTheDefault() throws Exception {
        ConnectMytelPayActivity activity = Robolectric.buildActivity(ConnectMytelPayActivity.class,
                ConnectMytelPayActivity.getCallingIntent(RuntimeEnvironment.getApplication(),
                        ConnectMytelPayActivity.LINK_MYTEL_PAY, null)).setup().get();
        MPMytelPayHomeFragment home = MPMytelPayHomeFragment.newInstance();
        activity.transactionFragment(home, home.getName());
        // The wallet block must be visible before its eye button is used.
        assertTrue(TestSupport.waitFor(() -> home.viewMytelPay != null && home.viewMytelPay.getVisibility() == View.VISIBLE));

        home.btnSeeBalanceCollapse.performClick();

        // With the only wallet not marked as default, the balance must stay masked as six
        // asterisks.
        assertEquals("******", home.txtMpBalanceCollapse.getText().toString());
    }

    private static View sheet(ConnectMytelPayActivity activity, Class<?> type) {
        // Returns the first fragment of the type whose view exists. A fragment that is added but
        // has no view yet is skipped, so callers get null until it is laid out.
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).map(f -> f.getView()).filter(v -> v != null).findFirst().orElse(null);
    }
}
