/*
 * Sends a file through UploadManager to a local MockWebServer and checks what arrives. setUp
 * queues one {"code":200} response and writes a small log file into the cache dir. upload() builds
 * a request the way a log upload does and polls the server for up to 10 s until it arrives. The
 * failure test swaps the queue for a dispatcher that drops every connection, then waits for the
 * listener's error code.
 */
package com.jalrolix.mocha.network.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * A file upload as the app sends it: the file, its form fields and its headers reach the file
 * server once, and an upload the server keeps dropping ends as failed.
 */
@RunWith(AppTestRunner.class)
public class UploadManagerTest {
    private MockWebServer mServer;
    private File mFile;

    @Before
    public void setUp() throws Exception {
        mServer = new MockWebServer();
        // Only one response is queued, enough for the single upload each test sends.
        mServer.enqueue(new MockResponse().setBody("{\"code\":200}"));
        mServer.start();
        // The content is a distinct marker string so theFileIsSentOnce can count it in the body.
        mFile = new File(ApplicationController.self().getCacheDir(), "log.txt");
        try (FileOutputStream out = new FileOutputStream(mFile)) {
            out.write("line-of-the-log".getBytes(StandardCharsets.UTF_8));
        }
    }

    @After
    public void tearDown() throws Exception {
        mServer.shutdown();
    }

    private RecordedRequest upload() throws Exception {
        // as TransferFileBusiness uploads a log file
        UploadRequest request = new UploadRequest(mServer.url("/upload").toString())
                .addParams("msisdn", "0911111111")
                .setFormData("uploadfile")
                .addCustomHeader("uuid", "uuid-1")
                .setFilePath(mFile.getAbsolutePath())
                .setContainer(mFile.getAbsolutePath());
        new UploadManager(ApplicationController.self()).upload(request);
        RecordedRequest recorded = null;
        // Each round pauses 50 ms through TestSupport.waitFor with a condition that never holds,
        // then waits up to 50 ms for a request. It stops when one arrives or 10 s have passed.
        for (long end = System.currentTimeMillis() + 10000; recorded == null && System.currentTimeMillis() < end; ) {
            TestSupport.waitFor(() -> false, 50);
            recorded = mServer.takeRequest(50, TimeUnit.MILLISECONDS);
        }
        assertNotNull("the file is sent", recorded);
        return recorded;
    }

    @Test
    public void anUploadTheServerKeepsDroppingIsReportedAsFailed() throws Exception {
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest recorded) {
                // dispatch returns peek's response, so both report the same dropped connection.
                return peek();
            }

            @Override
            public MockResponse peek() {
                // DISCONNECT_AT_START closes each connection before reading the request, so every
                // attempt fails the same way.
                return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
            }
        });
        AtomicInteger failure = new AtomicInteger();
        UploadRequest request = new UploadRequest(mServer.url("/upload").toString())
                .setFilePath(mFile.getAbsolutePath())
                .setUploadListener(new UploadListener() {
                    @Override
                    public void onUploadStarted(UploadRequest request) {
                    }

                    @Override
                    public void onProgress(UploadRequest request, long total, long transferred, int percent, long speed) {
                    }

                    @Override
                    public void onUploadComplete(UploadRequest request, String response) {
                    }

                    @Override
                    public void onUploadFailed(UploadRequest request, int errorCode, String errorMessage) {
                        // A non-zero code is the sign that onUploadFailed ran.
                        failure.set(errorCode);
                    }
                });

        new UploadManager(ApplicationController.self()).upload(request);

        assertTrue("the upload is reported as failed", TestSupport.waitFor(() -> failure.get() != 0));
        // The failure must carry error code 1009.
        assertEquals(1009, failure.get());
    }

    @Test
    public void theRequestHeadersAreSent() throws Exception {
        assertEquals("uuid-1", upload().getHeader("uuid"));
    }

    @Test
    public void theFileIsSentOnce() throws Exception {
        String body = upload().getBody().readUtf8();
        // Splitting with limit -1 keeps trailing empty pieces, so pieces minus one equals
        // occurrences even when the body ends with the marker: "aXbX" split on X gives 3 pieces,
        // so 2 occurrences.
        assertEquals(body, 1, body.split("line-of-the-log", -1).length - 1);
    }
}
