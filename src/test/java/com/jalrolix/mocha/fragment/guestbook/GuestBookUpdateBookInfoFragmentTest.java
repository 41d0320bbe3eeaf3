/*
 * Holds back the song-list answer on a local web server until the book settings screen has gone to
 * the background, then releases it and checks that no send-error toast appears. The dispatcher
 * blocks on a latch for the music request. The test waits until that request was seen, pauses and
 * stops the activity, counts the latch down, and waits for the helper's song list to fill.
 * tearDown also counts the latch down, so a blocked dispatcher thread is freed before the server
 * shuts down.
 */
package com.jalrolix.mocha.fragment.guestbook;

import static com.jalrolix.mocha.common.TestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.GuestBookActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.database.model.guestbook.Book;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.httprequest.GuestBookHelper;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The book's settings (the book menu's settings item, GuestBookActivity.navigateToUpdateBookInfo):
 * the song is picked from the list that the file server sends.
 */
@RunWith(AppTestRunner.class)
public class GuestBookUpdateBookInfoFragmentTest {
    private final MockWebServer mServer = new MockWebServer();
    /**
     * A count of one: the first countDown releases the waiting dispatcher, and any later call does
     * nothing.
     */
    private final CountDownLatch mSongsAnswer = new CountDownLatch(1);
    /**
     * Written on the server's dispatcher thread and read by waitFor on the test thread, hence
     * volatile.
     */
    private volatile boolean mSongsAsked;

    @After
    public void tearDown() throws Exception {
        mSongsAnswer.countDown();
        mServer.shutdown();
    }

    @Test
    public void songsArrivingAfterHomeIsPressedTellNoFailure() throws Exception {
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // getPath includes the query string, so startsWith matches the music path whatever
                // parameters follow it.
                if (request.getPath().startsWith("/book/music")) {
                    mSongsAsked = true;
                    // Waits at most five seconds, then answers anyway.
                    mSongsAnswer.await(5, TimeUnit.SECONDS);
                    return new MockResponse().setBody("{\"code\":200,\"lst_song\":[{\"id\":\"s1\",\"name\":\"Ha Noi\"}]}");
                }
                // Every other call gets a bare success code.
                return new MockResponse().setBody("{\"code\":200}");
            }
        });
        mServer.start();
        ApplicationController app = ApplicationController.self();
        TestSupport.signIn("0912345678", "tok");
        String host = TestSupport.domain(mServer);
        // The local server's address goes in two of the domain slots, so the music request built
        // below is sent to it.
        UrlConfigHelper.getInstance(app).updateDomainMocha(host, null, null, host, null);
        // The three %s placeholders are filled with the msisdn, time and security values named in
        // the query.
        TestSupport.putUrl(app, Config.UrlEnum.BOOK_GET_MUSIC, "/book/music?msisdn=%s&time=%s&security=%s");
        GuestBookHelper helper = GuestBookHelper.getInstance(app);
        // Cleared so that the later wait on a non-empty list can only pass on songs from this
        // request.
        helper.getMusics().clear();
        Book book = new Book();
        book.setId("b1");
        book.setBookName("Class of 2020");
        // The book that the settings screen edits.
        helper.setCurrentBookEditor(book);
        Intent intent = new Intent(app, GuestBookActivity.class).putExtra("main_fragment_type", 1);
        ActivityController<GuestBookActivity> screen = Robolectric.buildActivity(GuestBookActivity.class, intent).setup();
        screen.get().navigateToUpdateBookInfo();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(screen.get()) instanceof GuestBookUpdateBookInfoFragment);

        // Tapping the song setting sends the song request.
        screen.get().findViewById(R.id.guest_book_update_music).performClick();
        assertTrue("the songs are asked for", waitFor(() -> mSongsAsked));
        // Home is pressed before they arrive.
        screen.pause().stop();
        // The answer goes out only now, after the screen has stopped.
        mSongsAnswer.countDown();
        assertTrue("the songs arrive", waitFor(() -> !helper.getMusics().isEmpty()));
        // getLatestToast is null when no toast was shown at all, and that case also passes.
        Toast toast = ShadowToast.getLatestToast();
        assertTrue("no failure is told", toast == null
                || !text(toast.getView()).contains(app.getString(R.string.request_send_error)));
    }

    /**
     * Joins all text in the view tree depth first, so the check works whatever layout the toast
     * uses.
     */
    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /**
     * The fragment now in the activity's container, or null if there is none.
     */
    private static Object current(GuestBookActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
