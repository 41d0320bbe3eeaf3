/*
 * Opens the URL from the "data" extra in a WebView with JavaScript and DOM storage on. A loading
 * spinner follows page start and finish, and the page's title is copied into the toolbar. The
 * other extras only choose which bars show. Back walks the page history before leaving, while
 * either close button finishes at once.
 */
package com.jalrolix.mocha.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.mytel.myid.R;

/**
 * Shows a web page ("data", the link) in the app. "webview_fullscreen" hides the title bar and
 * "webview_close" "2" shows the close bar of a payment page instead.
 */
public class WebViewNewActivity extends BaseSlidingFragmentActivity {
    private static final String TAG = WebViewNewActivity.class.getSimpleName();

    private WebView mWebView;
    private View mProgress;
    private TextView mTvTitle;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_new);
        changeStatusBar(true);
        String url = getIntent().getStringExtra("data");
        boolean fullscreen = getIntent().getBooleanExtra("webview_fullscreen", false);
        // The payment close bar shows only when the extra is exactly the string "2"; any other
        // value, or none, hides it.
        boolean payment = "2".equals(getIntent().getStringExtra("webview_close"));
        // A missing or empty URL closes the screen before any view is looked up.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        mWebView = findViewById(R.id.web_view);
        mProgress = findViewById(R.id.progress_loading);
        mTvTitle = findViewById(R.id.tv_title);
        // Fullscreen and payment are independent: with both set, the toolbar is hidden and the
        // payment bar is shown.
        findViewById(R.id.layout_toolbar).setVisibility(fullscreen ? View.GONE : View.VISIBLE);
        findViewById(R.id.layout_payment).setVisibility(payment ? View.VISIBLE : View.GONE);
        // The sponsor bar and the option button are hidden in every case.
        findViewById(R.id.layout_sponsor).setVisibility(View.GONE);
        findViewById(R.id.button_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.button_close).setOnClickListener(v -> finish());
        findViewById(R.id.button_close_payment).setOnClickListener(v -> finish());
        findViewById(R.id.button_option).setVisibility(View.GONE);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The spinner shows at each page start, including links followed inside the view, and
        // hides when that page finishes.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mProgress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mProgress.setVisibility(View.GONE);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title follows the current page, so it changes as the user navigates.
                mTvTitle.setText(title);
            }
        });
        mWebView.loadUrl(url);
        trackingScreen(TAG);
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The view is null when onCreate returned early for a missing URL.
        if (mWebView != null) mWebView.destroy();
        super.onDestroy();
    }
}
