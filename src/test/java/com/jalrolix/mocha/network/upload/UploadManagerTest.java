package com.jalrolix.mocha.network.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A file upload as the app sends it: the file, its form fields and its headers reach the file server once. */
@RunWith(AppTestRunner.class)
public class UploadManagerTest {
    private MockWebServer mServer;
    private File mFile;

    @Before
    public void setUp() throws Exception {
        mServer = new MockWebServer();
        mServer.enqueue(new MockResponse().setBody("{\"code\":200}"));
        mServer.start();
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
        for (long end = System.currentTimeMillis() + 10000; recorded == null && System.currentTimeMillis() < end; ) {
            TestSupport.waitFor(() -> false, 50);
            recorded = mServer.takeRequest(50, TimeUnit.MILLISECONDS);
        }
        assertNotNull("the file is sent", recorded);
        return recorded;
    }

    @Test
    public void theRequestHeadersAreSent() throws Exception {
        assertEquals("uuid-1", upload().getHeader("uuid"));
    }

    @Test
    public void theFileIsSentOnce() throws Exception {
        String body = upload().getBody().readUtf8();
        assertEquals(body, 1, body.split("line-of-the-log", -1).length - 1);
    }
}
