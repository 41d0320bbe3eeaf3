/*
 * Robolectric tests of the plan screen that ModuleFullScreenActivity opens under the tag
 * "PlanFragment", backed by a MockWebServer from SelfCareServer.start. The server serves the
 * mPlans JSON for the all-package path and 404 for any other path. setUp starts the server, loads
 * the app, signs an account in and stores a self-care access token. Each test sets mPlans before
 * building an activity, because the dispatcher reads the field afresh on every request; tearDown
 * logs the self-care session out and shuts the server down.
 */
package com.jalrolix.mocha.fragment.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.ModuleFullScreenActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The plan screen (the sub-plan deep link): the plans the server offers, and which one is held. */
@RunWith(AppTestRunner.class)
public class PlanFragmentTest {
    /**
     * Matched with startsWith, so the request still counts when a query string follows the path.
     */
    private static final String ALL_PACKAGE = "/myid-sub-plan/public/api/v1/all-package";
    /**
     * The dispatcher adds from the server's thread while the test reads on its own, so the list
     * must allow both at once.
     */
    private final List<RecordedRequest> mRequests = new CopyOnWriteArrayList<>();
    private MockWebServer mServer;
    private ApplicationController mApp;
    /**
     * Read at request time, not at setup, so changing it between two activities changes only the
     * later load.
     */
    private String mPlans;

    @Before
    public void setUp() throws Exception {
        mServer = SelfCareServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                mRequests.add(request);
                // Any other request is still recorded but gets 404, so the screen sees only the
                // plan list succeed.
                if (request.getPath().startsWith(ALL_PACKAGE)) {
                    return new MockResponse().setBody(mPlans);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        mApp = TestSupport.app();
        TestSupport.signIn("959123456789", "token-1");
        // The value checked later as "Bearer sc-token" in the first request's Authorization
        // header.
        mApp.getPref().edit().putString("SC_KEY_ACCESS_TOKEN", "sc-token").apply();
    }

    @After
    public void tearDown() throws Exception {
        SelfCareServer.logOut(mApp);
        mServer.shutdown();
    }

    @Test
    public void showsThePlansAndAsksBeforeSubscribing() throws Exception {
        mPlans = plans(false, false);
        ModuleFullScreenActivity activity = Robolectric.buildActivity(ModuleFullScreenActivity.class).setup().get();
        Fragment plan = activity.getSupportFragmentManager().findFragmentByTag("PlanFragment");
        assertNotNull(plan);

        // waitFor runs the main looper until the answer has been bound; "Plus" is the first
        // package's name from plans().
        assertTrue(TestSupport.waitFor(() -> SelfCareServer.hasText(plan.getView(), "Plus")));
        assertTrue(SelfCareServer.hasText(plan.getView(), "3000Ks/month"));
        // Index 0 is the first request the server received, which this test takes to be the plan
        // list request.
        assertEquals("Bearer sc-token", mRequests.get(0).getHeader("Authorization"));
        View subscribe = plan.getView().findViewById(R.id.btnSubscirbe);
        assertEquals(View.VISIBLE, subscribe.getVisibility());

        subscribe.performClick();
        SelfCareServer.settle();
        Fragment confirm = plan.getParentFragmentManager().findFragmentByTag("DialogConfirmV2");
        // String.valueOf puts what was found, or null, in the failure message.
        assertTrue(String.valueOf(confirm), confirm instanceof DialogFragment);
        assertTrue(SelfCareServer.hasText(((DialogFragment) confirm).getDialog().getWindow().getDecorView(),
                mApp.getString(R.string.are_you_sure_subscribe)));
    }

    @Test
    public void theBoughtPlanIsKeptAndProWins() throws Exception {
        mPlans = plans(true, true);
        Robolectric.buildActivity(ModuleFullScreenActivity.class).setup();
        assertTrue(TestSupport.waitFor(() -> "MYID_PRO".equals(mApp.getPref().getString("package_code", null))));

        mPlans = plans(true, false);
        Robolectric.buildActivity(ModuleFullScreenActivity.class).setup();
        assertTrue(TestSupport.waitFor(() -> "MYID_PLUS".equals(mApp.getPref().getString("package_code", null))));

        // With nothing bought, the expected package_code is an empty string rather than the
        // earlier code.
        mPlans = plans(false, false);
        Robolectric.buildActivity(ModuleFullScreenActivity.class).setup();
        assertTrue(TestSupport.waitFor(() -> "".equals(mApp.getPref().getString("package_code", null))));
    }

    @Test
    public void turningTheScreenKeepsOnePlanPage() throws Exception {
        mPlans = plans(false, false);
        ActivityController<ModuleFullScreenActivity> controller = Robolectric.buildActivity(ModuleFullScreenActivity.class).setup();
        // recreate stands in for turning the screen; afterwards the container must hold one view
        // and the manager one fragment, not two.
        controller.recreate();
        SelfCareServer.settle();

        ViewGroup container = controller.get().findViewById(R.id.fragment_container);
        assertEquals(1, container.getChildCount());
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    /**
     * Two packages, Plus at 3000 and Pro at 5000. The flags set only isBought; plans(true, false),
     * for example, marks Plus alone as bought.
     */
    private static String plans(boolean plusBought, boolean proBought) {
        return "{\"success\":true,\"result\":["
                + "{\"packageCode\":\"MYID_PLUS\",\"name\":\"Plus\",\"description\":\"More\",\"price\":3000,"
                + "\"isBought\":" + plusBought + ",\"benefits\":[{\"name\":\"Ads free\",\"description\":\"\"}]},"
                + "{\"packageCode\":\"MYID_PRO\",\"name\":\"Pro\",\"description\":\"Most\",\"price\":5000,"
                + "\"isBought\":" + proBought + ",\"benefits\":[]}]}";
    }
}
