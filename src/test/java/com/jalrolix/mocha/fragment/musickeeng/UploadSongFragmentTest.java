/*
 * Checks that cancelling a song upload leaves the song ready to upload again. The MockWebServer
 * dispatcher records every request to /uploadv4.php and holds its answer on the mAnswer latch, so
 * the test can cancel while an upload is in flight and then release the answer. setUp signs in,
 * routes the fixed upload host to the server, seeds the user's profile and writes a 2048-byte
 * Rain.mp3 to external storage for the picker to list. The test opens SearchSongActivity, reaches
 * the song's upload button, uploads, cancels in the popup, releases the answer, waits three
 * seconds and uploads again. It then expects a second request and a screen that is not finishing.
 */
package com.jalrolix.mocha.fragment.musickeeng;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.SearchSongActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.ui.UploadSongPopupFragment;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Uploading a song of the phone to Keeng, from the song picker's upload button. */
@RunWith(AppTestRunner.class)
public class UploadSongFragmentTest {
    /**
     * A thread-safe list, because the dispatcher adds from the server's thread while the test
     * reads its size.
     */
    private final List<RecordedRequest> mUploads = new CopyOnWriteArrayList<>();
    /**
     * Has a count of one: once it is counted down, every later await returns at once, so the
     * second upload is answered without delay.
     */
    private final CountDownLatch mAnswer = new CountDownLatch(1);
    private MockWebServer mServer;
    private ApplicationController mApp;

    @Before
    public void setUp() throws Exception {
        mServer = new MockWebServer();
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().startsWith("/uploadv4.php")) {
                    mUploads.add(request);
                    // the server takes its time over the file
                    mAnswer.await(20, TimeUnit.SECONDS);
                    return new MockResponse().setBody("{\"status\":1,\"song_id\":\"55\",\"content\":\"http://media.example/55.mp3\"}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        mServer.start();
        mApp = TestSupport.app();
        TestSupport.signIn(TestSupport.NUMBER, TestSupport.TOKEN);
        // the upload address is the fixed one of the Keeng upload server
        TestSupport.routeFixedHosts(mServer);
        // the Keeng profile, fetched a moment ago
        mApp.getKeengProfileBusiness().setKeengUserInfo(new Gson().fromJson("{\"id\":\"k1\",\"sessionToken\":\"s1\"}", UserInfo.class));
        // The last fetch time is now, so the seeded profile counts as current.
        mApp.getKeengProfileBusiness().setLastTimeGetInfo(System.currentTimeMillis());
        // a song on the phone
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "Rain.mp3"))) {
            out.write(new byte[2048]);
        }
    }

    @After
    public void tearDown() throws Exception {
        // Releases any dispatcher thread still held on the latch before the server shuts down.
        mAnswer.countDown();
        mApp.getReengAccountBusiness().logoutOffline(mApp);
        mServer.shutdown();
    }

    @Test
    public void aCancelledUploadLeavesTheSongToUploadAgain() throws Exception {
        // as NavigateActivityHelper.navigateToSelectSong opens the song picker, then its upload button
        Intent intent = new Intent(mApp, SearchSongActivity.class).putExtra("actionCode", 1035);
        SearchSongActivity screen = Robolectric.buildActivity(SearchSongActivity.class, intent).setup().get();
        screen.findViewById(R.id.fab_home).performClick();
        // The song list fills asynchronously, so the test polls until the first row exists.
        assertTrue(TestSupport.waitFor(() -> upload(screen) != null));

        upload(screen).performClick();
        assertTrue("the song goes up", TestSupport.waitFor(() -> mUploads.size() == 1));
        UploadSongPopupFragment popup = popup(screen);
        assertNotNull(popup);
        // The tap is delivered to the popup dialog's btn_no, the cancel button.
        TestSupport.tapOnScreen(popup.getDialog(), popup.getDialog().findViewById(R.id.btn_no));
        // the server answers after the user cancelled; the answer has three seconds to come in
        mAnswer.countDown();
        // The condition is never true, so this is a plain three-second wait and its result is
        // ignored.
        TestSupport.waitFor(() -> false, 3000);

        upload(screen).performClick();
        // The song must be uploadable again, which means a second request reaches the server.
        assertTrue("a second tap uploads the song again", TestSupport.waitFor(() -> mUploads.size() == 2));
        assertFalse("no song is sent back to the caller", screen.isFinishing());
    }

    /** The upload button of the song's row, or null while the list is empty. */
    private static View upload(SearchSongActivity screen) {
        ListView list = screen.findViewById(R.id.list_song);
        // Null while the list is missing or empty, which the waitFor above polls through.
        if (list == null || list.getChildCount() == 0) return null;
        return list.getChildAt(0).findViewById(R.id.btn_upload);
    }

    private static UploadSongPopupFragment popup(SearchSongActivity screen) {
        // Returns the first UploadSongPopupFragment among the activity's top-level fragments, or
        // null if none is attached.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UploadSongPopupFragment) return (UploadSongPopupFragment) fragment;
        }
        return null;
    }
}
