package com.jalrolix.mocha.module.selfcare.myhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.jalrolix.mocha.module.selfcare.myhome.fragment.MyHomeHistoryFragment;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.UserInformationModel;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** My home: with a linked water account the entry opens the bill screen, which asks for its unpaid bills. */
@RunWith(AppTestRunner.class)
public class MyHomeActivityTest {
    private final List<RecordedRequest> mRequests = new CopyOnWriteArrayList<>();
    private MockWebServer mServer;
    private ApplicationController mApp;

    @Before
    public void setUp() throws Exception {
        mServer = SelfCareServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                mRequests.add(request);
                if (request.getPath().startsWith("/customer-billing-mgnt/v1.2/user/findById/")) {
                    // The water meter the subscriber has linked (on this device or another).
                    return new MockResponse().setBody("{\"errorCode\":0,\"result\":{\"id\":\"2\","
                            + "\"meterObj\":{\"contractId\":\"W-9\"}}}");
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
        MyHomeManager.getInstance().changeAccount(0, water);

        BaseSlidingFragmentActivity host = Robolectric.buildActivity(BaseSlidingFragmentActivity.class).setup().get();
        MyHomeManager.getInstance().clickMyHomeFunc(host);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MyHomeActivity.class.getName(), next.getComponent().getClassName());

        MyHomeActivity activity = Robolectric.buildActivity(MyHomeActivity.class, next).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer)
                instanceof MyHomeHistoryFragment);
        assertTrue(TestSupport.waitFor(() -> mRequests.stream().anyMatch(r ->
                r.getPath().endsWith("/customer-billing-mgnt/v1.2/payment-transaction/unpaid/W-9"))));
    }

    @Test
    public void aMeterLinkedElsewhereIsTakenWhenOnlyTheOtherKindIsHere() throws Exception {
        MyHomeManager.getInstance().getSharedPreferences().edit().putBoolean("open_first_key", false).apply();
        MyHomeManager.getInstance().changeAccount(1, MyHomeManager.getInstance().getGson()
                .fromJson("{\"id\":\"3\",\"meterObj\":{\"contractId\":\"E-1\"}}", UserInformationModel.class));
        MyHomeManager.getInstance().setWaterAccount(null);

        BaseSlidingFragmentActivity host = Robolectric.buildActivity(BaseSlidingFragmentActivity.class).setup().get();
        MyHomeManager.getInstance().clickMyHomeFunc(host);

        // The server knows a water meter: it becomes the local water account, kept for the next start.
        assertTrue(TestSupport.waitFor(() -> MyHomeManager.getInstance().getWaterAccount() != null));
        assertEquals("W-9", MyHomeManager.getInstance().getWaterAccount().getMeterObj().getContractId());
        assertTrue(MyHomeManager.getInstance().getSharedPreferences().getString("water_account_key", "").contains("W-9"));
    }
}
