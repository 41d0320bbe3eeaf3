/*
 * Drives WebViewActivity under Robolectric and checks what it loads, starts and returns. Each test
 * builds the activity from an Intent whose extras choose the mode, idles the main looper, then
 * reads the ShadowWebView's last URL and headers, the started intents, or the result and finishing
 * state. The helper open merges the given extras into an explicit intent and runs the full setup.
 * webView returns the web view's shadow, which the tests use to reach the installed WebViewClient
 * and call its callbacks as the engine would. Two tests start from
 * UrlConfigHelper.gotoWebViewOnMedia with a SettingActivity as the launching screen.
 */
package com.jalrolix.mocha.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.mytel.myid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The in-app browser: the link the app routes to it is loaded, links of other apps leave it, and a
 * MyID payment page's answer (a mytel:// link) becomes the screen's result.
 */
@RunWith(AppTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void linkRoutedByTheAppIsLoaded() {
        ApplicationController app = (ApplicationController) RuntimeEnvironment.getApplication();
        SettingActivity host = Robolectric.buildActivity(SettingActivity.class).get();
        // The helper only starts an intent, recorded on the host's shadow; the web view is then
        // built by hand from that intent.
        UrlConfigHelper.gotoWebViewOnMedia(app, host, "http://news.example/story?id=7");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull("the web view is opened", next);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());

        // setup runs the whole start-up sequence through resume, so any load issued while starting
        // has already happened.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        // Idling runs work the activity posted to the main looper before the URL is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("http://news.example/story?id=7", webView(web).getLastLoadedUrl());
        // A routed link must leave the screen open.
        assertFalse(web.isFinishing());
    }

    @Test
    public void emptyLinkOpensNothing() {
        ApplicationController app = (ApplicationController) RuntimeEnvironment.getApplication();
        SettingActivity host = Robolectric.buildActivity(SettingActivity.class).get();
        // With an empty link the helper starts nothing itself and reports the undefined-error
        // string in a toast.
        UrlConfigHelper.gotoWebViewOnMedia(app, host, "");
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals(app.getString(R.string.e601_error_but_undefined), toast());
    }

    @Test
    public void linksOfOtherAppsLeaveTheWebView() {
        WebViewActivity web = open(new Intent().putExtra("data", "http://news.example/"));
        ShadowWebView shadow = webView(web);

        // The client's hook is called directly, as the engine would call it when a page follows a
        // link. Returning true means the web view does not load the link. The activity must
        // instead send the tel: link to the system as ACTION_VIEW with that exact URI.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading((WebView) web.findViewById(R.id.webview), "tel:0912345678"));
        Intent call = shadowOf(web).getNextStartedActivity();
        assertNotNull(call);
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals(Uri.parse("tel:0912345678"), call.getData());

        // An http link returns false, so the web view keeps it. The null check that follows also
        // shows that the tel intent was the only one queued.
        assertFalse("web pages stay inside", shadow.getWebViewClient()
                .shouldOverrideUrlLoading((WebView) web.findViewById(R.id.webview), "http://news.example/next"));
        assertNull(shadowOf(web).getNextStartedActivity());
    }

    @Test
    public void myIdPaymentAnswerBecomesTheResult() {
        // action_type_key 2 plus a data extra selects the payment flow, where data is a JSON body
        // rather than a URL, so no URL is loaded directly.
        WebViewActivity paid = open(new Intent().putExtra("action_type_key", 2).putExtra("data", "{}"));
        assertNull("a MyID page loads nothing on its own", webView(paid).getLastLoadedUrl());
        // The page answers with a custom-scheme link whose ref parameter is URL-encoded JSON.
        // Uri.encode keeps the braces and quotes from breaking the query.
        webView(paid).getWebViewClient().shouldOverrideUrlLoading((WebView) paid.findViewById(R.id.webview),
                "mytel://pay?ref=" + Uri.encode("{\"errorCode\":200,\"result\":{\"id\":\"T-77\"}}"));

        assertTrue(paid.isFinishing());
        // errorCode 200 with result.id T-77 must give RESULT_OK, is_success true and
        // transaction_id T-77, and must pass the action type 2 back unchanged.
        assertEquals(Activity.RESULT_OK, shadowOf(paid).getResultCode());
        Intent result = shadowOf(paid).getResultIntent();
        assertTrue(result.getBooleanExtra("is_success", false));
        assertEquals("T-77", result.getStringExtra("transaction_id"));
        assertEquals(2, result.getIntExtra("action_type_key", -1));

        // A second activity, with action type 1, covers refusal: errorCode 402 must give
        // RESULT_CANCELED. The default of true in the is_success check makes a missing extra fail.
        WebViewActivity refused = open(new Intent().putExtra("action_type_key", 1).putExtra("data", "{}"));
        webView(refused).getWebViewClient().shouldOverrideUrlLoading((WebView) refused.findViewById(R.id.webview),
                "mytel://pay?ref=" + Uri.encode("{\"errorCode\":402,\"message\":\"no money\"}"));

        assertTrue(refused.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).getResultCode());
        assertFalse(shadowOf(refused).getResultIntent().getBooleanExtra("is_success", true));
    }

    @Test
    public void myIdGameGetsTheAccountHeaders() {
        ApplicationController app = (ApplicationController) RuntimeEnvironment.getApplication();
        // commit writes the avatar before the activity is built and reads it.
        app.getPref().edit().putString("SC_AVATAR", "http://img.example/a.png").commit();
        // The data has no scheme, and webgame_myid asks for the account headers.
        WebViewActivity web = open(new Intent().putExtra("data", "game.example/play").putExtra("webgame_myid", true));

        ShadowWebView shadow = webView(web);
        assertEquals("a bare domain is loaded over http", "http://game.example/play", shadow.getLastLoadedUrl());
        // These are the headers passed along with the last loadUrl. Only the avatar value is known
        // here, so access-token and lang are checked for presence alone.
        Map<String, String> headers = shadow.getLastAdditionalHttpHeaders();
        assertNotNull(headers);
        assertEquals("http://img.example/a.png", headers.get("avatar"));
        assertTrue(headers.containsKey("access-token"));
        assertTrue(headers.containsKey("lang"));
    }

    @Test
    public void yesOnACertificateWarningDoesNotLoadThePage() {
        WebViewActivity web = open(new Intent().putExtra("data", "https://news.example/"));
        final List<String> answers = new ArrayList<>();
        // Each handler call is recorded, so the test sees which answer the activity gives the
        // engine.
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                answers.add("proceed");
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }
        };
        // The error is built as SSL_UNTRUSTED for the page's own URL.
        SslCertificate certificate = new SslCertificate("CN=news.example", "CN=Unknown CA", new Date(), new Date());
        webView(web).getWebViewClient().onReceivedSslError((WebView) web.findViewById(R.id.webview), handler,
                new SslError(SslError.SSL_UNTRUSTED, certificate, "https://news.example/"));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("the warning shows", dialog);
        // Pressing the positive button must end in cancel. The recorded list must be exactly
        // [cancel], so a proceed, or both calls, fails.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("the page with the bad certificate is not loaded", "[cancel]", answers.toString());
    }

    @Test
    public void theComicIsOpenedOverHttps() {
        ApplicationController app = (ApplicationController) RuntimeEnvironment.getApplication();
        // The email and name go straight into the app's preferences file. The email must come back
        // as the URL's email query parameter.
        app.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE).edit()
                .putString("SC_EMAIL", "mya@mail.example").putString("SC_FULL_NAME", "Mya").commit();
        WebViewActivity web = open(new Intent().putExtra(WebViewActivity.IS_OPEN_COMIC_KEY, true));

        String loaded = webView(web).getLastLoadedUrl();
        assertNotNull("the comic page is loaded", loaded);
        assertEquals("https", Uri.parse(loaded).getScheme());
        assertEquals("mya@mail.example", Uri.parse(loaded).getQueryParameter("email"));
    }

    private static WebViewActivity open(Intent extras) {
        // putExtras copies every extra of the bare intent the caller built onto an explicit intent
        // for the activity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtras(extras);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return web;
    }

    private static ShadowWebView webView(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview));
    }

    /** The screens show their own toast layout. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast was shown. Otherwise the text is read from the view with id
        // text inside the toast's own layout.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }
}
