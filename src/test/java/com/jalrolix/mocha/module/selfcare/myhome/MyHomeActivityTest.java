/*
 * Drives the home-bill screens through Robolectric against a local mock server whose dispatcher
 * answers by request path: the linked-meter lookup, one meter's open bills, the Mytel Pay link,
 * unpaid transactions for meters W-7 and E-7, and bill creation, with 404 for anything else. Each
 * test sets MyHomeManager's singleton state and preferences, starts activities, and then checks
 * either what the screen shows or the requests recorded in mRequests. setUp must run first: it
 * starts the server, signs in and stores the self-care access token in the app preferences.
 * MyHomeManager outlives a single test, so tearDown clears both accounts and the first-open flag
 * before signing out and stopping the server.
 */
package com.jalrolix.mocha.module.selfcare.myhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.module.keeng.event.EventHelper;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.jalrolix.mocha.module.selfcare.myhome.fragment.BillListFragment;
import com.jalrolix.mocha.module.selfcare.myhome.fragment.FillMeterAccountFragment;
import com.jalrolix.mocha.module.selfcare.myhome.adapter.TransactionAdapter;
import com.jalrolix.mocha.module.selfcare.myhome.fragment.MyHomeHistoryFragment;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.UserInformationModel;
import com.jalrolix.mocha.module.tab_home.event.PayBillEvent;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** My home: with a linked water account the entry opens the bill screen, which asks for its unpaid bills. */
@RunWith(AppTestRunner.class)
public class MyHomeActivityTest {
    /**
     * Holds every request the server sees, in arrival order. The dispatcher adds on the server's
     * thread while tests stream over the list on the test thread, and copy-on-write iteration
     * gives each stream a stable snapshot.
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
                // Matches by prefix, so any user id after findById gets the same answer: one water
                // meter with contract W-9.
                if (request.getPath().startsWith("/customer-billing-mgnt/v1.2/user/findById/")) {
                    // The water meter the subscriber has linked (on this device or another).
                    return new MockResponse().setBody("{\"errorCode\":0,\"result\":{\"id\":\"2\","
                            + "\"meterObj\":{\"contractId\":\"W-9\"}}}");
                }
                // Only meter code W-100, the one typed in the pay-other-bill test, gets bills; any
                // other code falls through to 404.
                if (request.getPath().startsWith("/customer-billing-mgnt/v1.2/pay-other-bill/active/?accountNumber=W-100")) {
                    // Two unpaid bills of the meter, one a period.
                    return new MockResponse().setBody("{\"errorCode\":0,\"result\":["
                            + "{\"Period\":\"05/2024\",\"BillData\":[{\"BillAmount\":\"4500\",\"BillName\":\"Daw Hla\","
                            + "\"BillNo\":\"B-11\",\"BillType\":\"0\"}]},"
                            + "{\"Period\":\"06/2024\",\"BillData\":[{\"BillAmount\":\"7200\",\"BillName\":\"U Aung\","
                            + "\"BillNo\":\"B-12\",\"BillType\":\"0\"}]}]}");
                }
                if (request.getPath().startsWith("/myid-mytelpay/v1.0/api/mytelpay")) {
                    // The subscriber's own number is linked to Mytel Pay.
                    return new MockResponse().setBody("{\"errorCode\":200,\"result\":["
                            + "{\"phoneNumber\":\"959123456789\",\"amount\":50000}]}");
                }
                // Suffix matches on the two meters the reload test links. The unpaid/W-9 request
                // made by the first test gets 404, which is enough there because that test only
                // checks that the request was made.
                if (request.getPath().endsWith("/payment-transaction/unpaid/W-7")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"result\":[" + bill("W-T1") + "]}");
                }
                if (request.getPath().endsWith("/payment-transaction/unpaid/E-7")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"result\":[" + bill("E-T1") + "," + bill("E-T2") + "]}");
                }
                // Answers any bill number after makeBill with the same service id.
                if (request.getPath().startsWith("/customer-billing-mgnt/v1.2/payment-transaction/makeBill/")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"result\":{\"serviceId\":\"S-1\"}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        mApp = TestSupport.app();
        // The signed-in number 959123456789 is also the number the Mytel Pay answer lists as
        // linked.
        TestSupport.signIn("959123456789", "token-1");
        mApp.getPref().edit().putString("SC_KEY_ACCESS_TOKEN", "sc-token").apply();
    }

    @After
    public void tearDown() throws Exception {
        // MyHomeManager is a singleton shared by every test in the process. Without this reset, a
        // linked account or the first-open flag set by one test would carry into the next.
        MyHomeManager.getInstance().setWaterAccount(null);
        MyHomeManager.getInstance().setElectricityAccount(null);
        MyHomeManager.getInstance().getSharedPreferences().edit().remove("open_first_key").apply();
        SelfCareServer.logOut(mApp);
        mServer.shutdown();
    }

    @Test
    public void aLinkedAccountOpensItsBills() throws Exception {
        // As the account sheet leaves it after linking a water meter.
        MyHomeManager.getInstance().getSharedPreferences().edit().putBoolean("open_first_key", false).apply();
        UserInformationModel water = MyHomeManager.getInstance().getGson()
                .fromJson("{\"id\":\"1\",\"meterObj\":{\"contractId\":\"W-9\"}}", UserInformationModel.class);
        // Index 0 is the water slot and 1 the electricity slot: the second test pairs 1 with an
        // electricity meter and then clears water on its own.
        MyHomeManager.getInstance().changeAccount(0, water);

        // Robolectric records the intent that clickMyHomeFunc starts instead of launching it, so
        // the test reads it back with getNextStartedActivity and builds MyHomeActivity from that
        // same intent.
        BaseSlidingFragmentActivity host = Robolectric.buildActivity(BaseSlidingFragmentActivity.class).setup().get();
        MyHomeManager.getInstance().clickMyHomeFunc(host);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MyHomeActivity.class.getName(), next.getComponent().getClassName());

        MyHomeActivity activity = Robolectric.buildActivity(MyHomeActivity.class, next).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer)
                instanceof MyHomeHistoryFragment);
        // waitFor polls because the bill list loads asynchronously. The server answers this path
        // with 404; only the request itself is checked.
        assertTrue(TestSupport.waitFor(() -> mRequests.stream().anyMatch(r ->
                r.getPath().endsWith("/customer-billing-mgnt/v1.2/payment-transaction/unpaid/W-9"))));
    }

    @Test
    public void aMeterLinkedElsewhereIsTakenWhenOnlyTheOtherKindIsHere() throws Exception {
        // With the first-open flag false and only electricity linked locally, clickMyHomeFunc is
        // expected to take the water meter from the findById answer, which is W-9.
        MyHomeManager.getInstance().getSharedPreferences().edit().putBoolean("open_first_key", false).apply();
        MyHomeManager.getInstance().changeAccount(1, MyHomeManager.getInstance().getGson()
                .fromJson("{\"id\":\"3\",\"meterObj\":{\"contractId\":\"E-1\"}}", UserInformationModel.class));
        // Cleared after changeAccount, so whatever changeAccount left in the water slot, the local
        // side starts with the electricity meter only.
        MyHomeManager.getInstance().setWaterAccount(null);

        BaseSlidingFragmentActivity host = Robolectric.buildActivity(BaseSlidingFragmentActivity.class).setup().get();
        MyHomeManager.getInstance().clickMyHomeFunc(host);

        // The server knows a water meter: it becomes the local water account, kept for the next start.
        assertTrue(TestSupport.waitFor(() -> MyHomeManager.getInstance().getWaterAccount() != null));
        assertEquals("W-9", MyHomeManager.getInstance().getWaterAccount().getMeterObj().getContractId());
        // The water_account_key preference is checked for W-9 as well as the in-memory account,
        // which shows the meter is persisted for the next start and not only held in the
        // singleton.
        assertTrue(MyHomeManager.getInstance().getSharedPreferences().getString("water_account_key", "").contains("W-9"));
    }

    /**
     * Pay other bills, Water, a meter code and Continue: the bills of that meter show one under the
     * other, each with its amount, bill number and name under their titles; a finger on the second
     * selects it and Pay pays that one.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theOtherBillsShowOneUnderTheOtherAndAFingerPicksTheOneToPay() throws Exception {
        // Opens MyHomeActivity directly on the pay-bill fragment through FRAGMENT_KEY, without the
        // account flow the other tests go through.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyHomeActivity.class)
                .putExtra(MyHomeActivity.FRAGMENT_KEY, MyHomeActivity.PAY_BILL_FRAGMENT);
        MyHomeActivity activity = Robolectric.buildActivity(MyHomeActivity.class, intent).setup().get();
        // Taps the Water tile of the first fragment. waitFor then polls until the container holds
        // FillMeterAccountFragment, because the fragment swap is not immediate.
        TestSupport.tapOnScreen(activity, current(activity).getView().findViewById(R.id.viewWater));
        assertTrue(TestSupport.waitFor(() -> current(activity) instanceof FillMeterAccountFragment));
        View fill = current(activity).getView();
        ((EditText) fill.findViewById(R.id.edtMeter)).setText("W-100");
        TestSupport.tapOnScreen(activity, fill.findViewById(R.id.btnContinue));
        assertTrue(TestSupport.waitFor(() -> current(activity) instanceof BillListFragment));

        RecyclerView list = current(activity).getView().findViewById(R.id.recyclerView);
        // Requires exactly two children and a non-zero height on the second one, so both rows are
        // laid out before their bounds are compared.
        assertTrue(TestSupport.waitFor(() -> list.getChildCount() == 2 && list.getChildAt(1).getHeight() > 0));
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        // Bounds are in the RecyclerView's coordinates, so the second row's top at or below the
        // first row's bottom means the rows stack vertically rather than side by side.
        assertTrue("one under the other", second.getTop() >= first.getBottom());
        // The second row's bottom within the list height means both bills fit on the 640dp-high
        // screen set by the qualifiers, with no scrolling.
        assertTrue("both on screen", second.getBottom() <= list.getHeight());
        assertRow(first, "4500", "B-11", "Daw Hla");
        assertRow(second, "7200", "B-12", "U Aung");

        // The row takes no tap in the first 800 ms of the clock (counted from the device's start):
        // a reader takes a moment over the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The main looper has been advanced one second, past the 800 ms mark, so this tap on the
        // second row is accepted.
        TestSupport.tapOnScreen(activity, second);
        // Selection shows as text colour: the chosen row's amount title and amount turn white,
        // while the first row's amount stays black.
        assertTrue(TestSupport.waitFor(() -> color(list, 1, R.id.tvTitleAmount) == Color.WHITE));
        assertEquals(Color.WHITE, color(list, 1, R.id.tvAmount));
        assertEquals(Color.BLACK, color(list, 0, R.id.tvAmount));

        // Pay posts makeBill with the selected bill's number, so B-12 rather than B-11 in the path
        // shows that the tap picked the second bill.
        TestSupport.tapOnScreen(activity, current(activity).getView().findViewById(R.id.btnPay));
        assertTrue(TestSupport.waitFor(() -> mRequests.stream().anyMatch(r -> "POST".equals(r.getMethod())
                && r.getPath().endsWith("/customer-billing-mgnt/v1.2/payment-transaction/makeBill/B-12"))));
    }

    /**
     * The second electricity bill is paid while a reload of the cards (an account change) has set
     * the shown type back to water: the paid electricity card goes, the water bill stays unpaid.
     */
    @Test
    public void aBillPaidAfterAReloadLeavesTheCardOfTheOtherKind() throws Exception {
        // Both meters have known unpaid answers: W-7 has one transaction and E-7 has two, so the
        // card list totals three.
        UserInformationModel water = MyHomeManager.getInstance().getGson()
                .fromJson("{\"id\":\"1\",\"meterObj\":{\"contractId\":\"W-7\"}}", UserInformationModel.class);
        UserInformationModel electricity = MyHomeManager.getInstance().getGson()
                .fromJson("{\"id\":\"3\",\"meterObj\":{\"contractId\":\"E-7\"}}", UserInformationModel.class);
        MyHomeManager.getInstance().setWaterAccount(water);
        MyHomeManager.getInstance().setElectricityAccount(electricity);
        // Built without extras, unlike the other tests, so the activity opens its default
        // fragment, and the test reads the bill cards from that fragment's
        // recyclerViewTransaction.
        MyHomeActivity activity = Robolectric.buildActivity(MyHomeActivity.class).setup().get();
        RecyclerView list = current(activity).getView().findViewById(R.id.recyclerViewTransaction);
        TransactionAdapter adapter = (TransactionAdapter) list.getAdapter();
        // Water comes first: position 0 is W-T1, and positions 1 and 2 are E-T1 and E-T2, as the
        // final assertions read them.
        assertTrue(TestSupport.waitFor(() -> adapter.getItems().size() == 3));

        // the user swipes to the second electricity bill and pays it
        list.smoothScrollToPosition(2);
        // idleFor lets the smooth scroll finish. The unit label then reading kWh shows that the
        // electricity card is the one on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Unit: kWh", ((TextView) current(activity).getView().findViewById(R.id.tvUnit)).getText().toString());
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btnPayNow).performClick();
        // Reloading the electricity account between the tap and the payment result is the account
        // change that resets the shown type. The list must refill to three items before the result
        // is posted.
        MyHomeManager.getInstance().changeAccount(1, electricity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.waitFor(() -> adapter.getItems().size() == 3));
        // The payment result is posted as sticky, so it is delivered even to a subscriber that
        // registers after the post.
        EventHelper.getDefault().postSticky(new PayBillEvent(true));
        shadowOf(Looper.getMainLooper()).idle();

        // Only E-T2, the paid card at position 2, must go, so three cards less one leaves two:
        // W-T1 stays UNPAID and E-T1 stays.
        assertEquals(2, adapter.getItems().size());
        assertEquals("W-T1", adapter.getItems().get(0).getPaymentTransId());
        assertEquals("UNPAID", adapter.getItems().get(0).getPaymentStatus());
        assertEquals("E-T1", adapter.getItems().get(1).getPaymentTransId());
    }

    /**
     * Builds one unpaid transaction in the shape the unpaid endpoint returns. Only the id varies;
     * the charge of 1200 and the 12 used units are fixed.
     */
    private static String bill(String id) {
        return "{\"paymentTransId\":\"" + id + "\",\"paymentStatus\":\"UNPAID\",\"totalCharge\":1200,"
                + "\"usageManagement\":{\"period\":\"06-2024\",\"usedUnit\":12,"
                + "\"contract\":{\"meterCode\":\"M-1\"}}}";
    }

    /**
     * Returns the fragment that currently sits in frameContainer. Tests call it again after each
     * navigation because the instance changes.
     */
    private static Fragment current(MyHomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }

    /** Each value stands beside its title, on the same line. */
    private static void assertRow(View row, String amount, String billNo, String name) {
        assertBeside(row, R.id.tvTitleAmount, "Amount", R.id.tvAmount, amount);
        assertBeside(row, R.id.tvTitleBillNum, "Bill number", R.id.tvBillNum, billNo);
        assertBeside(row, R.id.tvTitleName, "Name", R.id.tvName, name);
    }

    /**
     * Two views count as on one line when their vertical ranges overlap. For example, a title from
     * 0 to 40 and a value from 10 to 50 overlap because 0 < 50 and 10 < 40. The title must also
     * end at or to the left of where the value starts.
     */
    private static void assertBeside(View row, int titleId, String title, int valueId, String value) {
        TextView titleView = row.findViewById(titleId);
        TextView valueView = row.findViewById(valueId);
        assertEquals(title, titleView.getText().toString());
        assertEquals(value, valueView.getText().toString());
        assertTrue(title + " beside its value", titleView.getRight() <= valueView.getLeft()
                && titleView.getTop() < valueView.getBottom() && valueView.getTop() < titleView.getBottom());
    }

    /**
     * position is a child index of the RecyclerView, not an adapter position. It matches here
     * because the test has asserted that exactly two rows are children.
     */
    private static int color(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getCurrentTextColor();
    }
}
