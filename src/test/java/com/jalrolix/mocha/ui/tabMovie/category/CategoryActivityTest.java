/*
 * Checks that the watched-movies screen stops reloading after it is destroyed. A MockWebServer
 * dispatcher records every request path and answers each with a code 500 body; the account is
 * signed in, the movie domain points at the server and MOVIE_GET_LIST_WATCHED maps to
 * "/movies/watched". The test opens the screen, waits for the retry button after the failed load,
 * destroys the activity, announces a connection change and checks that no second request arrived.
 * tearDown logs out and shuts the server down.
 */
package com.jalrolix.mocha.ui.tabMovie.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The watched-movies list: a failed load is retried when the connection comes back, while the screen is open. */
@RunWith(AppTestRunner.class)
public class CategoryActivityTest {
    /**
     * The dispatcher adds paths on the server's threads while the test reads them, hence a
     * CopyOnWriteArrayList.
     */
    private final List<String> mPaths = new CopyOnWriteArrayList<>();
    private MockWebServer mServer;
    private ApplicationController mApp;

    @Before
    public void setUp() throws Exception {
        mServer = SelfCareServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                mPaths.add(request.getPath());
                // Every request gets the same failing body, so the first load fails and the screen
                // shows retry.
                return new MockResponse().setBody("{\"code\":500,\"desc\":\"busy\"}");
            }
        });
        mApp = TestSupport.app();
        TestSupport.signIn(TestSupport.NUMBER, TestSupport.TOKEN);
        // The domain is the scheme plus the server's domain from TestSupport.
        UrlConfigHelper.getInstance(mApp).updateDomainKeengMovies("http://" + TestSupport.domain(mServer));
        TestSupport.putUrl(mApp, Config.UrlEnum.MOVIE_GET_LIST_WATCHED, "/movies/watched");
    }

    @After
    public void tearDown() throws Exception {
        SelfCareServer.logOut(mApp);
        mServer.shutdown();
    }

    @Test
    public void aClosedScreenNoLongerReloadsWhenTheConnectionComesBack() throws Exception {
        Intent intent = new Intent(mApp, CategoryActivity.class).putExtra(CategoryActivity.TYPE_GET, CategoryActivity.WATCHED);
        ActivityController<CategoryActivity> controller = Robolectric.buildActivity(CategoryActivity.class, intent).setup();
        View retry = controller.get().findViewById(R.id.empty_retry_button);
        assertTrue("the failed load shows retry", TestSupport.waitFor(() -> retry.getVisibility() == View.VISIBLE));
        // Exactly one request so far: the screen's first load.
        assertEquals(1, mPaths.size());

        // The screen goes through pause, stop and destroy before the connection change is
        // announced.
        controller.pause().stop().destroy();
        mApp.getApplicationComponent().providerListenerUtils().notifyInternetChanged();
        // The count below is taken only after SelfCareServer.settle returns.
        SelfCareServer.settle();

        // On failure the message lists every path that was requested.
        assertEquals(mPaths.toString(), 1, mPaths.size());
    }
}
