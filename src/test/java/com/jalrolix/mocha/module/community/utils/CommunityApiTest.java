/*
 * Points the community API domain at a local MockWebServer and queues one canned JSON reply per
 * test. It then calls the CommunityApi singleton with a callback that records every event as a
 * string, and waits until "complete" is recorded before checking what was recorded. setUp must
 * rewrite the domain before any API call, and the event list is shared between the callbacks and
 * the test's polling.
 */
package com.jalrolix.mocha.module.community.utils;

import static com.jalrolix.mocha.common.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.community.model.CommunityModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/** How the community service's answers reach the screens: refusals, code 0, a missing community. */
@RunWith(AppTestRunner.class)
public class CommunityApiTest {
    private MockWebServer mServer;
    /**
     * Written by the callbacks and read by the test's waitFor polling; a copy-on-write list lets
     * those reads iterate while adds happen.
     */
    private final List<String> mEvents = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // A fresh server per test, so each test's queued replies and recorded requests are its
        // own.
        mServer = new MockWebServer();
        mServer.start();
        ApplicationController app = TestSupport.app();
        String domain = mServer.url("/").toString();
        UrlConfigHelper.getInstance(app).updateDomainApiCommunity(domain.substring(0, domain.length() - 1));
    }

    @After
    public void tearDown() throws Exception {
        mServer.shutdown();
    }

    /** Notes each callback, with the names of the communities given. */
    private <T> ApiCallbackV2<T> recorder() {
        return new ApiCallbackV2<T>() {
            @Override
            public void onSuccess(String msg, T result) {
                // Any result that is not an ArrayList, including null, is recorded through
                // String.valueOf, so a null result shows as "null".
                String text = String.valueOf(result);
                if (result instanceof ArrayList) {
                    StringBuilder names = new StringBuilder();
                    // Names are joined with no separator, and each item is cast to CommunityModel.
                    // A list holding one "Hill walkers" gives "success ok Hill walkers".
                    for (Object item : (ArrayList<?>) result) names.append(((CommunityModel) item).getName());
                    text = names.toString();
                }
                mEvents.add("success " + msg + " " + text);
            }

            @Override
            public void onError(String message) {
                mEvents.add("error " + message);
            }

            @Override
            public void onComplete() {
                mEvents.add("complete");
            }
        };
    }

    @Test
    public void refusedListGivesTheReasonThenCompletes() throws Exception {
        // A non-zero code with a desc and no data is expected to give onError with the desc, then
        // onComplete, and no onSuccess.
        mServer.enqueue(new MockResponse().setBody("{\"code\":500,\"desc\":\"busy\"}"));
        CommunityApi.getInstance().getListCommunity(recorder());
        waitFor(() -> mEvents.contains("complete"));
        // Compares the whole list, so the order matters and a stray success event would fail the
        // test.
        assertEquals(java.util.Arrays.asList("error busy", "complete"), mEvents);
    }

    @Test
    public void searchSendsTheWordsAndTakesCodeZeroAsSuccess() throws Exception {
        mServer.enqueue(new MockResponse().setBody("{\"code\":0,\"desc\":\"ok\",\"data\":[{\"c_id\":\"c1\",\"name\":\"Hill walkers\"}]}"));
        CommunityApi.getInstance().getListSearchCommunity("hill walk", recorder());
        waitFor(() -> mEvents.contains("complete"));

        // takeRequest returns null after the one-second wait, so a request that never arrived ends
        // in a NullPointerException on the next line.
        RecordedRequest request = mServer.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/ReengBackendBiz/community/searchCommunity", request.getRequestUrl().encodedPath());
        // queryParameter decodes the value, so the space in the search words is compared after URL
        // decoding.
        assertEquals("hill walk", request.getRequestUrl().queryParameter("keySearch"));
        assertEquals("success ok Hill walkers", mEvents.get(0));
    }

    @Test
    public void missingCommunityGivesNoModel() throws Exception {
        // A not-found code that still carries a data object is expected to reach onSuccess with
        // the desc and a null result, not onError.
        mServer.enqueue(new MockResponse().setBody("{\"code\":404,\"desc\":\"gone\",\"data\":{\"c_id\":\"c1\"}}"));
        CommunityApi.getInstance().getDetailCommunity("c1", recorder());
        waitFor(() -> mEvents.contains("complete"));
        assertEquals("success gone null", mEvents.get(0));
    }
}
