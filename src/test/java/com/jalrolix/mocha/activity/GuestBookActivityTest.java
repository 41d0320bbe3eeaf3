package com.jalrolix.mocha.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.fragment.guestbook.GuestBookTemplateListFragment;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * The guest book home (GuestBookHelper.navigateToGuestBookMain): the user's books load from the
 * file server and show as tiles, followed by the tile that starts a new book from a template.
 */
@RunWith(AppTestRunner.class)
public class GuestBookActivityTest {
    private MockWebServer mServer;
    private ActivityController<?> mScreen;
    private ApplicationController mApp;
    private final AtomicInteger mCalls = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        mServer = new MockWebServer();
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The paths are kept hidden: the screen asks for the books first, then the pages.
                if (mCalls.incrementAndGet() == 1) {
                    return new MockResponse().setBody("{\"code\":200,\"lst_result\":[{\"id\":\"b1\","
                            + "\"bookName\":\"Class of 2020\",\"bookClass\":\"12A\",\"owner\":\"0912345678\"}]}");
                }
                return new MockResponse().setBody("{\"code\":200}");
            }
        });
        mServer.start();
        mApp = (ApplicationController) RuntimeEnvironment.getApplication();
        waitFor(mApp::isDataReady);
        // As LoginBusiness.loginByCode stores a signed-in number.
        ReengAccountBusiness accounts = mApp.getReengAccountBusiness();
        ReengAccount account = accounts.createReengAccountBeforeLogin(mApp, "0912345678", "MM");
        account.setToken("tok");
        account.setActive(true);
        accounts.updateReengAccount(account);
        String host = mServer.url("/").toString().substring("http://".length());
        UrlConfigHelper.getInstance(mApp).updateDomainMocha(host, null, null, null, null);
    }

    @After
    public void tearDown() throws Exception {
        // Gone screens leave no listeners behind for the next test.
        if (mScreen != null) mScreen.pause().stop().destroy();
        mServer.shutdown();
    }

    @Test
    public void myBooksShowAndTheAddTileOpensTheTemplates() throws Exception {
        Intent intent = new Intent(mApp, GuestBookActivity.class).putExtra("main_fragment_type", 1);
        ActivityController<GuestBookActivity> screen = Robolectric.buildActivity(GuestBookActivity.class, intent).setup();
        mScreen = screen;
        GuestBookActivity activity = screen.get();
        View root = activity.getWindow().getDecorView();

        waitFor(() -> findText(root, "Class of 2020") != null && mCalls.get() >= 2);
        assertNotNull("the book shows", findText(root, "Class of 2020"));

        // The tile after the books starts a new one.
        androidx.recyclerview.widget.RecyclerView list = findList(root);
        View addTile = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
        assertNotNull("the add tile", addTile);
        addTile.performClick();
        waitFor(() -> current(activity) instanceof GuestBookTemplateListFragment);
        assertTrue(String.valueOf(current(activity)), current(activity) instanceof GuestBookTemplateListFragment);
    }

    private static Fragment current(GuestBookActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static androidx.recyclerview.widget.RecyclerView findList(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown()) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
