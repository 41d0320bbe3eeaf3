/*
 * Plays the shake game screen against a mock server that answers only the lucky-draw shake path,
 * returning mShakeAnswer, with 404 for everything else. setUp clears ShakeGameApi's cached
 * instance, gives Robolectric a media player provider and an accelerometer, then signs in and
 * stores the self-care token. Tests build ShakeGameActivity, advance the paused main looper three
 * seconds for the delayed round, and then check the prize views, the dialog or the recorded
 * requests. A shake is simulated by sending an accelerometer event straight to the registered
 * listeners.
 */
package com.jalrolix.mocha.module.selfcare.shakegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.jalrolix.mocha.module.selfcare.shakegame.api.ShakeGameApi;
import com.jalrolix.mocha.ui.dialog.DialogMessage;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The shake game: a round asks the game server for a prize and shows it. */
@RunWith(AppTestRunner.class)
public class ShakeGameActivityTest {
    /**
     * Filled on the server's thread and read on the test thread; copy-on-write iteration keeps the
     * test's streams free of concurrent modification.
     */
    private final List<RecordedRequest> mRequests = new CopyOnWriteArrayList<>();
    private MockWebServer mServer;
    private ApplicationController mApp;
    private SensorManager mSensors;
    /**
     * Volatile because a test may replace it on the test thread before the server thread reads it
     * in dispatch. The default is a prize answer with errorCode 0.
     */
    private volatile String mShakeAnswer = "{\"errorCode\":0,\"result\":{\"prizeId\":\"7\","
            + "\"prizeName\":\"Data 1GB\",\"prizeDescription\":\"You won 1GB of data\"}}";

    @Before
    public void setUp() throws Exception {
        mServer = SelfCareServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                mRequests.add(request);
                if (request.getPath().startsWith("/lucky-draw/v3.0/api/shake")) {
                    return new MockResponse().setBody(mShakeAnswer);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        mApp = TestSupport.app();
        TestSupport.signIn("959123456789", "token-1");
        mApp.getPref().edit().putString("SC_KEY_ACCESS_TOKEN", "sc-token").apply();
        // A fresh api for each test.
        ShakeGameApi.ourInstance = null;
        // What the device has and Robolectric lacks: a media player for the app's sounds, an accelerometer.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Registers an accelerometer with the shadow sensor manager, so getDefaultSensor for
        // TYPE_ACCELEROMETER returns a sensor the game can listen to and the test can address
        // events to.
        mSensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(mSensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    @After
    public void tearDown() throws Exception {
        SelfCareServer.logOut(mApp);
        mServer.shutdown();
    }

    @Test
    public void aRoundShowsThePrizeAndAShakeStartsTheNext() throws Exception {
        ShakeGameActivity activity = Robolectric.buildActivity(ShakeGameActivity.class).setup().get();
        View shake = activity.findViewById(R.id.viewMainShake);
        View prize = activity.findViewById(R.id.viewMainPrize);

        // The round asks for its prize a moment after the screen shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After the prize answer, the prize view shows and the shake view is gone. waitFor covers
        // the network round trip on top of the looper advance.
        assertTrue(TestSupport.waitFor(() -> prize.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, shake.getVisibility());
        assertEquals("You won 1GB of data", ((TextView) activity.findViewById(R.id.tvDesPrize)).getText().toString());

        RecordedRequest request = mRequests.stream()
                .filter(r -> r.getPath().startsWith("/lucky-draw/v3.0/api/shake")).findFirst().orElse(null);
        assertNotNull(request);
        // The shake request carries the stored self-care token as a bearer header. msisdn is the
        // signed-in 959123456789 with its leading 95 dropped, which gives 9123456789.
        assertEquals("Bearer sc-token", request.getHeader("Authorization"));
        assertEquals("9123456789", request.getRequestUrl().queryParameter("msisdn"));

        // A strong shake of the phone (4 g) starts the next round.
        shadowOf(mSensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(mSensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{0f, 0f, 4 * SensorManager.GRAVITY_EARTH}).build());
        // Checked right after the event, with no looper advance, so the sensor callback must
        // switch the views back at once.
        assertEquals(View.VISIBLE, shake.getVisibility());
        assertEquals(View.GONE, prize.getVisibility());
        // Three more seconds let the next round's delayed request go out, after which the count of
        // shake requests must reach 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(TestSupport.waitFor(() -> mRequests.stream()
                .filter(r -> r.getPath().startsWith("/lucky-draw/v3.0/api/shake")).count() == 2));
    }

    @Test
    public void aRoundAfterANewSignInSendsTheNewToken() throws Exception {
        // Creates the api while the first token is stored, then replaces the token before any
        // round. The expected header holds sc-token-2, so the token has to be read when the
        // request is made, not when the api is built.
        ShakeGameApi.getInstance(mApp);
        mApp.getPref().edit().putString("SC_KEY_ACCESS_TOKEN", "sc-token-2").apply();
        Robolectric.buildActivity(ShakeGameActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertTrue(TestSupport.waitFor(() -> mRequests.stream()
                .anyMatch(r -> r.getPath().startsWith("/lucky-draw/v3.0/api/shake"))));
        RecordedRequest request = mRequests.stream()
                .filter(r -> r.getPath().startsWith("/lucky-draw/v3.0/api/shake")).findFirst().get();
        assertEquals("Bearer sc-token-2", request.getHeader("Authorization"));
    }

    @Test
    public void aRefusedRoundTellsWhyAndLeaves() throws Exception {
        // A refusal is errorCode 1 with a message and no result.
        mShakeAnswer = "{\"errorCode\":1,\"message\":\"No turns left today\"}";
        ShakeGameActivity activity = Robolectric.buildActivity(ShakeGameActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // waitFor polls the latest dialog Robolectric has tracked until it is a DialogMessage and
        // is showing.
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogMessage
                && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(SelfCareServer.hasText(dialog.getWindow().getDecorView(), "No turns left today"));
        assertEquals(View.GONE, activity.findViewById(R.id.viewMainPrize).getVisibility());
        // The screen stays open while the dialog is up, so leaving happens only through the
        // dialog.
        assertFalse(activity.isFinishing());

        // The negative button closes the screen: after the click the activity is finishing.
        dialog.findViewById(R.id.dialog_confirm_button_negative).performClick();
        assertTrue(activity.isFinishing());
    }
}
