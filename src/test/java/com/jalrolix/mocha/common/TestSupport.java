package com.jalrolix.mocha.common;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.jalrolix.mocha.activity.ChatActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.common.api.http.Http;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.keeng.App;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockWebServer;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

/**
 * Shared by the tests: the app once its data is loaded, a signed-in account written the way the
 * log-in flow writes it, a wait on the main looper, and the app's servers pointed at a local one
 * (the server's address as the app stores a domain, a path of the URL table, the fixed addresses).
 */
public final class TestSupport {
    public static final String NUMBER = "+95912345678";
    public static final String TOKEN = "token-1";
    private static final long WAIT_MS = 20000;

    private TestSupport() {
    }

    /** The chat of the thread, as NavigateActivityHelper.navigateToChatDetail opens it. */
    public static ChatActivity openChat(ThreadMessage thread) {
        Intent intent = new Intent(ApplicationController.self(), ChatActivity.class).putExtra("id", thread.getId())
                .putExtra("THREAD_IS_GROUP", thread.getThreadType());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    /** The app, once its start has loaded its stored data (the businesses are ready then). */
    public static ApplicationController app() throws InterruptedException {
        ApplicationController app = ApplicationController.self();
        if (!app.isDataReady() && !waitFor(app::isDataReady)) {
            throw new IllegalStateException("the app's data did not load");
        }
        return app;
    }

    /**
     * As LoginBusiness.loginByCode after the server's 200, once the app's data is loaded: the account
     * stored with the token, active, not anonymous.
     */
    public static ReengAccount signIn(String number, String token) throws InterruptedException {
        ApplicationController app = app();
        ReengAccountBusiness accounts = app.getReengAccountBusiness();
        ReengAccount account = accounts.createReengAccountBeforeLogin(app, number, "MM");
        account.setToken(token);
        account.setActive(true);
        accounts.updateReengAccount(account);
        accounts.setAnonymous(false);
        return account;
    }

    /** Runs the main looper, its clock following the time that passes, until the condition holds; false when it never did. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return waitFor(condition, WAIT_MS);
    }

    public static boolean waitFor(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** A finger down and up at the view's centre on the screen, through the window of the activity or dialog. */
    public static void tapOnScreen(Window.Callback window, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text view under the view that shows the text and has a part of itself on the screen, or null. */
    public static View onScreen(View view, String text) {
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

    /** True when a text view under the view holds the text, shown or not. */
    public static boolean containsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (containsText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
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

    /**
     * The fixed addresses of the app's servers (hosts under ".example", the operator's, the game
     * server's 203.0.113.10) go through the shared Volley queue of keeng App and the OkHttp clients of
     * Http and SelfCareAccountApi: these are replaced by ones that send every address not on loopback,
     * path and query kept, to the server.
     */
    public static void routeFixedHosts(MockWebServer server) throws Exception {
        final HttpUrl base = server.url("/");
        RequestQueue queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack(url -> {
            URI uri = URI.create(url);
            if (!isOutside(uri.getHost())) {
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
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            if (!isOutside(request.url().host())) {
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
        account.set(SelfCareAccountApi.getInstant(ApplicationController.self()), client);
    }

    private static boolean isOutside(String host) {
        return host != null && !host.equals("localhost") && !host.startsWith("127.");
    }

    /**
     * The community socket (STOMP over a websocket of the MockWebServer) as its server plays it: it
     * greets each subscription on its topic and keeps each request sent; a test answers them in
     * answer.
     */
    public static class StompPlayer extends WebSocketListener {
        public volatile boolean mConnected;
        public final List<JSONObject> mSent = new CopyOnWriteArrayList<>();
        private final List<WebSocket> mOpen = new CopyOnWriteArrayList<>();
        private int mMessageId;

        @Override
        public void onOpen(WebSocket socket, Response response) {
            mOpen.add(socket);
        }

        public void close() {
            for (WebSocket socket : mOpen) socket.close(1000, null);
        }

        /** The first request of the type that the app sent. */
        public JSONObject sent(String type) {
            for (JSONObject message : mSent) {
                if (type.equals(message.optString("type"))) return message;
            }
            return null;
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            StompMessage frame = StompMessage.from(text);
            if (frame == null) return;
            switch (frame.getStompCommand()) {
                case "CONNECT":
                    socket.send(new StompMessage("CONNECTED", headers("version", "1.2", "heart-beat", "0,0"), null).compile());
                    mConnected = true;
                    break;
                case "SUBSCRIBE":
                    socket.send(message(frame.findHeader("destination"), "{}"));
                    break;
                case "SEND":
                    try {
                        JSONObject request = new JSONObject(frame.getPayload());
                        mSent.add(request);
                        answer(socket, request);
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                    break;
                default:
                    break;
            }
        }

        /** Answers a request the app sent; none by default. */
        protected void answer(WebSocket socket, JSONObject request) throws Exception {
        }

        /** A MESSAGE frame on the topic of the community (or public chat room), answering the request. */
        public void reply(WebSocket socket, JSONObject request, String data) throws Exception {
            String room = request.getString("c_id");
            socket.send(message("/user/community/" + room, new JSONObject().put("id", request.getString("id"))
                    .put("c_id", room).put("type", request.getString("type")).put("data", data).toString()));
        }

        private String message(String destination, String body) {
            return new StompMessage("MESSAGE", headers("destination", destination, "message-id", String.valueOf(++mMessageId),
                    "content-type", "application/json"), body).compile();
        }

        private static List<StompHeader> headers(String... pairs) {
            List<StompHeader> headers = new ArrayList<>();
            for (int i = 0; i < pairs.length; i += 2) headers.add(new StompHeader(pairs[i], pairs[i + 1]));
            return headers;
        }
    }
}
