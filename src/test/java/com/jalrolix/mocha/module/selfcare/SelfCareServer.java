package com.jalrolix.mocha.module.selfcare;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.common.api.base.BaseApi;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.tab_home.network.TabHomeApi;

import java.io.File;
import java.lang.reflect.Field;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The servers of these parts, replaced by one MockWebServer on loopback. The OnMedia, file and message
 * domains come from UrlConfigHelper and are pointed at it there. The self-care, wallet, flash-sale and
 * daily-quest clients (WSSCRestful, WSMPRestful) hold fixed https addresses under ".example": these go
 * to it through TestSupport.routeFixedHosts.
 */
public final class SelfCareServer {

    private SelfCareServer() {
    }

    public static MockWebServer start(Dispatcher dispatcher) throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(dispatcher);
        server.start();
        final HttpUrl base = server.url("/");
        ApplicationController app = TestSupport.app();
        homeCache().delete();
        String hostPort = base.host() + ":" + base.port();
        UrlConfigHelper.getInstance(app).updateDomainMocha(hostPort, base.toString().replaceAll("/$", ""),
                hostPort, hostPort, "");
        TestSupport.routeFixedHosts(server);
        return server;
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
}
