/*
 * Exercises DialogOTPFinger as shown on the settings screen. It must survive a rotation, offer a
 * resend after its minute, send enable or disable requests to the biometric API, and cope with a
 * late failure and with a missing access token without crashing. setUp starts a MockWebServer that
 * records every request, and swaps the app's apiBioMetricService for one pointed at that server,
 * so each test can read its requests from mRequests. When mDisableHeld is set, the disable request
 * is held on the server thread until the latch opens and is then answered with 500. That lets a
 * test close the dialog before the failure arrives. The helpers open the settings as the app does
 * and show the dialog past its 61-second wait.
 */
package com.jalrolix.mocha.module.auth.ui.finger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.jalrolix.mocha.module.utilities.network.NetworkModule;
import com.jalrolix.mocha.module.utilities.network.apiService.ApiBioMetricService;
import com.mytel.myid.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The OTP dialog of the finger log-in, as the settings show it to switch the finger on: the
 * bio-metric server (a fixed address in NetworkModule) is played by a local one.
 */
@RunWith(AppTestRunner.class)
public class DialogOTPFingerTest {
    /**
     * Copy-on-write because the dispatcher appends on the server thread while tests poll and read
     * on theirs.
     */
    private final List<RecordedRequest> mRequests = new CopyOnWriteArrayList<>();
    private MockWebServer mServer;
    /**
     * Volatile because the test thread sets it and the server thread reads it; while it is null,
     * disable requests are answered at once like any other.
     */
    private volatile CountDownLatch mDisableHeld;

    @Before
    public void setUp() throws Exception {
        mServer = new MockWebServer();
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                mRequests.add(request);
                // Only the disable path waits, and only when a latch is set; every other request
                // gets an empty JSON object at once.
                if (mDisableHeld != null && request.getPath().endsWith("request-disable-biometric")) {
                    try {
                        // The 20-second bound keeps the server thread from hanging if a test never
                        // counts down.
                        mDisableHeld.await(20, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag so the server's own thread can still see it,
                        // for example during shutdown.
                        Thread.currentThread().interrupt();
                    }
                    return new MockResponse().setResponseCode(500);
                }
                return new MockResponse().setBody("{}");
            }
        });
        mServer.start();
        NetworkModule.ApiService api = TestSupport.app().getUtilityApiService();
        Field field = NetworkModule.ApiService.class.getDeclaredField("apiBioMetricService");
        field.setAccessible(true);
        // Replaced before any test shows the dialog, so every biometric call goes to the local
        // server.
        field.set(api, NetworkModule.ApiService.createService(mServer.url("/").toString(), ApiBioMetricService.class));
    }

    @After
    public void tearDown() throws Exception {
        mServer.shutdown();
    }

    @Test
    public void aDialogToSwitchTheFingerOnStillSwitchesItOnAfterARotation() throws Exception {
        TestSupport.signIn(TestSupport.NUMBER, TestSupport.TOKEN);
        SettingActivity host = Robolectric.buildActivity(SettingActivity.class).get();
        NavigateActivityHelper.navigateToSettingActivity(host, 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class, intent).setup();
        // Shown with the class name as tag, which is how it is found again after recreation.
        DialogOTPFinger.newInstance(true, true).show(screen.get().getSupportFragmentManager(),
                DialogOTPFinger.class.getName());
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys and rebuilds the activity as a configuration change would, and the
        // fragment manager brings the dialog back.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DialogOTPFinger dialog = (DialogOTPFinger) screen.get().getSupportFragmentManager()
                .findFragmentByTag(DialogOTPFinger.class.getName());
        assertNotNull("the dialog is shown again", dialog);
        assertEquals(screen.get().getString(R.string.mp_enter_otp).toUpperCase(),
                ((TextView) dialog.getView().findViewById(R.id.tvTitle)).getText().toString());

        // after its minute the dialog offers a new OTP; a tap asks for it to switch the finger on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        TextView resend = dialog.getView().findViewById(R.id.txtResendOtp);
        assertEquals(screen.get().getString(R.string.des_request_opt_again_2), resend.getText().toString());
        resend.performClick();
        assertTrue(TestSupport.waitFor(() -> !mRequests.isEmpty()));
        // The first recorded request is the resend's, since nothing else was sent, and with true
        // it asks to switch the finger on.
        assertEquals("/api/bio/request-enable-biometric", mRequests.get(0).getPath());
    }

    @Test
    public void aDisableRequestFailingAfterTheDialogClosedDoesNotCrash() throws Exception {
        // Set before the dialog is shown, so the disable request this test triggers is held on the
        // server.
        mDisableHeld = new CountDownLatch(1);
        // With false the resend goes to the disable path that the latch holds.
        DialogOTPFinger dialog = showAfterItsMinute(DialogOTPFinger.newInstance(false, true));
        dialog.getView().findViewById(R.id.txtResendOtp).performClick();
        // The request is now held by the latch on the server when the dialog is closed.
        assertTrue(TestSupport.waitFor(() -> !mRequests.isEmpty()));

        dialog.getView().findViewById(R.id.imgClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing removed the fragment, so the held answer can only reach a detached dialog.
        assertFalse(dialog.isAdded());
        mDisableHeld.countDown();
        // the server's error reaches the closed dialog, which shows nothing
        SelfCareServer.settle();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void aResendWithoutAnAccessTokenBuildsNoFingerToken() throws Exception {
        DialogOTPFinger dialog = showAfterItsMinute(DialogOTPFinger.newInstance(true, true));
        dialog.getView().findViewById(R.id.txtResendOtp).performClick();
        assertTrue(TestSupport.waitFor(() -> !mRequests.isEmpty()));

        // The resend's JSON body carries the finger token under bT; openSettings signs in without
        // a self-care access token, which is the case checked.
        String token = new JSONObject(mRequests.get(0).getBody().readUtf8()).getString("bT");
        // The token is the failure message, so a failing run prints what was sent.
        assertFalse(token, token.startsWith("null"));
        // Nothing is stored under bio_metric_token, so the call's default comes back.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(dialog.getContext())
                .getString("bio_metric_token", ""));
    }

    @Test
    public void anOtpContinuedAfterARotationDoesNotCrash() throws Exception {
        ActivityController<SettingActivity> screen = openSettings();
        DialogOTPFinger shown = DialogOTPFinger.newInstance(true, true);
        // A no-op listener on this instance only; on recreate the fragment manager builds a new
        // instance, which this call did not touch.
        shown.setListener((otp, isEnable) -> { });
        shown.show(screen.get().getSupportFragmentManager(), DialogOTPFinger.class.getName());
        shadowOf(Looper.getMainLooper()).idle();

        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DialogOTPFinger dialog = (DialogOTPFinger) screen.get().getSupportFragmentManager()
                .findFragmentByTag(DialogOTPFinger.class.getName());
        ((EditText) dialog.getView().findViewById(R.id.edtOtp)).setText("123456");
        dialog.getView().findViewById(R.id.btnContinue).performClick();
        // Continuing must leave the dialog attached rather than crash or close it.
        assertTrue(dialog.isAdded());
    }

    /** The settings screen as the app opens it, signed in without a self-care access token. */
    private ActivityController<SettingActivity> openSettings() throws Exception {
        TestSupport.signIn(TestSupport.NUMBER, TestSupport.TOKEN);
        SettingActivity host = Robolectric.buildActivity(SettingActivity.class).get();
        NavigateActivityHelper.navigateToSettingActivity(host, 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        // setup() takes the screen through resume, so dialogs can be shown on it at once.
        return Robolectric.buildActivity(SettingActivity.class, intent).setup();
    }

    /** The dialog shown on the settings, once its minute is over and it offers a new OTP. */
    private DialogOTPFinger showAfterItsMinute(DialogOTPFinger dialog) throws Exception {
        ActivityController<SettingActivity> screen = openSettings();
        dialog.show(screen.get().getSupportFragmentManager(), DialogOTPFinger.class.getName());
        // Advancing 61 seconds ends the countdown, so txtResendOtp is the resend link when the
        // caller clicks it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        return dialog;
    }
}
