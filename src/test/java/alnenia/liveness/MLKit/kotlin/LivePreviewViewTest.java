package alnenia.liveness.MLKit.kotlin;

import static com.jalrolix.mocha.common.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.Base64;
import android.view.LayoutInflater;

import com.jalrolix.mocha.AppTestRunner;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The selfie step's liveness view asks its config server (here a local one) for its thresholds
 * with the session token; a config it cannot use ends the check with code 1, and a usable one
 * (encrypted with the token's key) starts the check, which times out with code 4.
 */
@RunWith(AppTestRunner.class)
public class LivePreviewViewTest {
    private static final String TOKEN = "header.payload.0123456789abcdef0123456789abcdefXYZ";

    private MockWebServer mServer;
    private final List<String> mResults = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        mServer = new MockWebServer();
        mServer.start();
    }

    @After
    public void tearDown() throws Exception {
        mServer.shutdown();
    }

    /** As the selfie step adds it: the view from its layout, the config url, then the token. */
    private LivePreviewView startView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LivePreviewView view = (LivePreviewView) LayoutInflater.from(activity).inflate(R.layout.view_ekyc, null, false);
        view.setUrlConfig(mServer.url("/sdk/config").toString());
        view.setOnSDKEventListener((code, path) -> mResults.add(code + ":" + path));
        view.updateToken(TOKEN);
        return view;
    }

    private static String encrypt(String plain) throws Exception {
        byte[] iv = "fedcba9876543210".getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(
                "0123456789abcdef0123456789abcdef".getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] all = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, all, 0, iv.length);
        System.arraycopy(encrypted, 0, all, iv.length, encrypted.length);
        return Base64.encodeToString(all, Base64.NO_WRAP);
    }

    @Test
    public void configIsAskedWithTheTokenAndAFailedAnswerEndsWithCode1() throws Exception {
        mServer.enqueue(new MockResponse().setBody("{\"code\":\"500\",\"description\":\"session ended\"}"));

        startView();
        waitFor(() -> !mResults.isEmpty(), 5000);

        RecordedRequest request = mServer.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("GET", request.getMethod());
        assertEquals("/sdk/config", request.getPath());
        assertEquals(TOKEN, request.getHeader("Authorization"));
        assertEquals("[1:]", mResults.toString());
    }

    @Test
    public void anUnreachableConfigServerEndsWithCode1AndMark() throws Exception {
        mServer.enqueue(new MockResponse().setResponseCode(503));

        startView();
        waitFor(() -> !mResults.isEmpty(), 5000);

        assertEquals("[1:1]", mResults.toString());
    }

    @Test
    public void anEncryptedConfigStartsTheCheckUntilItsTimeout() throws Exception {
        String config = "{\"list_config\":{\"android_success_time\":3,\"android_fail_time\":5,\"timeout\":1,"
                + "\"blink\":0.3,\"threshold_down_android\":10,\"threshold_up\":10,\"threshold_horizontal\":20,"
                + "\"straight\":5,\"threshold_common\":0.5}}";
        mServer.enqueue(new MockResponse().setBody(
                "{\"code\":\"200\",\"description\":\"ok\",\"data\":\"" + encrypt(config) + "\"}"));

        startView();
        waitFor(() -> !mResults.isEmpty(), 8000);

        assertEquals(1, mResults.size());
        assertEquals("4", mResults.get(0).split(":")[0]);
    }
}
