package com.jalrolix.mocha.common;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Shared by the media parts' tests: a logged-in account written the way the log-in flow writes it,
 * the local server's address as the app stores a domain, and a short wait on the main looper.
 */
public final class MediaTestSupport {
    public static final String NUMBER = "+95912345678";
    public static final String TOKEN = "token-1";

    private MediaTestSupport() {
    }

    /** As LoginBusiness.loginByCode after the server's 200: account stored with a token, active. */
    public static ReengAccount logIn(ApplicationController app) {
        ReengAccountBusiness accountBusiness = app.getReengAccountBusiness();
        ReengAccount account = accountBusiness.createReengAccountBeforeLogin(app, NUMBER, "MM");
        account.setToken(TOKEN);
        account.setActive(true);
        accountBusiness.updateReengAccount(account);
        accountBusiness.setAnonymous(false);
        return account;
    }

    /** host:port of the server, the form the app's domain settings hold. */
    public static String domain(MockWebServer server) {
        HttpUrl url = server.url("/");
        return url.host() + ":" + url.port();
    }

    /**
     * The app's URL table (UrlConfigHelper.getUrlByKey) comes from hidden config that this build
     * does not carry; a test gives the one key it needs a path of its own on the local server.
     */
    @SuppressWarnings("unchecked")
    public static void putUrl(ApplicationController app, Config.UrlEnum key, String path) throws Exception {
        UrlConfigHelper helper = UrlConfigHelper.getInstance(app);
        helper.getUrlByKey(key);
        Field field = UrlConfigHelper.class.getDeclaredField("hashMapUrl");
        field.setAccessible(true);
        ((Map<String, String>) field.get(helper)).put(key.name(), path);
    }

    /** Runs the main looper (its clock too) until the condition holds; false when it never did. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
