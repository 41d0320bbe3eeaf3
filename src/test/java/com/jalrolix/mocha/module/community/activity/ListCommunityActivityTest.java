package com.jalrolix.mocha.module.community.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.UrlConfigHelper;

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
import java.util.function.BooleanSupplier;

/**
 * The list of the user's communities (NavigateActivityHelper.navigateToListCommunity): it loads
 * from the community service, signed with the user's number, and shows each community's name.
 */
@RunWith(AppTestRunner.class)
public class ListCommunityActivityTest {
    private MockWebServer mServer;
    private ActivityController<?> mScreen;
    private ApplicationController mApp;
    private volatile RecordedRequest mListRequest;

    @Before
    public void setUp() throws Exception {
        mServer = new MockWebServer();
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/ReengBackendBiz/community/getListCommunity")) {
                    mListRequest = request;
                    return new MockResponse().setBody("{\"code\":200,\"desc\":\"ok\",\"data\":["
                            + "{\"c_id\":\"c1\",\"name\":\"Hill walkers\",\"desc\":\"Weekend walks\"}]}");
                }
                return new MockResponse().setResponseCode(404);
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
        String domain = mServer.url("/").toString();
        UrlConfigHelper.getInstance(mApp).updateDomainApiCommunity(domain.substring(0, domain.length() - 1));
        UrlConfigHelper.getInstance(mApp).updateDomainSocketCommunity(
                "ws://" + domain.substring("http://".length(), domain.length() - 1));
    }

    @After
    public void tearDown() throws Exception {
        // Gone screens leave no listeners behind for the next test.
        if (mScreen != null) mScreen.pause().stop().destroy();
        mServer.shutdown();
    }

    @Test
    public void myCommunitiesShow() throws Exception {
        Intent intent = new Intent(mApp, ListCommunityActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityController<ListCommunityActivity> screen = Robolectric.buildActivity(ListCommunityActivity.class, intent).setup();
        mScreen = screen;
        ListCommunityActivity activity = screen.get();
        View root = activity.getWindow().getDecorView();

        waitFor(() -> findText(root, "Hill walkers") != null);
        assertNotNull("the list is asked for", mListRequest);
        assertEquals("0912345678", mListRequest.getRequestUrl().queryParameter("msisdn"));
        assertNotNull("the community shows", findText(root, "Hill walkers"));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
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
