/*
 * Checks the PIN step of wallet linking against a stubbed wallet server. setUp starts a server
 * that records every request and answers the auth-pin path with whatever mAnswer holds at that
 * moment, so each test sets mAnswer before submitting. openPinStep builds the wallet screen,
 * clicks its link button and waits for the PIN step. enterPin types into that step and presses
 * continue. waitForDialogMessage then waits for the resulting dialog, reads its message and
 * dismisses it. The first test inspects the sent request and the OTP step that follows; the second
 * sends two wrong PINs and compares the dialog texts.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.module.mytelpay.ConnectMytelPayActivity;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.mytel.myid.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Linking the wallet: the link screen, then the PIN, sent encrypted to the wallet server; the OTP
 * screen follows when the server takes it, and the wrong-PIN answers tell how many tries are left.
 */
@RunWith(AppTestRunner.class)
public class MPLinkMytelPayPINFragmentTest {
    /**
     * Matched as a path prefix, so a query string after it still counts.
     */
    private static final String AUTH_PIN = "/myid-mytelpay/v2.0/api/auth-pin";
    private final List<RecordedRequest> mRequests = new CopyOnWriteArrayList<>();
    private MockWebServer mServer;
    private ApplicationController mApp;
    /**
     * Read on the dispatcher thread at request time, so changing it between two submits gives each
     * submit its own answer.
     */
    private String mAnswer;

    @Before
    public void setUp() throws Exception {
        mServer = SelfCareServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                mRequests.add(request);
                if (request.getPath().startsWith(AUTH_PIN)) {
                    return new MockResponse().setBody(mAnswer);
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
        SelfCareServer.logOut(mApp);
        mServer.shutdown();
    }

    @Test
    public void linkSendsThePinAndOpensTheOtpStep() throws Exception {
        mAnswer = "{\"errorCode\":0,\"result\":{\"phoneNumber\":\"09123456789\"}}";
        ConnectMytelPayActivity activity = openPinStep();
        enterPin(activity, "123456");

        // The OTP step is accepted whether it is found by its tag or by its type.
        assertTrue(TestSupport.waitFor(() -> activity.getSupportFragmentManager()
                .findFragmentByTag("MPLinkMytelPayOTPFragment") != null
                || activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MPLinkMytelPayOTPFragment)));
        // The first auth-pin request is the one made by the single submit in this test.
        RecordedRequest sent = mRequests.stream().filter(r -> r.getPath().startsWith(AUTH_PIN)).findFirst().get();
        assertEquals("POST", sent.getMethod());
        // The token stored in setUp, sent as a bearer token.
        assertEquals("Bearer sc-token", sent.getHeader("Authorization"));
        JSONObject body = new JSONObject(sent.getBody().readUtf8());
        assertEquals("09123456789", body.getString("phoneNumber"));
        assertEquals("LINK_ACCOUNT", body.getString("type"));
        String pin = body.getString("pin");
        // The PIN must be sent, but never as the typed digits; on failure the assertion message
        // shows what was sent.
        assertTrue(pin, !pin.isEmpty() && !pin.contains("123456"));
    }

    @Test
    public void wrongPinTellsTheTriesLeftThenTheLock() throws Exception {
        mAnswer = "{\"errorCode\":401,\"result\":{\"wrongTimes\":\"1\"}}";
        ConnectMytelPayActivity activity = openPinStep();
        // Expected: a wrong-times count of 1 yields the incorrect-PIN message formatted with "2".
        enterPin(activity, "111111");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mp_incorrect_password, "2"),
                waitForDialogMessage(1));

        // The same screen is reused; only the server's answer changes for the second submit.
        mAnswer = "{\"errorCode\":401,\"result\":{\"wrongTimes\":\"3\"}}";
        enterPin(activity, "222222");
        // A count of 3 gives the permanent-lock message instead of a count of tries.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mp_your_account_has_been_permanently_locked),
                waitForDialogMessage(2));
        // Neither wrong answer may move the flow on to the OTP step.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof MPLinkMytelPayOTPFragment));
    }

    /** As the profile dialogs open it: the link step, then its link button. */
    private ConnectMytelPayActivity openPinStep() throws Exception {
        ConnectMytelPayActivity activity = Robolectric.buildActivity(ConnectMytelPayActivity.class,
                ConnectMytelPayActivity.getCallingIntent(RuntimeEnvironment.getApplication(),
                        ConnectMytelPayActivity.LINK_MYTEL_PAY, null)).setup().get();
        TestSupport.waitFor(() -> activity.findViewById(R.id.btn_link) != null);
        activity.findViewById(R.id.btn_link).performClick();
        // The later helpers dereference the PIN step, so its presence is asserted here.
        assertTrue(TestSupport.waitFor(() -> pinStep(activity) != null));
        return activity;
    }

    private static Fragment pinStep(ConnectMytelPayActivity activity) {
        // Null while the PIN step has not been added yet.
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MPLinkMytelPayPINFragment).findFirst().orElse(null);
    }

    private void enterPin(ConnectMytelPayActivity activity, String pin) {
        // Looks the step up again on each call instead of keeping a reference.
        Fragment step = pinStep(activity);
        ((EditText) step.getView().findViewById(R.id.edt_pin)).setText(pin);
        step.getView().findViewById(R.id.btn_continue).performClick();
    }

    private String waitForDialogMessage(int answers) throws Exception {
        // The request count guards against reading the dialog of an earlier answer. On the second
        // call it waits until two auth-pin requests were recorded and a dialog with a message view
        // is showing.
        assertTrue(TestSupport.waitFor(() -> mRequests.stream().filter(r -> r.getPath().startsWith(AUTH_PIN)).count() >= answers
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.text_message) != null));
        // Lets pending work finish, so the message text read below is the final one.
        SelfCareServer.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        String text = ((TextView) dialog.findViewById(R.id.text_message)).getText().toString();
        // After dismissal the latest dialog is no longer showing, so the next wait needs a newly
        // shown dialog.
        dialog.dismiss();
        return text;
    }
}
