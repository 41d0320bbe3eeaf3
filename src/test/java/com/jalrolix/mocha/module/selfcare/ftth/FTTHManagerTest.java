/*
 * Tests FTTHManager's entry point against a server that returns two linked accounts; the second
 * account's verify flag is taken from mVerified when each request arrives. With FIST_OPEN_FTTH_KEY
 * absent and every account verified, the first clickFtthHomeFunc call shows the invite dialog and
 * starts nothing, and a second call starts FTTHActivity on its home screen. With that flag set to
 * false and an unverified account, the call adds the confirm-account bottom sheet instead. setUp
 * clears the singleton through reflection, so each test gets a manager built under the current
 * application, and tearDown removes the first-open flag.
 */
package com.jalrolix.mocha.module.selfcare.ftth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.jalrolix.mocha.module.selfcare.ftth.dialog.BottomSheetConfirmAccountFtth;
import com.jalrolix.mocha.module.selfcare.ftth.dialog.DialogInviteLinkAccountFTTH2;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The way into the home internet screens: the subscriber's linked accounts decide where it leads. */
@RunWith(AppTestRunner.class)
public class FTTHManagerTest {
    private MockWebServer mServer;
    private ApplicationController mApp;
    /**
     * volatile because the test thread writes it while the server's dispatcher thread reads it.
     */
    private volatile boolean mVerified;

    @Before
    public void setUp() throws Exception {
        mServer = SelfCareServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/csm/v1.0/api/ftth")) {
                    // mVerified is read on each request, so setting it at the start of a test
                    // changes this reply without a new server.
                    return new MockResponse().setBody("{\"errorCode\":0,\"result\":{\"ftthAccounts\":["
                            + "{\"account\":\"ftth-1\",\"verify\":true},"
                            + "{\"account\":\"ftth-2\",\"verify\":" + mVerified + "}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        mApp = TestSupport.app();
        TestSupport.signIn("959123456789", "token-1");
        mApp.getPref().edit().putString("SC_KEY_ACCESS_TOKEN", "sc-token").apply();
        // The manager keeps the preferences of the application it was first asked under: made anew.
        Field instance = FTTHManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() throws Exception {
        // Removing the flag puts the next test back to the unset state that the first test starts
        // from.
        mApp.getPref().edit().remove("FIST_OPEN_FTTH_KEY").apply();
        SelfCareServer.logOut(mApp);
        mServer.shutdown();
    }

    @Test
    public void firstInvitesThenOpensTheHome() throws Exception {
        mVerified = true;
        BaseSlidingFragmentActivity host = Robolectric.buildActivity(BaseSlidingFragmentActivity.class).setup().get();

        FTTHManager.getInstance().clickFtthHomeFunc(host);
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogInviteLinkAccountFTTH2));
        // While the invite dialog is up, no activity has been started.
        assertNull(shadowOf(host).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();

        // Every account verified: the next time leads to the home screen.
        FTTHManager.getInstance().clickFtthHomeFunc(host);
        // peekNextStartedActivity is polled so the intent stays queued for getNextStartedActivity
        // to take on the next line.
        assertTrue(TestSupport.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(FTTHActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(FTTHActivity.FTTH_HOME_FRAGMENT, next.getIntExtra(FTTHActivity.FRAGMENT_KEY, -1));
    }

    @Test
    public void anUnverifiedAccountAsksToVerify() throws Exception {
        mVerified = false;
        // Setting the first-open flag to false skips the invite the first test meets, which leaves
        // the verify check to decide.
        mApp.getPref().edit().putBoolean("FIST_OPEN_FTTH_KEY", false).apply();
        BaseSlidingFragmentActivity host = Robolectric.buildActivity(BaseSlidingFragmentActivity.class).setup().get();

        FTTHManager.getInstance().clickFtthHomeFunc(host);
        // The bottom sheet is a fragment, so it is looked for among the host's fragments rather
        // than through ShadowDialog.
        assertTrue(TestSupport.waitFor(() -> host.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BottomSheetConfirmAccountFtth)));
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void theLinkFailPopupCallsCustomerCare() throws Exception {
        BaseSlidingFragmentActivity host = Robolectric.buildActivity(BaseSlidingFragmentActivity.class).setup().get();

        // No server reply is involved: the popup's call icon must start a dial intent for the
        // number asserted below.
        FTTHManager.getInstance().showPopupLinkedAccountFail(host);
        ShadowDialog.getLatestDialog().findViewById(R.id.ivCall).performClick();

        Intent call = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:09000000002", call.getDataString());
    }
}
