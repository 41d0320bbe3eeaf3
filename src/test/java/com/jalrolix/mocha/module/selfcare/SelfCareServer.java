package com.jalrolix.mocha.module.selfcare;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.common.api.base.BaseApi;
import com.jalrolix.mocha.common.api.http.Http;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.keeng.App;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.tab_home.network.TabHomeApi;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.concurrent.Callable;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The servers of these parts, replaced by one MockWebServer on loopback. The OnMedia, file and message
 * domains come from UrlConfigHelper and are pointed at it there. The self-care, wallet, flash-sale and
 * daily-quest clients (WSSCRestful, WSMPRestful) hold fixed https addresses (under ".example", and the
 * voucher server of mytel.com.mm) and send
 * them through the shared Volley queue of keeng App or the OkHttp clients of Http and
 * SelfCareAccountApi: these are replaced by ones that send those addresses, path and query kept, to the server.
 */
public final class SelfCareServer {
    public static final long WAIT_MS = 10000;

    private SelfCareServer() {
    }

    public static ApplicationController app() throws InterruptedException {
        ApplicationController app = (ApplicationController) RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + WAIT_MS;
        while (!app.isDataReady() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        return app;
    }

    public static MockWebServer start(Dispatcher dispatcher) throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(dispatcher);
        server.start();
        final HttpUrl base = server.url("/");
        ApplicationController app = app();
        homeCache().delete();
        String hostPort = base.host() + ":" + base.port();
        UrlConfigHelper.getInstance(app).updateDomainMocha(hostPort, base.toString().replaceAll("/$", ""),
                hostPort, hostPort, "");
        RequestQueue queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack(url -> {
            URI uri = URI.create(url);
            if (uri.getHost() == null || !isAppServer(uri.getHost())) {
                return url;
            }
            return base.toString().replaceAll("/$", "") + uri.getRawPath()
                    + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
        })));
        queue.start();
        Field field = App.class.getDeclaredField("mRequestQueue");
        field.setAccessible(true);
        RequestQueue old = (RequestQueue) field.get(App.getInstance());
        if (old != null) {
            old.stop();
        }
        field.set(App.getInstance(), queue);
        // The same for the fixed addresses that go through the app's OkHttp client (Http).
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            if (!isAppServer(request.url().host())) {
                return chain.proceed(request);
            }
            HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        }).build();
        Field http = Http.class.getDeclaredField("mClient");
        http.setAccessible(true);
        http.set(null, client);
        Field account = SelfCareAccountApi.class.getDeclaredField("mHttpClient");
        account.setAccessible(true);
        account.set(SelfCareAccountApi.getInstant(app), client);
        return server;
    }

    /** The app's own servers: the ".example" stand-ins and the voucher and subscription server. */
    private static boolean isAppServer(String host) {
        return host.endsWith(".example") || host.endsWith("mytel.com.mm");
    }

    /** As the log-in does: the account stored before log-in, then the token the server gave. */
    public static ReengAccount logIn(ApplicationController app) {
        ReengAccountBusiness accounts = app.getReengAccountBusiness();
        ReengAccount account = accounts.createReengAccountBeforeLogin(app, "959123456789", "MM");
        account.setToken("token-1");
        account.setActive(true);
        accounts.updateReengAccount(account);
        return account;
    }

    /**
     * The account store lives as long as the process: leave no account to later tests. Nor the home
     * data that the home tab keeps for its next start (written after its answer is handed on).
     */
    public static void logOut(ApplicationController app) throws Exception {
        app.getReengAccountBusiness().logoutOffline(app);
        File home = homeCache();
        long end = System.currentTimeMillis() + 1000;
        while (!home.exists() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        home.delete();
    }

    /** Where the home tab keeps its data: the files of the application its shared api was made with. */
    private static File homeCache() throws Exception {
        Field field = BaseApi.class.getDeclaredField("application");
        field.setAccessible(true);
        ApplicationController owner = (ApplicationController) field.get(TabHomeApi.getInstance());
        return new File(owner.getFilesDir() + TabHomeApi.PATH_CACHE_HOME);
    }

    /** Whether the view or one below it is a text view that shows the text. */
    public static boolean hasText(View view, String text) {
        if (view == null) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The placeholder screens give lists little room and their rows fill the list: lays the row at the
     * position out alone on a tall area, so that what it shows can be read.
     */
    public static void layOutRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    /** Runs the main looper for a short while, so that answers already sent are delivered. */
    public static void settle() throws Exception {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Whether some row of the list, laid out alone, shows the text. */
    public static boolean rowShows(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            layOutRow(list, i);
            if (hasText(list, text)) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper until the condition holds or the wait ends; returns its last value. */
    public static boolean waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.call();
    }
}
