/*
 * Starts MainNetworkTestActivity under Robolectric and pushes a RunTestFragment whose challenge
 * points at a local MockWebServer. It waits until the server sees the first upload request, then
 * checks the download figure shown. A JVM-wide ProxySelector sends the speed server's host direct
 * and every other host through the same server as an HTTP proxy. There a CONNECT tunnel is
 * answered with 403. AsyncTasks go to an executor that drops them.
 */
package com.jalrolix.mocha.module.utilities.networkTest.runTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.module.utilities.network.response.HistoryResult;
import com.jalrolix.mocha.module.utilities.network.response.TestChallengeResponse;
import com.jalrolix.mocha.module.utilities.networkTest.main.MainNetworkTestActivity;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * A run of the network test, as the start screen pushes it: the download against the
 * challenge's speed test server (a local one) shows its speed, then the upload starts. The
 * network-test API is a fixed address in NetworkModule, so its requests go through the same local
 * server as a proxy, which refuses them.
 */
@RunWith(AppTestRunner.class)
public class RunTestFragmentTest {
    /**
     * Static and volatile because the process-wide ProxySelector reads these from network threads.
     */
    private static volatile String sSpeedHost;
    private static volatile Proxy sProxy;

    private MockWebServer mServer;
    private ProxySelector mDefaultSelector;
    /**
     * Incremented on the server's threads and read by the test's wait, hence volatile.
     */
    private volatile int mUploads;

    @Before
    public void setUp() throws Exception {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        final byte[] garbage = new byte[1024 * 1024];
        mServer = new MockWebServer();
        mServer.setBodyLimit(0);
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if ("CONNECT".equals(request.getMethod())) {
                    // HTTPS through an HTTP proxy starts with CONNECT, so refusing it makes HTTPS
                    // calls to any other host fail.
                    return new MockResponse().setResponseCode(403);
                }
                if (request.getPath().startsWith("/speed/empty.php")) {
                    // Each request to empty.php counts as an upload request; the first one shows
                    // the upload has started.
                    mUploads++;
                }
                if (request.getPath().startsWith("/speed/garbage.php")) {
                    return new MockResponse().setBody(new Buffer().write(garbage));
                }
                return new MockResponse().setBody("");
            }
        });
        mServer.start();
        sSpeedHost = mServer.getHostName();
        sProxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(mServer.getHostName(), mServer.getPort()));
        // setDefault changes the whole JVM, so the old selector is kept and restored in tearDown;
        // otherwise later tests would route through a shut-down server.
        mDefaultSelector = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Only the speed server's host goes direct; every other host goes through sProxy.
                return Collections.singletonList(sSpeedHost.equals(uri.getHost()) ? Proxy.NO_PROXY : sProxy);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
        // The start screen pings a public host in the background; that task is held back here.
        ShadowPausedAsyncTask.overrideExecutor(command -> {
        });
    }

    @After
    public void tearDown() throws Exception {
        ProxySelector.setDefault(mDefaultSelector);
        mServer.shutdown();
    }

    @Test
    public void runMeasuresTheDownloadShowsItAndGoesOnToTheUpload() throws Exception {
        MainNetworkTestActivity activity = Robolectric.buildActivity(MainNetworkTestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainNetworkTestActivity.class)).setup().get();
        TestChallengeResponse challenge = new Gson().fromJson("{}", TestChallengeResponse.class);
        challenge.setSpeedTestUrl(mServer.url("/speed").toString());
        HistoryResult request = new HistoryResult();
        request.setRequestId("42");

        // The challenge carries only the speed test URL; the request's id is 42.
        activity.pushFragmentSlideTop(R.id.frameTesting, RunTestFragment.newInstance(challenge, request));

        // the download runs its fixed 15 s budget; its average then shows and the upload starts
        String downloadShown = null;
        // Waits up to 25 s, which covers the download's 15 s budget plus the start of the upload.
        TestSupport.waitFor(() -> mUploads > 0, 25000);
        // Runs the main-thread messages the run posted, so the views hold the download's final
        // figures.
        shadowOf(Looper.getMainLooper()).idle();

        TextView download = activity.findViewById(R.id.tvDownCount);
        assertTrue("the upload started", mUploads > 0);
        // The shown text must parse as a number above zero.
        assertTrue("download " + download.getText(), Double.parseDouble(download.getText().toString()) > 0);
        assertEquals(activity.getString(R.string.nt_mbps), ((TextView) activity.findViewById(R.id.tvUnit)).getText().toString());

        // leaving the screen stops the run
        activity.finish();
        // Runs the teardown the finish posts, so the run stops before the server shuts down.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
