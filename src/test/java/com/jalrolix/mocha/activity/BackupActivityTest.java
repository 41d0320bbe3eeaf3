/*
 * Runs a backup-and-restore round trip through the two screens against a MockWebServer whose
 * address is set as the file server's. setUp signs in, recreates the app's business objects and
 * points both the backup domain and file domain v1 at the server; tearDown shuts the server down
 * and logs out. The test seeds one text message, clicks backup and captures the multipart upload,
 * deletes every message, then serves the uploaded bytes back to RestoreActivity. takeRequest keeps
 * the main looper moving while it polls the server, and filePart cuts the uploaded file's bytes
 * out of the raw request body.
 */
package com.jalrolix.mocha.activity;

import static com.jalrolix.mocha.common.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.message.SoloSendTextMessage;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Backup and restore of the chats, from their screens: the backup screen sends the chat file to
 * the file server, and after the messages are gone the restore screen fetches that file and puts
 * the messages back.
 */
@RunWith(AppTestRunner.class)
public class BackupActivityTest {
    private static final String FRIEND = "959111222333";
    private MockWebServer mServer;
    private ApplicationController mApp;

    @Before
    public void setUp() throws Exception {
        mApp = TestSupport.app();
        TestSupport.signIn("959123456789", "token-1");
        // and the data of the signed-in account is loaded again.
        mApp.recreateBusiness();
        TestSupport.app();
        // The server is started before the domains are set, because its host name and port are
        // only known once it is listening.
        mServer = new MockWebServer();
        mServer.start();
        // The file server: the backup API uses the file domain, the restore fetches from domain v1.
        String host = mServer.getHostName() + ":" + mServer.getPort();
        UrlConfigHelper.getInstance(mApp).updateDomainMocha(host, null, null, null, null);
        UrlConfigHelper.getInstance(mApp).updateDomainFileV1("http://" + host);
    }

    @After
    public void tearDown() throws Exception {
        mServer.shutdown();
        mApp.getReengAccountBusiness().logoutOffline(mApp);
    }

    @Test
    public void backedUpChatComesBackAfterRestore() throws Exception {
        MessageBusiness messages = mApp.getMessageBusiness();
        ThreadMessage thread = messages.findExistingOrCreateNewThread(FRIEND);
        messages.insertNewMessageToDB(thread, new SoloSendTextMessage(thread, "959123456789", FRIEND, "see you at nine"));
        // A count of exactly 1 shows the store held no other messages, so the later drop to 0 and
        // return to 1 can only come from the delete and the restore.
        assertEquals(1, messages.getMessageNumbers());

        // Backup: the button sends the file; the server takes it.
        mServer.enqueue(new MockResponse().setBody("{\"code\":200}"));
        // The response is queued before the click, so the upload gets it as soon as it arrives.
        BackupActivity backup = Robolectric.buildActivity(BackupActivity.class).setup().get();
        backup.findViewById(R.id.btn_backup).performClick();
        RecordedRequest upload = takeRequest();
        assertTrue(upload.getPath(), upload.getPath().endsWith("/backupmessage/upload"));
        byte[] file = filePart(upload);
        // A positive BackupLastTime in the app's preferences marks that the backup finished
        // handling the server's reply, not just that the request went out.
        assertTrue("timed out", waitFor(() -> mApp.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE)
                .getLong("BackupLastTime", 0) > 0));
        assertTrue(file.length > 16);

        messages.deleteAllMessages();
        assertEquals(0, messages.getMessageNumbers());

        // Restore: the screen named with the file's place downloads and reads it.
        mServer.enqueue(new MockResponse().setBody(new Buffer().write(file)));
        Intent intent = new Intent(mApp, RestoreActivity.class)
                .putExtra("backup_url_path", "backup/b-1")
                .putExtra("backup_time", System.currentTimeMillis())
                .putExtra("backup_size", (long) file.length);
        RestoreActivity restore = Robolectric.buildActivity(RestoreActivity.class, intent).setup().get();
        // The request path is the backup_url_path extra with a leading slash, fetched from the
        // domain v1 host.
        assertEquals("/backup/b-1", takeRequest().getPath());
        // It waits for both the count and the activity to stop running, so the threads are read
        // only after the restore has finished its work.
        assertTrue("timed out", waitFor(() -> messages.getMessageNumbers() == 1 && !restore.isRunning()));

        boolean found = false;
        // Threads are searched by the friend's number instead of reusing the earlier thread
        // object, so the check holds whatever id the restored thread has.
        for (ThreadMessage t : messages.getThreadMessageArrayList()) {
            if (!FRIEND.equals(t.getSoloNumber())) continue;
            for (ReengMessage m : messages.loadAllMessagesOfThreadFromDB(t.getId())) {
                // The OR-assignment keeps found true once any message of the friend's thread
                // matches.
                found |= "see you at nine".equals(m.getContent());
            }
        }
        assertTrue("the message is back in the friend's chat", found);
    }

    private RecordedRequest takeRequest() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling the main looper on each pass runs the work the click or activity start posted
            // there, which is what sends the request; without it the poll could only time out.
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest request = mServer.takeRequest(50, TimeUnit.MILLISECONDS);
            if (request != null) {
                return request;
            }
        }
        // Reached only after ten seconds of 50 ms polls with no request.
        throw new AssertionError("no request");
    }

    /** The bytes of the multipart part "uploadfile". */
    private static byte[] filePart(RecordedRequest request) {
        byte[] body = request.getBody().readByteArray();
        // ISO-8859-1 maps each byte to exactly one char, so indexes found in the text are also
        // byte offsets into body and the copy below stays exact.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String type = request.getHeader("Content-Type");
        // Skips the 9 characters of "boundary=", so a header ending in boundary=abc gives abc.
        String boundary = type.substring(type.indexOf("boundary=") + 9);
        int header = text.indexOf("name=\"uploadfile\"");
        // indexOf returns -1 when the part is missing, which fails this check.
        assertTrue(header > 0);
        // The part's bytes start after the blank line (CRLF CRLF, 4 bytes) that ends its headers;
        // for example, a blank line at 200 gives start 204.
        int start = text.indexOf("\r\n\r\n", header) + 4;
        // The part ends at the CRLF just before the next boundary line, so the trailing CRLF is
        // left out of the file.
        int end = text.indexOf("\r\n--" + boundary, start);
        assertNotNull(boundary);
        byte[] part = new byte[end - start];
        System.arraycopy(body, start, part, 0, part.length);
        return part;
    }
}
