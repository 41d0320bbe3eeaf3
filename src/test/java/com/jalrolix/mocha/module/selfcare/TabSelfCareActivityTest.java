package com.jalrolix.mocha.module.selfcare;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.MediaTestSupport;
import com.jalrolix.mocha.module.selfcare.model.SCBundle;
import com.jalrolix.mocha.module.selfcare.model.SCSubListModel;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The self-care screens that the self-care home opens: the packages (a tab per package group, the
 * group's packages on screen, beside the infinity plan and the purchased tab) and the account
 * information (the number and the balances that the account-detail call gives).
 */
@RunWith(AppTestRunner.class)
public class TabSelfCareActivityTest {
    private MockWebServer mServer;
    private ApplicationController mApp;

    @Before
    public void setUp() throws Exception {
        mServer = SelfCareServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/csm/v1.0/api/vas-group-tab")) {
                    return new MockResponse().setBody("{\"errorCode\":0,\"result\":[{\"groupCode\":\"200\","
                            + "\"groupName\":\"Data packs\",\"descriptionEn\":\"Internet data\"}]}");
                }
                if (path.startsWith("/csm/v1.0/api/vas-group/200")) {
                    return new MockResponse().setBody("{\"status\":0,\"result\":{\"groupCode\":\"200\",\"content\":["
                            + "{\"id\":\"DATA1G\",\"name\":\"Data 1GB\",\"price\":1000,\"validity\":7,\"shortDest\":\"1 GB for 7 days\"}]}}");
                }
                if (path.startsWith("/account-detail/api/v1.1/individual/1/account-detail")) {
                    return new MockResponse().setBody("{\"status\":0,\"result\":{\"generalInfo\":{\"number\":\"959123456789\","
                            + "\"blockOneWay\":\"30/06/2026\",\"blockTwoWay\":\"30/07/2026\"},\"accounts\":[{\"groupName\":\"Main\","
                            + "\"details\":[{\"balanceName\":\"Main balance\",\"expireTime\":\"30/06/2026\",\"balance\":1500,\"unit\":\"Ks\"}]}]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        mApp = SelfCareServer.app();
        SelfCareServer.logIn(mApp);
        mApp.getPref().edit().putString("SC_KEY_ACCESS_TOKEN", "sc-token").apply();
        // The subscriber's number, as the self-care home leaves it after the account list.
        SCUtils.setCurrentAccount(mApp.getGson().fromJson("{\"id\":\"1\",\"isdn\":\"959123456789\",\"subType\":\"PREPAID\","
                + "\"ocsAccount\":{\"balance\":1500,\"data\":0,\"promotion\":0,\"voice\":0}}", SCSubListModel.class));
    }

    @After
    public void tearDown() throws Exception {
        SCUtils.setCurrentAccount(null);
        SelfCareServer.logOut(mApp);
        mServer.shutdown();
    }

    @Test
    public void thePackagesShowTheGroupsPackages() throws Exception {
        // As the home's package list opens it.
        TabSelfCareActivity activity = open(TabSelfCareActivity.TAB_MY_PACKAGE, new SCBundle(0));

        assertTrue(MediaTestSupport.waitFor(() -> onScreen(activity.getWindow().getDecorView(), "1 GB for 7 days") != null));
        assertNotNull(onScreen(activity.findViewById(R.id.tab_layout), "Data packs"));
    }

    @Test
    public void theAccountInformationShowsTheNumberAndItsBalances() throws Exception {
        // As the home's user information opens it.
        TabSelfCareActivity activity = open(TabSelfCareActivity.TAB_ACCOUNT, null);

        assertTrue(MediaTestSupport.waitFor(() -> onScreen(activity.getWindow().getDecorView(), "Main balance") != null));
        assertNotNull(onScreen(activity.getWindow().getDecorView(), SCUtils.formatPhoneNumber("959123456789")));
    }

    private static TabSelfCareActivity open(int type, SCBundle data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabSelfCareActivity.class)
                .putExtra(TabSelfCareActivity.TYPE, type);
        if (data != null) intent.putExtra(TabSelfCareActivity.DATA, data);
        return Robolectric.buildActivity(TabSelfCareActivity.class, intent).setup().get();
    }

    /** The text view that shows the text and has a part of itself on the screen, or null. */
    private static View onScreen(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown() && view.getGlobalVisibleRect(new Rect()) ? view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = onScreen(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
