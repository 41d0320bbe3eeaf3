/*
 * Shows the account-connect dialog over a set-up self-care screen under Robolectric and checks
 * where its button leads. The server from SelfCareServer answers every call with 404, so the
 * outcome depends only on the dialog's type. The dialog is built with TYPE_CONNECT_ACCOUNT and
 * shown, its button is clicked, and the intent it started is read back from the activity and
 * checked for ConnectMytelPayActivity with the link type.
 */
package com.jalrolix.mocha.module.mytelpay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The offer to link or create a MyTel Pay account, as the self-care screens show it: its button opens
 * the step that its type offers.
 */
@RunWith(AppTestRunner.class)
public class ConnectMytelPayDialogTest {
    private MockWebServer mServer;
    private ApplicationController mApp;

    @Before
    public void setUp() throws Exception {
        mServer = SelfCareServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        mApp = TestSupport.app();
        TestSupport.signIn("959123456789", "token-1");
    }

    @After
    public void tearDown() throws Exception {
        SelfCareServer.logOut(mApp);
        mServer.shutdown();
    }

    @Test
    public void theConnectOfferOpensTheLinkStep() throws Exception {
        // A self-care screen; its MyTel Pay entry offers linking to a number that has an account.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TabSelfCareActivity.class)
                .putExtra(TabSelfCareActivity.TYPE, TabSelfCareActivity.TAB_ACCOUNT);
        // The dialog is given a live activity as its owner, so the self-care screen is fully set
        // up first, opened on its account tab.
        TabSelfCareActivity activity = Robolectric.buildActivity(TabSelfCareActivity.class, open).setup().get();
        ConnectMytelPayDialog dialog = new ConnectMytelPayDialog(activity, ConnectMytelPayDialog.TYPE_CONNECT_ACCOUNT);
        dialog.show();

        // The click is expected to start the next screen straight away, with no server answer
        // needed, since every call would fail.
        dialog.findViewById(R.id.btn).performClick();

        // Robolectric records the started intent on the owning activity instead of launching it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConnectMytelPayActivity.class.getName(), started.getComponent().getClassName());
        // -1 is the default when the intent has no "type" extra, so a missing extra fails the
        // check instead of matching.
        assertEquals(ConnectMytelPayActivity.LINK_MYTEL_PAY, started.getIntExtra("type", -1));
    }
}
