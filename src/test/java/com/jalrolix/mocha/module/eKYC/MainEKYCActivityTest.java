package com.jalrolix.mocha.module.eKYC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The number screen of eKYC, opened as the home menu opens it: it shows the signed-in number, an
 * empty number is refused, and a number goes to the registration limit check. The eKYC servers
 * are fixed addresses in EkYCServiceImp, so the requests go through a local proxy that refuses
 * them; the screen then tells that the server failed.
 */
@RunWith(AppTestRunner.class)
public class MainEKYCActivityTest {
    private static final String NUMBER = "959123456789";

    /** Where the proxy selector sends requests; EkYCServiceImp keeps the selector of its first use. */
    private static volatile Proxy sProxy;

    private MockWebServer mProxy;
    private ProxySelector mDefaultSelector;

    @Before
    public void setUp() throws Exception {
        mProxy = new MockWebServer();
        mProxy.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(403);
            }
        });
        mProxy.start();
        sProxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(mProxy.getHostName(), mProxy.getPort()));
        mDefaultSelector = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(sProxy);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
        // what the sign-in flow stores for the signed-in subscriber
        SCUtils.setCurrentPhoneNumber(NUMBER);
    }

    @After
    public void tearDown() throws Exception {
        ProxySelector.setDefault(mDefaultSelector);
        mProxy.shutdown();
    }

    private static String latestToastText() {
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("a toast shows", toast);
        return ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    private MainEKYCActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainEKYCActivity.class);
        return Robolectric.buildActivity(MainEKYCActivity.class, intent).setup().get();
    }

    @Test
    public void numberScreenShowsTheSignedInNumberAndRefusesAnEmptyOne() {
        MainEKYCActivity activity = start();
        EditText phone = activity.findViewById(R.id.edtPhone);
        assertEquals(NUMBER, phone.getText().toString());

        phone.setText("  ");
        activity.findViewById(R.id.btnNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.invalid_phone_number), latestToastText());
        assertEquals("no limit check was asked", null, activity.getPhoneNumber());
    }

    @Test
    public void nextChecksTheLimitOfTheNumberAndShowsAServerFailure() throws Exception {
        MainEKYCActivity activity = start();
        EditText phone = activity.findViewById(R.id.edtPhone);
        phone.setText("959987654321");
        activity.findViewById(R.id.btnNext).performClick();

        // the banner request and the limit check both go out; each is refused by the proxy
        long end = System.currentTimeMillis() + 10000;
        String expected = activity.getString(R.string.e500_internal_server_error);
        while (System.currentTimeMillis() < end
                && (ShadowToast.getLatestToast() == null || !expected.equals(latestToastText()))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("959987654321", activity.getPhoneNumber());
        assertEquals(expected, latestToastText());
        // the banner and the limit check, both to the operator's support server
        assertEquals(2, mProxy.getRequestCount());
        for (int i = 0; i < 2; i++) {
            RecordedRequest request = mProxy.takeRequest(1, TimeUnit.SECONDS);
            assertEquals("CONNECT api.operator.example:443 HTTP/1.1", request.getRequestLine());
        }
        // still on the number screen
        assertNotNull(activity.findViewById(R.id.edtPhone));
    }

    @Test
    public void theCallLinkOfTheTutorialOpensTheDialerOnTheHotline() {
        MainEKYCActivity activity = start();
        // the steps, as after the number is confirmed, and their tutorial link
        activity.resetStep();
        activity.findViewById(R.id.tvTutorial).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.tvCall966).performClick();

        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertNotNull("an app is started", dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:966", dial.getDataString());
    }
}
