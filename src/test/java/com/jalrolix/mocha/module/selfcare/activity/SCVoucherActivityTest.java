/*
 * Robolectric tests of the voucher screens against a SelfCareServer dispatcher that answers
 * categories, voucher searches and the loyalty rank. The first test opens the voucher home and
 * taps its search icon. It builds the search from the intent that tap started and checks that an
 * empty Search asks nothing while a typed word brings back a listed voucher. The second test binds
 * one MyVoucherAdapter row twice to check that a reused row drops the previous voucher's code.
 */
package com.jalrolix.mocha.module.selfcare.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.module.selfcare.SelfCareServer;
import com.jalrolix.mocha.module.selfcare.adapter.voucher.MyVoucherAdapter;
import com.jalrolix.mocha.module.selfcare.model.voucher.Voucher;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The voucher screens: the voucher home's search button opens the voucher search, whose Search asks
 * the server for the vouchers of the typed word (nothing while the field is empty) and lists them.
 */
@RunWith(AppTestRunner.class)
public class SCVoucherActivityTest {
    private MockWebServer mServer;
    private ApplicationController mApp;
    // the voucher searches by word that the server got (the home's category pages ask without one)
    private final List<String> mSearches = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        mServer = SelfCareServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/vms/v1/clients/categories")) {
                    // One category, so the home has a category page to load.
                    return new MockResponse().setBody("[{\"id\":\"c1\",\"name\":\"Food\",\"code\":\"food\"}]");
                }
                if (path.startsWith("/vms/v1/clients/search-vouchers-v2")) {
                    // Searches without a word, as the category pages send, get an empty list and
                    // are not recorded.
                    if (!path.contains("content=")) {
                        return new MockResponse().setBody("{\"content\":[]}");
                    }
                    mSearches.add(path);
                    // A word search answers one voucher titled "Coffee 20% off" with a cost of 100
                    // and a partner shop.
                    return new MockResponse().setBody("{\"content\":[{\"id\":\"v1\",\"title\":\"Coffee 20% off\","
                            + "\"remainingVouchers\":5,\"exchangeCosts\":[{\"batchId\":\"b1\",\"cost\":100}],"
                            + "\"shops\":[{\"shop\":{\"partner\":{\"name\":\"Bean Cafe\"}}}]}]}");
                }
                if (path.startsWith("/csm/v1.0/api/loyalty")) {
                    // The loyalty call answers the rank GOLD with no balances.
                    return new MockResponse().setBody("{\"status\":0,\"result\":{\"code\":\"GOLD\",\"name\":\"Gold\",\"balances\":[]}}");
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
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aFingerOnTheHomesSearchFindsTheVouchersOfTheTypedWord() throws Exception {
        // As the loyalty page's vouchers open it (SCVoucherActivity.startActivityForHomeVoucher).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SCVoucherActivity.class)
                .putExtra(SCVoucherActivity.FRAGMENT_TYPE, SCVoucherActivity.TYPE_HOME_VOUCHER).putExtra("pos", 0);
        // pos 0 is passed as the loyalty page passes it.
        SCVoucherActivity home = Robolectric.buildActivity(SCVoucherActivity.class, intent).setup().get();
        SelfCareServer.settle();

        TestSupport.tapOnScreen(home, home.findViewById(R.id.img_search));
        // getNextStartedActivity takes the intent off the queue, so only the search's intent is
        // read here.
        Intent opened = shadowOf(home).getNextStartedActivity();
        // -1 is the default when the extra is missing, which fails the check.
        assertEquals(SCVoucherActivity.TYPE_SEARCH_VOUCHER, opened.getIntExtra(SCVoucherActivity.FRAGMENT_TYPE, -1));
        SCVoucherActivity search = Robolectric.buildActivity(SCVoucherActivity.class, opened).setup().get();
        // The decor view is kept to look up text anywhere in the search window.
        View decor = search.getWindow().getDecorView();

        // Search with the field empty asks nothing.
        TestSupport.tapOnScreen(search, search.findViewById(R.id.btnSearch));
        SelfCareServer.settle();
        // The recorded paths are the failure message, showing what was asked.
        assertTrue(mSearches.toString(), mSearches.isEmpty());

        EditText field = search.findViewById(R.id.edt_search);
        // The field is tapped before typing, as a user would focus it.
        TestSupport.tapOnScreen(search, field);
        field.setText("coffee");
        TestSupport.tapOnScreen(search, search.findViewById(R.id.btnSearch));

        // Waits until the voucher's title appears on the screen.
        assertTrue(TestSupport.waitFor(() -> TestSupport.onScreen(decor, "Coffee 20% off") != null));
        // Exactly one word search went out, the one with content=coffee.
        assertEquals(1, mSearches.size());
        assertTrue(mSearches.get(0), mSearches.get(0).contains("content=coffee"));
    }

    @Test
    public void aReusedRowOfMyVouchersShowsNoCodeOfTheVoucherBefore() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SCVoucherActivity.class)
                .putExtra(SCVoucherActivity.FRAGMENT_TYPE, SCVoucherActivity.TYPE_HOME_VOUCHER).putExtra("pos", 0);
        SCVoucherActivity activity = Robolectric.buildActivity(SCVoucherActivity.class, intent).setup().get();
        SelfCareServer.settle();
        // 3 * 24 * 3600 * 1000L is 259,200,000 ms, three days ahead; the L on the last factor
        // makes that multiplication long.
        long inThreeDays = System.currentTimeMillis() + 3 * 24 * 3600 * 1000L;
        Voucher card = new Voucher();
        card.setTitle("Top-up card");
        card.setStatus("READY");
        // A DIGITAL voucher with a code, the case where the row shows its code.
        card.setType("DIGITAL");
        card.setCode("CARD-1234");
        card.setValidTo(inThreeDays);
        // The coffee voucher has no type and no code.
        Voucher coffee = new Voucher();
        coffee.setTitle("Coffee 20% off");
        coffee.setStatus("READY");
        coffee.setValidTo(inThreeDays);
        // The adapter is given a mutable copy of the two vouchers.
        MyVoucherAdapter adapter = new MyVoucherAdapter(activity, new ArrayList<>(Arrays.asList(card, coffee)));

        // One row shows the card, then is reused for the coffee voucher, as a list does on scrolling.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        // Binding position 0 shows the card's code.
        adapter.onBindViewHolder(row, 0);
        TextView code = row.itemView.findViewById(R.id.tvCode);
        assertEquals(View.VISIBLE, code.getVisibility());
        adapter.onBindViewHolder(row, 1);
        // Rebinding the same holder to position 1 must hide the code left from the card.
        assertEquals(View.GONE, code.getVisibility());
    }
}
