/*
 * Runs RestoreMediaMessage for one backed-up image entry that is fetched again from the chat's
 * image server rather than from Drive, and checks what its listener is told. setUp signs in,
 * rebuilds the app's business objects for that account, points the image domain at a local
 * MockWebServer, creates the storage folder and gives the Drive helper a client. tearDown clears
 * the client, stops the server and logs out. The test inserts a received image message and queues
 * one response for its file. It then sets the list, saves the byte totals, runs restore on a
 * single-thread executor and waits for state 2. The listener must hear progress 0, progress 100
 * and then state 2, in that order, and exactly one request must be served.
 */
package com.jalrolix.mocha.module.backup_restore.restore_media;

import static com.jalrolix.mocha.common.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.backup_restore.MediaBackupModel;
import com.jalrolix.mocha.module.backup_restore.driver.GoogleDriverServiceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The restore of backed-up media as FileDriveSyncManager runs it on its executor: the list set,
 * the totals saved, then restore, with the manager's listener told the progress and the state.
 */
@RunWith(AppTestRunner.class)
public class RestoreMediaMessageTest {
    private static final String FRIEND = "959111222444";
    private MockWebServer mServer;
    private ApplicationController mApp;

    @Before
    public void setUp() throws Exception {
        mApp = TestSupport.app();
        TestSupport.signIn("959123456789", "token-1");
        // and the data of the signed-in account is loaded again.
        mApp.recreateBusiness();
        TestSupport.app();
        mServer = new MockWebServer();
        mServer.start();
        // The chat's images come from the image domain.
        UrlConfigHelper.getInstance(mApp).updateDomainImageV1("http://" + mServer.getHostName() + ":" + mServer.getPort());
        // the app's folder on the phone, where the chat's files go
        new File(Config.Storage.REENG_STORAGE_FOLDER).mkdirs();
        // A Drive client as after the user's sign-in; the entry below is not a Drive one.
        GoogleDriverServiceHelper.getInstance().setDriveService(
                new Drive.Builder(new NetHttpTransport(), new GsonFactory(), null).build());
    }

    @After
    public void tearDown() throws Exception {
        // The helper is shared through getInstance, so its client is cleared to keep it out of
        // later tests.
        GoogleDriverServiceHelper.getInstance().setDriveService(null);
        mServer.shutdown();
        // Logs out the account that setUp signed in.
        mApp.getReengAccountBusiness().logoutOffline(mApp);
    }

    @Test
    public void anEntryFetchedByTheChatServerIsCountedBeforeTheRestoreIsFinished() throws Exception {
        MessageBusiness messages = mApp.getMessageBusiness();
        // Finds or creates the thread with FRIEND; its id ties the backup entry to the message.
        ThreadMessage thread = messages.findExistingOrCreateNewThread(FRIEND);
        ReengMessage image = new ReengMessage();
        image.setMessageType(ReengMessageConstant.MessageType.image);
        image.setDirection(ReengMessageConstant.Direction.received);
        // The same packet id is given to the MediaBackupModel, which is how the entry is matched
        // to this message.
        image.setPacketId("img-restore-1");
        image.setTime(System.currentTimeMillis());
        image.setFileType("image");
        image.setDirectLinkMedia("/img/restore-1.jpg");
        messages.insertNewMessageToDB(thread, image);
        // The single queued body is the file the restore downloads; the count check below expects
        // no second request.
        mServer.enqueue(new MockResponse().setBody("jpeg bytes"));

        // an entry with no file on Drive, fetched again from the chat's server
        MediaBackupModel model = new MediaBackupModel("img-restore-1");
        model.threadId = thread.getId();
        // DOWNLOAD_BY_MOCHA marks the entry as one fetched from the chat's server.
        model.type = MediaBackupModel.DOWNLOAD_BY_MOCHA;
        List<MediaBackupModel> list = new ArrayList<>();
        list.add(model);
        // Copy-on-write because listener calls may come from the executor thread while the test
        // reads.
        List<String> told = new CopyOnWriteArrayList<>();
        RestoreMediaMessage restore = new RestoreMediaMessage(mApp);
        restore.setRestoreListener(new RestoreMediaMessage.RestoreListener() {
            @Override
            public void onProgressRestore(float progress) {
                told.add("progress " + progress);
            }

            @Override
            public void onRestoreState(int state) {
                told.add("state " + state);
            }
        });
        restore.setCurrentListDownload(list);
        // The steps follow the manager's order: the list, then the totals, then the restore.
        restore.calculateAndSaveTotalByteDownload();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // get() waits for restore to return and rethrows anything it threw, wrapped in an
        // ExecutionException.
        executor.submit(restore::restore).get();
        executor.shutdown();

        // The state may arrive after restore returns, so waitFor polls for it.
        assertTrue("timed out", waitFor(() -> told.contains("state 2")));
        assertEquals(1, mServer.getRequestCount());
        // The exact list shows progress reached 100 before state 2 and that nothing else was
        // reported.
        assertEquals("finished once the file is counted",
                Arrays.asList("progress 0.0", "progress 100.0", "state 2"), told);
    }
}
