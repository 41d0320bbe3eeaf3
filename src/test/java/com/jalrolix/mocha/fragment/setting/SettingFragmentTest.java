/*
 * Walks the fingerprint log-in row of the settings through turning on and then the next tap. A tap
 * asks for an OTP in DialogOTPFinger, continuing sends the code to the biometric server, and a
 * confirmed answer shows DialogFingerSuccess and sets the row icon's level. A MockWebServer
 * answers every request with code 200 and a reqId, and records each path. Reflection replaces the
 * apiBioMetricService of the app's utility ApiService with one built for the local server's URL.
 * This has to happen before the screen is opened so that its calls go there. The third recorded
 * path must be the disable request.
 */
package com.jalrolix.mocha.fragment.setting;

import static com.jalrolix.mocha.common.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.module.auth.ui.finger.DialogFingerSuccess;
import com.jalrolix.mocha.module.auth.ui.finger.DialogOTPFinger;
import com.jalrolix.mocha.module.utilities.network.NetworkModule;
import com.jalrolix.mocha.module.utilities.network.apiService.ApiBioMetricService;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Settings, fingerprint log-in: turned on with an OTP that the biometric server confirms.
 */
@RunWith(AppTestRunner.class)
public class SettingFragmentTest {
    private final MockWebServer mServer = new MockWebServer();
    /**
     * Copy-on-write because the server thread appends while waitFor polls from the test thread.
     */
    private final List<String> mPaths = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() throws Exception {
        mServer.shutdown();
    }

    @Test
    public void fingerprintConfirmedOnShowsOnAndTheNextTapTurnsItOff() throws Exception {
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                mPaths.add(request.getPath());
                // Every path gets this same success body, so each call in the flow is answered as
                // accepted.
                return new MockResponse().setBody("{\"code\":200,\"result\":{\"reqId\":\"r1\"}}");
            }
        });
        mServer.start();
        TestSupport.signIn(TestSupport.NUMBER, TestSupport.TOKEN);
        // the biometric server of NetworkModule, here on loopback
        Field bio = NetworkModule.ApiService.class.getDeclaredField("apiBioMetricService");
        // setAccessible lets the write through whatever access the field declares.
        bio.setAccessible(true);
        bio.set(ApplicationController.self().getUtilityApiService(),
                NetworkModule.ApiService.createService(mServer.url("/").toString(), ApiBioMetricService.class));
        SettingActivity host = Robolectric.buildActivity(SettingActivity.class).get();
        // The host is only built; the settings intent it would start is read from its shadow and
        // used to build the screen under test.
        NavigateActivityHelper.navigateToSettingActivity(host, 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Both dialogs are shown on the activity's own fragment manager, with their class name as
        // the tag.
        FragmentManager dialogs = screen.getSupportFragmentManager();
        View row = screen.findViewById(R.id.rl_setting_finger_account);

        row.performClick();
        // waitFor polls because the dialog appears only after a request has gone to the server on
        // another thread.
        assertTrue("the OTP is asked for", waitFor(() -> dialogs.findFragmentByTag(DialogOTPFinger.class.getName()) != null));
        Dialog otp = ((DialogFragment) dialogs.findFragmentByTag(DialogOTPFinger.class.getName())).getDialog();
        ((EditText) otp.findViewById(R.id.edtOtp)).setText("123456");
        otp.findViewById(R.id.btnContinue).performClick();
        assertTrue("the server confirms it", waitFor(() -> dialogs.findFragmentByTag(DialogFingerSuccess.class.getName()) != null));
        assertEquals("the row shows it on", 1, ((ImageView) screen.findViewById(R.id.ivEnableFinger)).getDrawable().getLevel());

        row.performClick();
        // Two requests come before this tap's one, so waiting for three makes mPaths.get(2) the
        // request this tap sent.
        assertTrue(waitFor(() -> mPaths.size() == 3));
        assertEquals("the next tap turns it off", "/api/bio/request-disable-biometric", mPaths.get(2));
    }
}
