/*
 * Drives FTTHActivity against a MockWebServer that serves best-selling plans, other plans and two
 * linked accounts, and returns 404 for any other path. The FRAGMENT_KEY extra in the intent picks
 * the starting screen. The introduction test checks both plan lists, then taps Register on a best
 * seller and expects RegisterPackageFragment to carry that plan's code. The two home tests pin the
 * screen size, move the account strip, and tap through TestSupport.tapOnScreen. They check that
 * the bill screen or pre-pay screen that opens belongs to the account then in view. setUp signs in
 * and stores a self-care token, and tearDown logs out and stops the server.
 */
package com.jalrolix.mocha.module.selfcare.ftth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.jalrolix.mocha.module.selfcare.ftth.fragment.BillCheckingFragment;
import com.jalrolix.mocha.module.selfcare.ftth.fragment.PrePayFragment;
import com.jalrolix.mocha.module.selfcare.ftth.model.AccountFTTHModel;
import com.jalrolix.mocha.module.selfcare.ftth.fragment.RegisterPackageFragment;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The home internet introduction, as the ftthhome link with a referrer opens it: the plans on sale;
 * the FTTH home acts on the account its strip was swiped to.
 */
@RunWith(AppTestRunner.class)
public class FTTHActivityTest {
    private MockWebServer mServer;
    private ApplicationController mApp;

    @Before
    public void setUp() throws Exception {
        mServer = SelfCareServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/ftth-myid/api/v1/best-packages")) {
                    // The second plan has no promotion texts: not shown among the best sellers.
                    return new MockResponse().setBody("{\"errorCode\":0,\"result\":["
                            + "{\"name\":\"Fiber 50\",\"packageCode\":\"F50\",\"promoEn\":\"50% off\",\"promoMm\":\"50%\"},"
                            + "{\"name\":\"Fiber 10\",\"packageCode\":\"F10\"}]}");
                }
                // This single entry is what the first test waits for before it reads either list.
                if (path.startsWith("/ftth-myid/api/v1/other-packages")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"result\":["
                            + "{\"name\":\"Fiber 100\",\"packageCode\":\"F100\"}]}");
                }
                // Two accounts: ftth-2 is checked on the second card and in the bill spinner, and
                // ftth-1 in the pre-pay arguments.
                if (path.startsWith("/ftth-myid/api/v1/customer/get-ftth-pkg-info")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"result\":["
                            + "{\"account\":\"ftth-1\",\"status\":\"Active\",\"totalPay\":120000},"
                            + "{\"account\":\"ftth-2\",\"status\":\"Active\",\"totalPay\":35000}]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        mApp = TestSupport.app();
        TestSupport.signIn("959123456789", "token-1");
        // Stores a self-care access token under SC_KEY_ACCESS_TOKEN in addition to the sign-in.
        mApp.getPref().edit().putString("SC_KEY_ACCESS_TOKEN", "sc-token").apply();
    }

    @After
    public void tearDown() throws Exception {
        SelfCareServer.logOut(mApp);
        mServer.shutdown();
    }

    @Test
    public void showsThePlansAndRegistersForOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FTTHActivity.class)
                .putExtra(FTTHActivity.FRAGMENT_KEY, FTTHActivity.INTRODUCTION_FRAGMENT);
        FTTHActivity activity = Robolectric.buildActivity(FTTHActivity.class, intent).setup().get();
        RecyclerView best = activity.findViewById(R.id.rcvBestPackage);
        RecyclerView other = activity.findViewById(R.id.rcvOtherPackage);

        // Only the other list is awaited, and the best list is read directly afterwards. It must
        // hold 1 of the 2 served plans, because Fiber 10 has no promotion texts.
        assertTrue(TestSupport.waitFor(() -> other.getAdapter().getItemCount() == 1));
        assertEquals(1, best.getAdapter().getItemCount());
        assertTrue(SelfCareServer.rowShows(best, "Fiber 50"));
        assertTrue(SelfCareServer.rowShows(other, "Fiber 100"));

        SelfCareServer.layOutRow(best, 0);
        best.getChildAt(0).findViewById(R.id.btnRegister).performClick();
        // The screen swap is awaited by type, and the new fragment's PACKAGE_CODE must be F50, the
        // code of the tapped best-seller row.
        assertTrue(TestSupport.waitFor(() -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.frameContainer) instanceof RegisterPackageFragment));
        assertEquals("F50", activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer)
                .getArguments().getString("PACKAGE_CODE"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aFingerOnTopUpOfTheSecondAccountOpensItsBill() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FTTHActivity.class)
                .putExtra(FTTHActivity.FRAGMENT_KEY, FTTHActivity.FTTH_HOME_FRAGMENT);
        FTTHActivity activity = Robolectric.buildActivity(FTTHActivity.class, intent).setup().get();
        RecyclerView accounts = activity.findViewById(R.id.recyclerViewAddAccount);
        // Both accounts must be bound before the strip is moved.
        assertTrue(TestSupport.waitFor(() -> accounts.getAdapter().getItemCount() == 2));

        // Swiped on to the second account's card, the finger goes on its Top up.
        accounts.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        View card = accounts.getLayoutManager().findViewByPosition(1);
        // The card's text confirms it is the ftth-2 row before it is tapped.
        assertTrue(SelfCareServer.hasText(card, "ftth-2"));
        View topUp = card.findViewById(R.id.tvTopUp);
        TestSupport.tapOnScreen(activity, topUp);

        assertTrue(TestSupport.waitFor(() -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.frameContainer) instanceof BillCheckingFragment));
        BillCheckingFragment bill = (BillCheckingFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.frameContainer);
        // POSITION 1 and the spinner's selection of ftth-2 both tie the opened bill to the card in
        // view rather than to the first account.
        assertEquals(1, bill.getArguments().getInt("POSITION"));
        Spinner account = bill.getView().findViewById(R.id.spinnerBill);
        assertEquals("ftth-2", account.getSelectedItem());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aPrePayAfterSwipingBackToTheFirstAccountIsForTheFirstAccount() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FTTHActivity.class)
                .putExtra(FTTHActivity.FRAGMENT_KEY, FTTHActivity.FTTH_HOME_FRAGMENT);
        FTTHActivity activity = Robolectric.buildActivity(FTTHActivity.class, intent).setup().get();
        RecyclerView accounts = activity.findViewById(R.id.recyclerViewAddAccount);
        assertTrue(TestSupport.waitFor(() -> accounts.getAdapter().getItemCount() == 2));

        // The strip is swiped on to the second account, then back to the first.
        accounts.smoothScrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        accounts.smoothScrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The finger goes on the Pre pay shortcut, the second of the services.
        RecyclerView content = activity.findViewById(R.id.recyclerView);
        // The services row is the first child of the home's content list, and its position 1 is
        // Pre pay, which is confirmed by its label before the tap.
        RecyclerView services = content.getChildAt(0).findViewById(R.id.recyclerView);
        View prePay = services.getLayoutManager().findViewByPosition(1);
        assertTrue(SelfCareServer.hasText(prePay, activity.getString(R.string.sc_pre_pay)));
        TestSupport.tapOnScreen(activity, prePay);

        assertTrue(TestSupport.waitFor(() -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.frameContainer) instanceof PrePayFragment));
        // ACCOUNT_FTTH holds the account as a Serializable, and it must be ftth-1, the account the
        // strip was swiped back to.
        AccountFTTHModel account = (AccountFTTHModel) activity.getSupportFragmentManager()
                .findFragmentById(R.id.frameContainer).getArguments().getSerializable("ACCOUNT_FTTH");
        assertEquals("ftth-1", account.getAccount());
    }
}
