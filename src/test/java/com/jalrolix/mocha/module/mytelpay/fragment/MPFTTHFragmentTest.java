/*
 * Opens the FTTH bill sheet over a connect activity under Robolectric while every server call
 * fails with 404 and each requested path is logged in mPaths. The test waits for the sheet's view
 * and its get-nrc call, picks the NRC option and presses proceed while no township list has
 * arrived, then checks that the sheet is still shown and that no get-bill call went out.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.module.mytelpay.ConnectMytelPayActivity;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The FTTH bill sheet of the wallet: the NRC lookup before the township list has come. */
@RunWith(AppTestRunner.class)
public class MPFTTHFragmentTest {
    /**
     * Copy-on-write because the dispatcher adds paths on the server's thread while the test reads
     * them on its own thread.
     */
    private final List<String> mPaths = new CopyOnWriteArrayList<>();
    private MockWebServer mServer;
    private ApplicationController mApp;

    @Before
    public void setUp() throws Exception {
        // the township list, the promotions and the bill all fail
        mServer = SelfCareServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                mPaths.add(request.getPath());
                return new MockResponse().setResponseCode(404);
            }
        });
        mApp = TestSupport.app();
        TestSupport.signIn("959123456789", "token-1");
        // Stores a self-care access token in the app's preferences next to the sign-in.
        mApp.getPref().edit().putString("SC_KEY_ACCESS_TOKEN", "sc-token").apply();
    }

    @After
    public void tearDown() throws Exception {
        SelfCareServer.logOut(mApp);
        mServer.shutdown();
    }

    @Test
    public void proceedByNrcWithoutTheTownshipListSendsNothing() throws Exception {
        // The sheet needs a FragmentActivity to host it; the connect activity is built from its
        // own intent factory for the link type, with null as the third argument.
        ConnectMytelPayActivity activity = Robolectric.buildActivity(ConnectMytelPayActivity.class,
                ConnectMytelPayActivity.getCallingIntent(RuntimeEnvironment.getApplication(),
                        ConnectMytelPayActivity.LINK_MYTEL_PAY, null)).setup().get();
        // as the wallet home opens it
        MPFTTHFragment sheet = MPFTTHFragment.newInstance();
        sheet.show(activity.getSupportFragmentManager(), sheet.getName());
        // Both parts must hold: the view exists and a get-nrc call has been requested, so the
        // clicks below happen once the sheet has started its loading.
        assertTrue(TestSupport.waitFor(() -> sheet.getView() != null
                && mPaths.stream().anyMatch(p -> p.contains("get-nrc"))));
        // Called after the failed answers are due, before any click.
        SelfCareServer.settle();

        sheet.getView().findViewById(R.id.rb_nrc).performClick();
        // Proceed is pressed with NRC selected but no township list loaded.
        sheet.getView().findViewById(R.id.btn_proceed).performClick();
        SelfCareServer.settle();

        assertTrue(sheet.isAdded());
        // The sheet must stay added, and no path in the log may contain get-bill, so the failed
        // lookup must not lead on to a bill request.
        assertFalse(mPaths.stream().anyMatch(p -> p.contains("get-bill")));
    }
}
