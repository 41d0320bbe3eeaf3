/*
 * Robolectric test of the voice share screen: a sticky SCRechargeEvent posted before the activity
 * is built must fill its phone field and show the validation line. The server answers 404 to every
 * request, so the filled field and message come from the event alone. tearDown destroys the
 * activity, removes the sticky event and logs out.
 */
package com.jalrolix.mocha.module.selfcare.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.jalrolix.mocha.module.selfcare.event.SCRechargeEvent;
import com.mytel.myid.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The voice share screen: a receiver picked before it opens (a sticky SCRechargeEvent) fills its
 * phone field and is checked.
 */
@RunWith(AppTestRunner.class)
public class SCVoiceShareActivityTest {
    private MockWebServer mServer;
    private ApplicationController mApp;
    private ActivityController<SCVoiceShareActivity> mScreen;

    @Before
    public void setUp() throws Exception {
        mServer = SelfCareServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every path gets 404; the checked behaviour needs no server answer.
                return new MockResponse().setResponseCode(404);
            }
        });
        mApp = TestSupport.app();
        TestSupport.signIn("959123456789", "token-1");
    }

    @After
    public void tearDown() throws Exception {
        // mScreen stays null if the test failed before building the activity.
        if (mScreen != null) mScreen.pause().stop().destroy();
        // Sticky events stay on the default EventBus after a test, so this one is removed before
        // the next test can receive it.
        EventBus.getDefault().removeStickyEvent(SCRechargeEvent.class);
        SelfCareServer.logOut(mApp);
        mServer.shutdown();
    }

    @Test
    public void aReceiverPickedBeforeOpeningFillsThePhoneField() {
        // Posted before setup, so the activity receives it as a sticky event when it registers.
        EventBus.getDefault().postSticky(new SCRechargeEvent("09612345678"));
        mScreen = Robolectric.buildActivity(SCVoiceShareActivity.class).setup();
        // Runs the work queued on the main looper so the event's handling has finished before the
        // views are read.
        shadowOf(Looper.getMainLooper()).idle();
        SCVoiceShareActivity activity = mScreen.get();

        assertEquals("09612345678", ((EditText) activity.findViewById(R.id.edtPhoneNumber)).getText().toString());
        // The validation line is made visible for the filled number.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lnValidatePhoneNumber).getVisibility());
        assertEquals("Valid phone number", ((TextView) activity.findViewById(R.id.tvValidatePhoneNumber)).getText().toString());
    }
}
