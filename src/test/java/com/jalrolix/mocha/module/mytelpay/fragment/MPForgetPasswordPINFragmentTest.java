/*
 * Drives the forgotten-PIN steps inside the wallet screen and checks that leaving a step while its
 * request is still pending causes no failure and no error dialog. setUp starts the wallet server
 * with a dispatcher that records every request and holds each forgot-password request on a latch.
 * Each test opens a step with open, submits its form, then hands the expected request path to
 * leaveBeforeTheAnswer. That helper waits for the request to arrive, presses back and waits for
 * the step to detach. Only then does it release the latch, so the 500 answer lands after the step
 * is gone.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.module.mytelpay.ConnectMytelPayActivity;
import com.jalrolix.mocha.module.mytelpay.widget.MPErrorDialog;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The forgotten-PIN steps of the wallet, as the link step opens them: the new PIN, then the OTP that
 * resets it. The wallet server is a local one that holds its answer until the test lets it go.
 */
@RunWith(AppTestRunner.class)
public class MPForgetPasswordPINFragmentTest {
    /**
     * Written by the server's dispatcher thread and read by the test thread, hence a copy-on-write
     * list.
     */
    private final List<RecordedRequest> mRequests = new CopyOnWriteArrayList<>();
    /**
     * Count of one: a single countDown frees every held request at once, and any later request
     * passes the await straight away.
     */
    private final CountDownLatch mHeld = new CountDownLatch(1);
    private MockWebServer mServer;
    private ApplicationController mApp;

    @Before
    public void setUp() throws Exception {
        mServer = SelfCareServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                mRequests.add(request);
                // Matches both the OTP request and the reset request, so the call in each test is
                // held.
                if (request.getPath().contains("forget-passwd/")) {
                    // The wait is bounded: if the latch is never released, the answer still comes
                    // as a 500 after 20 seconds.
                    mHeld.await(20, TimeUnit.SECONDS);
                    return new MockResponse().setResponseCode(500);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        mApp = TestSupport.app();
        TestSupport.signIn("959123456789", "token-1");
        // The wallet calls read this stored access token; the link test sees it sent as "Bearer
        // sc-token".
        mApp.getPref().edit().putString("SC_KEY_ACCESS_TOKEN", "sc-token").apply();
    }

    @After
    public void tearDown() throws Exception {
        // Releases any request still held, so the dispatcher thread is not left waiting through
        // logout and shutdown.
        mHeld.countDown();
        SelfCareServer.logOut(mApp);
        mServer.shutdown();
    }

    @Test
    public void leavingThePinStepBeforeTheOtpAnswerDoesNotCrash() throws Exception {
        Fragment step = open(MPForgetPasswordPINFragment.newInstance("09123456789", 0));
        ((EditText) step.getView().findViewById(R.id.edt_pin)).setText("123456");
        ((EditText) step.getView().findViewById(R.id.edt_confirm_pin)).setText("123456");
        step.getView().findViewById(R.id.btn_continue).performClick();

        leaveBeforeTheAnswer(step, "forget-passwd/get-otp");
    }

    @Test
    public void leavingTheOtpStepBeforeTheResetAnswerDoesNotCrash() throws Exception {
        Fragment step = open(MPForgetPasswordOTPFragment.newInstance("123456", "acc-1", "09123456789", "pan-1", 0));
        ((EditText) step.getView().findViewById(R.id.edt_otp)).setText("654321");
        step.getView().findViewById(R.id.btn_continue).performClick();

        leaveBeforeTheAnswer(step, "forget-passwd/reset-pwd");
    }

    /** Presses back while the request is held, then lets the server's error reach the step. */
    private void leaveBeforeTheAnswer(Fragment step, String path) throws Exception {
        // Fails the test if the expected request never reaches the server, before back is pressed.
        assertTrue(TestSupport.waitFor(() -> mRequests.stream().anyMatch(r -> r.getPath().endsWith(path))));
        step.getView().findViewById(R.id.btn_back).performClick();
        // The step counts as left only once it has no activity; releasing earlier would let the
        // error reach a live step.
        assertTrue(TestSupport.waitFor(() -> step.getActivity() == null));
        mHeld.countDown();
        // Lets the app finish handling the released 500 answer before the dialog is checked.
        SelfCareServer.settle();
        // Passes when no dialog was shown or the latest one is of another type; the failed answer
        // must not raise the error dialog for a step that is gone.
        assertFalse(ShadowDialog.getLatestDialog() instanceof MPErrorDialog);
    }

    /** The wallet screen with the step added on top of its link step, as the step before adds it. */
    private Fragment open(MPBaseFragment step) throws Exception {
        ConnectMytelPayActivity activity = Robolectric.buildActivity(ConnectMytelPayActivity.class,
                ConnectMytelPayActivity.getCallingIntent(RuntimeEnvironment.getApplication(),
                        ConnectMytelPayActivity.LINK_MYTEL_PAY, null)).setup().get();
        activity.transactionFragment(step, step.getName());
        // The form fields are looked up in the step's view, so callers must not touch it until the
        // view exists.
        assertTrue(TestSupport.waitFor(() -> step.getView() != null));
        return step;
    }
}
