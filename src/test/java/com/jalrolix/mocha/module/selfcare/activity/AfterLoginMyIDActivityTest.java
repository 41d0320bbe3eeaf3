/*
 * Robolectric tests of the MyID log-in screen, run against a local MockWebServer that setUp starts
 * and points the app's Mocha domain at. The first test stores a number and its tokens in the
 * preferences and queues a refusing answer for the token check. The second test scripts every
 * answer by path with a Dispatcher and swaps the log-in repository's Retrofit service for one
 * aimed at the local server. It then drives Splash, the number screen and the code screen, and a
 * FakeXmppServer records the password the app signs in with. tearDown ends the XMPP connection,
 * logs the account out offline and stops the server, so each test starts signed out.
 */
package com.jalrolix.mocha.module.selfcare.activity;

import static com.jalrolix.mocha.common.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.jalrolix.mocha.AppStart;
import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.activity.SplashActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.auth.AuthRepository;
import com.jalrolix.mocha.module.auth.service.AuthService;
import com.jalrolix.mocha.module.auth.ui.login_input_option.LoginOptionFragmentV2;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Log-in with the tokens the MyID sign-in stored: the number and its token go to the token check;
 * when the server refuses, no account is signed in and the user still reaches Home. And the whole
 * log-in from the start: number, code, token check and message server, then Home.
 */
@RunWith(AppTestRunner.class)
public class AfterLoginMyIDActivityTest {
    private MockWebServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = new MockWebServer();
        // The server must be started before its host name and port are read on the next lines.
        mServer.start();
        ApplicationController app = (ApplicationController) RuntimeEnvironment.getApplication();
        // Only the first domain is set, to host:port of the local server, so calls to the Mocha
        // domain reach it; the other arguments are passed as null.
        UrlConfigHelper.getInstance(app).updateDomainMocha(
                mServer.getHostName() + ":" + mServer.getPort(), null, null, null, null);
    }

    @After
    public void tearDown() throws Exception {
        ApplicationController app = (ApplicationController) RuntimeEnvironment.getApplication();
        // The XMPP connection is ended before the offline logout, and the server is shut down
        // last, after nothing more should call it.
        app.getXmppManager().destroyXmpp();
        app.getReengAccountBusiness().logoutOffline(app);
        mServer.shutdown();
    }

    @Test
    public void refusedTokenCheckSignsNobodyInAndGoesHome() throws Exception {
        // A single queued answer, so the first request the screen sends, the token check, is
        // refused with code 401.
        mServer.enqueue(new MockResponse().setBody("{\"code\":401}"));
        ApplicationController app = (ApplicationController) RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the tokens and number are stored before the activity
        // reads them in its setup.
        app.getPref().edit().putString("SC_KEY_ACCESS_TOKEN", "access-1")
                .putString("SC_KEY_THIRDPARTY_TOKEN", "third-1")
                .putString("SC_PHONE_NUMBER", "959123456789").commit();

        Intent intent = new Intent(app, AfterLoginMyIDActivity.class);
        AfterLoginMyIDActivity activity = Robolectric.buildActivity(AfterLoginMyIDActivity.class, intent)
                .setup().get();
        Intent next = AppStart.waitForNextScreen(activity);

        // Waits up to 5 seconds for the first request and gives null if none came, which the next
        // assertion reports.
        RecordedRequest request = mServer.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("the token check was sent", request);
        // The token check sends its fields form-encoded, so each is matched as name=value in the
        // raw body.
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("username=959123456789"));
        assertTrue(body, body.contains("thirdPartyToken=third-1"));
        assertNotNull("goes on", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // After the 401 the app still goes to Home, but no account is valid.
        assertFalse(app.getReengAccountBusiness().isValidAccount());
    }

    @Test
    public void numberAndCodeFromTheStartLogInAndGoHome() throws Exception {
        ApplicationController app = (ApplicationController) RuntimeEnvironment.getApplication();
        TestSupport.app();
        FakeXmppServer xmpp = new FakeXmppServer();
        // The second argument points the message server domain at the FakeXmppServer, so the XMPP
        // sign-in reaches it.
        UrlConfigHelper.getInstance(app).updateDomainMocha(null, xmpp.getDomain(), null, null, "");
        // A dispatcher rather than a queue, since the flow sends several requests whose order the
        // test does not fix.
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // The number check says the account is verified, which lets the flow go on to
                // request a code.
                if (path.contains("action/check-account?phoneNumber=0912345678")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"result\":{\"verify\":true}}");
                } else if (path.contains("method/otp/get-otp?phoneNumber=0912345678")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"message\":\"\"}");
                } else if (path.contains("method/otp/validate-otp")) {
                    // Only the code 123456 in the JSON body gets the tokens; any other code gets
                    // 401.
                    boolean right = request.getBody().readUtf8().contains("\"password\":\"123456\"");
                    return right ? new MockResponse().setBody("{\"errorCode\":0,\"result\":{\"accessToken\":"
                            + "\"access-1\",\"thirdPartyToken\":\"third-1\"}}") : new MockResponse().setResponseCode(401);
                } else if (request.getBody().readUtf8().contains("thirdPartyToken=third-1")) {
                    // the token check gives the code the message server signs in with
                    return new MockResponse().setBody("{\"code\":200,\"otp\":\"xmpp-code\"}");
                }
                // Any other request, including a token check without the expected third-party
                // token, gets 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        // the log-in server's fixed address, pointed at the local one
        Field service = AuthRepository.class.getDeclaredField("mAuthService");
        service.setAccessible(true);
        // The service is built on the local server's URL under /myid/authen/v1.0/, with Gson and
        // RxJava2 adapters like the calls the repository makes.
        service.set(AuthRepository.getInstance(app), new Retrofit.Builder().baseUrl(mServer.url("/myid/authen/v1.0/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(AuthService.class));

        // Splash is started with two empty arguments, and the screen it opens next gives the
        // intent the log-in activity is built from.
        Intent next = AppStart.waitForNextScreen(
                Robolectric.buildActivity(SplashActivity.class, AppStart.startIntent("", "")).setup().get());
        AfterLoginMyIDActivity login = Robolectric.buildActivity(AfterLoginMyIDActivity.class, next).setup().get();
        // The first fragment in the container is the number input.
        Fragment welcome = login.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ((EditText) welcome.getView().findViewById(R.id.edtPhoneNumber)).setText("0912345678");
        // Continue sends the number check and then the code request for 0912345678.
        welcome.getView().findViewById(R.id.viewContinue).performClick();
        // no code comes by SMS: after its wait the screen asks for it
        assertTrue("code screen", waitFor(() -> login.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container) instanceof LoginOptionFragmentV2, 15000));
        // The container now holds LoginOptionFragmentV2, where the code is typed.
        View code = login.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        ((EditText) code.findViewById(R.id.edtPassword)).setText("123456");
        code.findViewById(R.id.btnLogin).performClick();

        // peekNextStartedActivity leaves the intent queued, so polling it repeatedly does not
        // consume it.
        assertTrue("goes home", waitFor(() -> {
            Intent started = shadowOf(login).peekNextStartedActivity();
            return started != null && HomeActivity.class.getName().equals(started.getComponent().getClassName());
        }, 15000));
        // The first password the message server got is the code the token check returned, not the
        // SMS code.
        assertEquals("xmpp-code", xmpp.getPasswords().get(0));
        assertTrue(app.getReengAccountBusiness().isValidAccount());
        // The account keeps the number in the local form it was typed in.
        assertEquals("0912345678", app.getReengAccountBusiness().getJidNumber());
        xmpp.close();
    }
}
