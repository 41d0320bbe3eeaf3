/*
 * Runs SpeedTestWorker's Download, Upload and Ping jobs against a local MockWebServer and
 * loopback. Each test drives a job through its listener and waits on values the callbacks set. The
 * dispatcher records every request's method and path in mPaths. It serves a 1 MiB body for
 * garbage.php and an empty body otherwise. Challenges are built by Gson from JSON, with the speed
 * test URL set afterwards. The last test also round-trips a challenge through a Parcel.
 */
package com.jalrolix.mocha.module.utilities.core.worker;

import static com.jalrolix.mocha.common.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.Gson;
import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.module.utilities.core.listener.DownloadListener;
import com.jalrolix.mocha.module.utilities.core.listener.PingListener;
import com.jalrolix.mocha.module.utilities.core.listener.UploadListener;
import com.jalrolix.mocha.module.utilities.network.response.TestChallengeResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The measurements of the network test against the challenge's speed test server (a local one):
 * download and upload give a speed from the bytes that went through, a dead server ends the run
 * with an error, and ping reports each reply and the average of an address.
 */
@RunWith(AppTestRunner.class)
public class SpeedTestWorkerTest {
    private MockWebServer mServer;
    /**
     * Written from the server's threads while the test reads it, hence a copy-on-write list.
     */
    private final List<String> mPaths = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Quiets the server's per-request logging, since the download and upload send many
        // requests.
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        mServer = new MockWebServer();
        // A body limit of 0 keeps none of a request's body in the RecordedRequest, so the uploaded
        // bytes are not held in memory.
        mServer.setBodyLimit(0);
        // One zero-filled 1 MiB array shared by every garbage response.
        final byte[] garbage = new byte[1024 * 1024];
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                mPaths.add(request.getMethod() + " " + request.getPath());
                if (request.getPath().startsWith("/speed/garbage.php")) {
                    // A fresh Buffer per response, because a Buffer is drained as it is sent.
                    return new MockResponse().setBody(new Buffer().write(garbage));
                }
                return new MockResponse().setBody("");
            }
        });
        mServer.start();
    }

    @After
    public void tearDown() throws Exception {
        mServer.shutdown();
    }

    private TestChallengeResponse challenge(String json) {
        return new Gson().fromJson(json, TestChallengeResponse.class);
    }

    private TestChallengeResponse speedChallenge(String url) {
        // Parsing an empty object leaves every field at Gson's defaults; only the speed test URL
        // is then set.
        TestChallengeResponse model = challenge("{}");
        model.setSpeedTestUrl(url);
        return model;
    }

    @Test
    public void downloadMeasuresTheGarbageFileAndCompletes() throws Exception {
        final List<Double> speeds = new CopyOnWriteArrayList<>();
        final List<String> errors = new CopyOnWriteArrayList<>();
        // A one-element array so the anonymous listener can flip the flag.
        final boolean[] completed = {false};
        // The download gets the base URL without a trailing slash and the upload gets it with one;
        // both are expected to reach /speed/<page> with a single slash.
        SpeedTestWorker.Download download = new SpeedTestWorker.Download(speedChallenge(mServer.url("/speed").toString()));
        download.setDelayMillis(20L);
        download.setListener(new DownloadListener() {
            @Override
            public void onDownloadUpdate(double speedMbps, double progress) {
                speeds.add(speedMbps);
                // Every progress report must lie between 0 and 1 inclusive.
                assertTrue("progress " + progress, progress >= 0 && progress <= 1);
            }

            @Override
            public void onError(String message, int index) {
                errors.add(message);
            }

            @Override
            public void onCompleted(int index) {
                completed[0] = true;
            }
        }).execute();

        // The wait's result is not checked here; a timeout surfaces in the "completed" assertion
        // below.
        waitFor(() -> completed[0], 20000);

        assertTrue("completed", completed[0]);
        assertTrue(errors.toString(), errors.isEmpty());
        // The first request must be the download of garbage.php with ckSize=100, followed by an r
        // parameter.
        assertTrue(mPaths.toString(), mPaths.get(0).startsWith("GET /speed/garbage.php?ckSize=100&r="));
        // The last reported speed, not just some earlier one, must be above zero.
        assertTrue("measured " + speeds, speeds.get(speeds.size() - 1) > 0);
        assertTrue(download.getAverageQuality(0.0) > 0);
    }

    @Test
    public void uploadPostsToTheEmptyPageAndCompletes() throws Exception {
        final List<Double> speeds = new CopyOnWriteArrayList<>();
        final boolean[] completed = {false};
        SpeedTestWorker.Upload upload = new SpeedTestWorker.Upload(speedChallenge(mServer.url("/speed/").toString()));
        upload.setDelayMillis(20L);
        upload.setListener(new UploadListener() {
            @Override
            public void onUploadUpdate(double speedMbps, double progress) {
                speeds.add(speedMbps);
            }

            @Override
            public void onError(String message, int index) {
            }

            @Override
            public void onCompleted(int index) {
                completed[0] = true;
            }
        }).execute();

        waitFor(() -> completed[0], 20000);

        assertTrue("completed", completed[0]);
        assertTrue(mPaths.toString(), mPaths.get(0).startsWith("POST /speed/empty.php?r="));
        assertTrue("measured " + speeds, speeds.get(speeds.size() - 1) > 0);
    }

    @Test
    public void downloadFromADeadServerReportsTheError() throws Exception {
        // The URL is taken before shutdown, so it points at a port nothing listens on any more.
        String url = mServer.url("/speed").toString();
        mServer.shutdown();
        final List<String> errors = new CopyOnWriteArrayList<>();
        final List<Double> finalProgress = new CopyOnWriteArrayList<>();
        final boolean[] completed = {false};
        SpeedTestWorker.Download download = new SpeedTestWorker.Download(speedChallenge(url));
        download.setDelayMillis(20L);
        download.setListener(new DownloadListener() {
            @Override
            public void onDownloadUpdate(double speedMbps, double progress) {
                if (progress == 1) {
                    finalProgress.add(speedMbps);
                }
            }

            @Override
            public void onError(String message, int index) {
                errors.add(message);
            }

            @Override
            public void onCompleted(int index) {
                completed[0] = true;
            }
        }).execute();

        // Waits for the update at progress 1, which the run sends as its final report even when it
        // fails.
        waitFor(() -> !finalProgress.isEmpty(), 10000);

        assertFalse(errors.isEmpty());
        // An aborted run reports errors and a single final update, but never calls onCompleted.
        assertFalse("an aborted run does not complete", completed[0]);
        assertEquals(1, finalProgress.size());
    }

    @Test
    public void aPingStoppedBetweenAddressesDoesNotGoOnToTheNext() throws Exception {
        // Both addresses are localhost, so either could succeed; only id and name tell them apart.
        SpeedTestWorker.Ping ping = new SpeedTestWorker.Ping(challenge("{\"pingTestIps\":["
                + "{\"id\":1,\"name\":\"First\",\"ip\":\"localhost\"},{\"id\":2,\"name\":\"Second\",\"ip\":\"localhost\"}]}"));
        final List<Integer> started = new CopyOnWriteArrayList<>();
        final boolean[] firstDone = {false};
        ping.setListener(new PingListener() {
            @Override
            public void onPingJitterUpdate(double timeMillis, int index) {
            }

            @Override
            public void onPingCompleted(Double averageMillis, long packetsLost, int index) {
                firstDone[0] = true;
            }

            @Override
            public void onDone() {
            }

            @Override
            public void onError(String message, int index) {
            }

            @Override
            public void onCompleted(int index) {
                // Any onCompleted after the stop is read as the worker moving on to the next
                // address.
                started.add(index);
            }
        }).execute();
        assertTrue(waitFor(() -> firstDone[0], 20000));

        // as the screen is closed while the first address's result shows
        ping.closeJob();
        // Waits up to 1.5 s for an onCompleted that should never come; a timeout is the expected
        // outcome here.
        waitFor(() -> !started.isEmpty(), 1500);

        assertTrue("no next address after the stop: " + started, started.isEmpty());
    }

    @Test
    public void pingReportsEachReplyAndTheAverageThenIsDone() throws Exception {
        SpeedTestWorker.Ping ping = new SpeedTestWorker.Ping(
                challenge("{\"pingTestIps\":[{\"id\":1,\"name\":\"Local\",\"ip\":\"localhost\"}]}"));
        final List<Double> replies = new CopyOnWriteArrayList<>();
        final List<Double> averages = new CopyOnWriteArrayList<>();
        final boolean[] done = {false};
        ping.setListener(new PingListener() {
            @Override
            public void onPingJitterUpdate(double timeMillis, int index) {
                // Collects every single reply time; ten are expected for the one address.
                replies.add(timeMillis);
            }

            @Override
            public void onPingCompleted(Double averageMillis, long packetsLost, int index) {
                averages.add(averageMillis);
                // The only address has index 0, and loopback loses no packets.
                assertEquals(0, index);
                assertEquals(0, packetsLost);
            }

            @Override
            public void onDone() {
                done[0] = true;
            }

            @Override
            public void onError(String message, int index) {
            }

            @Override
            public void onCompleted(int index) {
            }
        }).execute();

        waitFor(() -> done[0], 20000);

        assertTrue("done", done[0]);
        assertEquals(10, replies.size());
        // One average per address, reported once after all replies.
        assertEquals(1, averages.size());
        assertTrue(averages.get(0) >= 0);
        // getCurrentPingTest still gives the address that ran after the job is done.
        assertEquals("Local", ping.getCurrentPingTest().getName());
    }

    @Test
    public void aChallengePassedToTheTestScreenKeepsItsPingAddresses() {
        // isDefault and pingTestIps are set so the copy can be checked for both.
        TestChallengeResponse model = challenge("{\"isDefault\":true,\"pingTestIps\":[{\"id\":1,\"name\":\"Local\",\"ip\":\"localhost\"}]}");
        // as the run screen's arguments come back when it is recreated
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts where writing began.
        parcel.setDataPosition(0);
        // CREATOR must read the fields back in the order writeToParcel wrote them, or the list and
        // flag come back wrong.
        TestChallengeResponse copy = TestChallengeResponse.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(1, copy.getPingTestIps().size());
        assertEquals("localhost", copy.getPingTestIps().get(0).getIp());
        assertTrue(copy.getDefault());
    }
}
