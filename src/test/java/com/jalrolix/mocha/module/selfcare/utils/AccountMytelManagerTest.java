/*
 * Checks the subscriber list built by AccountMytelManager against a mock server whose subscription
 * endpoint returns the lines in mLines, with 404 for any other path. getListAccount gets a new
 * WSSCRestful and a success callback that stores the list in an AtomicReference, which waitFor
 * polls. The current account is then read from SCUtils.
 */
package com.jalrolix.mocha.module.selfcare.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.jalrolix.mocha.module.selfcare.model.SCSubListModel;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The subscriber's numbers as self-care lists them: FTTH lines and lines without a balance account
 * are left out, every number gets the +95 prefix once, and the first becomes the current account.
 */
@RunWith(AppTestRunner.class)
public class AccountMytelManagerTest {
    private MockWebServer mServer;
    private ApplicationController mApp;
    /**
     * Five lines, one for each rule: id 2 lacks the 95 prefix, id 3 is FTTH, id 4 has no balance
     * account and id 5 already has the plus. The field is volatile because the second test
     * replaces it before the server thread reads it.
     */
    private volatile String mLines = line("1", "959111111111", "PREPAID", true) + ","
            + line("2", "9222222222", "POSTPAID", true) + ","
            + line("3", "959444444444", "FTTH", true) + ","
            + line("4", "959555555555", "PREPAID", false) + ","
            + line("5", "+959333333333", "PREPAID", true);

    @Before
    public void setUp() throws Exception {
        mServer = SelfCareServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/csm/v1.0/api/individual/subscription")) {
                    return new MockResponse().setBody("{\"status\":0,\"result\":{\"content\":["
                            + mLines + "]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        mApp = TestSupport.app();
        TestSupport.signIn("959123456789", "token-1");
        mApp.getPref().edit().putString("SC_KEY_ACCESS_TOKEN", "sc-token").apply();
    }

    @After
    public void tearDown() throws Exception {
        SelfCareServer.logOut(mApp);
        mServer.shutdown();
    }

    @Test
    public void listsTheLinesWithBalancesUnderOnePrefix() throws Exception {
        // The success callback stores the list here, and waitFor polls until it is set; the error
        // callback does nothing, so a failure shows up as a timeout.
        AtomicReference<ArrayList<SCSubListModel>> got = new AtomicReference<>();
        AccountMytelManager.getInstance(mApp).getListAccount(new WSSCRestful(mApp), got::set,
                error -> { }, true);

        assertTrue(TestSupport.waitFor(() -> got.get() != null));
        List<String> numbers = got.get().stream().map(SCSubListModel::getIsdn).collect(Collectors.toList());
        // Ids 3 (FTTH) and 4 (no balance) are dropped, and every kept number ends up as +959…:
        // 959111111111 gains the plus, 9222222222 gains +95, and +959333333333 stays as it is.
        assertEquals(java.util.Arrays.asList("+959111111111", "+959222222222", "+959333333333"), numbers);
        assertNotNull(SCUtils.getCurrentAccount());
        assertEquals("1", SCUtils.getCurrentAccount().getId());
    }

    @Test
    public void aFirstLineWithoutBalanceIsNotTheCurrentAccount() throws Exception {
        // With the no-balance line sent first, the current account is expected to be id 1, the
        // first line that survives the filter rather than the first one sent.
        mLines = line("4", "959555555555", "PREPAID", false) + ","
                + line("1", "959111111111", "PREPAID", true);
        AtomicReference<ArrayList<SCSubListModel>> got = new AtomicReference<>();
        AccountMytelManager.getInstance(mApp).getListAccount(new WSSCRestful(mApp), got::set,
                error -> { }, true);

        assertTrue(TestSupport.waitFor(() -> got.get() != null));
        assertEquals("1", SCUtils.getCurrentAccount().getId());
    }

    /**
     * Every line has payType 1. The ocsAccount object, with balance 100, is added only when
     * withBalance is true, and that object is what marks a line as having a balance account.
     */
    private static String line(String id, String isdn, String subType, boolean withBalance) {
        return "{\"id\":\"" + id + "\",\"isdn\":\"" + isdn + "\",\"subType\":\"" + subType + "\",\"payType\":\"1\""
                + (withBalance ? ",\"ocsAccount\":{\"balance\":100,\"data\":0,\"promotion\":0,\"voice\":0}" : "") + "}";
    }
}
