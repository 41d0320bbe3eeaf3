/*
 * Exercises the self-care top-up screen, hosted in TabSelfCareActivity, against a MockWebServer.
 * The dispatcher answers the wallet, operator-check and special-bonus calls by path prefix. setUp
 * starts the server before signing in, and tearDown logs out before shutting the server down. One
 * test walks the screen as self-care home opens it: the prefilled number, operator and bonus texts
 * that arrive from the server, the wallet details and a quick amount. The other test checks that a
 * number typed over one delivered by a sticky recharge event survives a stop and restart.
 */
package com.jalrolix.mocha.module.selfcare.fragment.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.event.SCRechargeEvent;
import com.mytel.myid.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The top-up screen of self-care: the number to top up, its operator, and the e-wallet to pay from. */
@RunWith(AppTestRunner.class)
public class SCTopupRedesignFragmentTest {
    private MockWebServer mServer;
    private ApplicationController mApp;

    @Before
    public void setUp() throws Exception {
        mServer = SelfCareServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // The single wallet served here comes back in the first test as the wallet number
                // and the "12,500 Ks" balance.
                if (path.startsWith("/myid-mytelpay/v1.0/api/mytelpay")) {
                    return new MockResponse().setBody("{\"errorCode\":200,\"result\":["
                            + "{\"phoneNumber\":\"959123456780\",\"amount\":12500}]}");
                }
                // The operator code in this reply is asserted only through the "Operator:" label
                // the screen builds from it.
                if (path.startsWith("/myid/public/v1.0/util/check-operator")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"result\":\"MYTEL\"}");
                }
                // Only pinCodeBonusDescription is asserted, shown as "(2% bonus)";
                // bonusDescription is served but not checked.
                if (path.startsWith("/topup-redesign/myid-mytelpay/v1.0/api/topup/special-bonus")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"result\":{\"bonusDescription\":"
                            + "\"5% bonus\",\"pinCodeBonusDescription\":\"2% bonus\"}}");
                }
                // Any path other than these three gets a 404 response.
                return new MockResponse().setResponseCode(404);
            }
        });
        mApp = TestSupport.app();
        // The signed-in number "959123456789" is what the first test expects to see prefilled as
        // "09123456789".
        TestSupport.signIn("959123456789", "token-1");
    }

    @After
    public void tearDown() throws Exception {
        // Undoes the sign-in, then stops this test's server; setUp starts a new server for each
        // test.
        SelfCareServer.logOut(mApp);
        mServer.shutdown();
    }

    @Test
    public void showsTheNumberAndTheWalletToPayFrom() throws Exception {
        // As the self-care home opens it (SCHomeFragment.openSelfCare).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabSelfCareActivity.class)
                .putExtra(TabSelfCareActivity.TYPE, TabSelfCareActivity.TAB_TOPUP);
        TabSelfCareActivity activity = Robolectric.buildActivity(TabSelfCareActivity.class, intent).setup().get();
        View root = activity.findViewById(R.id.tabContent);

        // The subscriber's own number, its operator and the bonus of a scratch card.
        assertEquals("09123456789", ((EditText) root.findViewById(R.id.edt_phone_number)).getText().toString());
        // The operator and bonus texts come from server replies, so they are polled with waitFor,
        // while the phone number is already present after setup and is read directly.
        assertTrue(TestSupport.waitFor(() -> SelfCareServer.hasText(root, "Operator: Mytel")));
        assertTrue(TestSupport.waitFor(() -> SelfCareServer.hasText(root, "(2% bonus)")));

        // Paying from the e-wallet shows the wallet's number and balance.
        root.findViewById(R.id.rl_mytelpay).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.view_mytelpay_detail).getVisibility());
        assertEquals("09123456780", ((TextView) root.findViewById(R.id.tv_mytelpay_number)).getText().toString());
        assertEquals("12,500 Ks", ((TextView) root.findViewById(R.id.tv_mytelpay_balance)).getText().toString());

        // A quick amount fills the amount and lets the top-up go on.
        root.findViewById(R.id.tvTwo).performClick();
        assertEquals("2,000", ((EditText) root.findViewById(R.id.edt_amount_to_topup)).getText().toString());
        assertTrue(root.findViewById(R.id.btn_top_up).isEnabled());
    }

    @Test
    public void aNumberTypedAfterAPickedContactStaysWhenTheScreenComesBack() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabSelfCareActivity.class)
                .putExtra(TabSelfCareActivity.TYPE, TabSelfCareActivity.TAB_TOPUP);
        ActivityController<TabSelfCareActivity> screen = Robolectric.buildActivity(TabSelfCareActivity.class, intent).setup();
        EditText phone = screen.get().findViewById(R.id.edt_phone_number);
        try {
            // The contact picker hands back the chosen number, as ChooseSingleNumberFragment does.
            EventBus.getDefault().postSticky(new SCRechargeEvent("09111111111"));
            assertEquals("09111111111", phone.getText().toString());

            // The user then types another number, leaves the screen and comes back to it.
            phone.setText("09222222222");
            // Pause and stop, then restart and resume, keep the same activity and views, so phone
            // still refers to the live field while the sticky event stays on the bus.
            screen.pause().stop();
            screen.restart().resume();
            // Runs whatever the restart posted to the main thread before the field is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("09222222222", phone.getText().toString());
        } finally {
            // EventBus.getDefault() is shared by the whole process, so the sticky event is removed
            // here; left behind, it would reach subscribers in later tests.
            EventBus.getDefault().removeStickyEvent(SCRechargeEvent.class);
            screen.pause().stop().destroy();
        }
    }
}
