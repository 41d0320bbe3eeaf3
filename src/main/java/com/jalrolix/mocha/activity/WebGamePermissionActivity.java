/*
 * Loads a game page in a WebView with JavaScript and DOM storage on, and bridges the page's camera
 * and microphone requests to Android runtime permissions. A page request is granted at once when
 * nothing it needs is declined. Otherwise it waits in mPendingRequest until the permission result
 * arrives, then is granted or denied. Back first walks the page history, and only on leaving opens
 * the ad link when one was given.
 */
package com.jalrolix.mocha.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.jalrolix.mocha.app.databinding.ActivityWebGameBinding;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.PermissionHelper;

import java.util.ArrayList;

/**
 * A web game that may use the camera and microphone: the page's request for them is granted once
 * the user allows them to the app. With an ad link, the ad opens when the game closes.
 */
public class WebGamePermissionActivity extends BaseSlidingFragmentActivity {
    private static final String TAG = WebGamePermissionActivity.class.getSimpleName();
    /**
     * Extra keys written by the two static starters and read back in onCreate.
     */
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_ADS = "link_ads";
    /**
     * Request code that ties the permission result to the waiting page request.
     */
    private static final int REQUEST_PERMISSION = 41;

    private ActivityWebGameBinding mBinding;
    /**
     * The page request awaiting the user's answer; set to null once answered.
     */
    private PermissionRequest mPendingRequest;
    private String mLinkAds;

    public static void startActivity(BaseSlidingFragmentActivity activity, String url) {
        Intent intent = new Intent(activity, WebGamePermissionActivity.class);
        intent.putExtra(EXTRA_URL, url);
        activity.startActivity(intent);
    }

    /**
     * Like startActivity, but also passes a link that is opened as a deep link when the user
     * leaves the game.
     */
    public static void startActivityWithAds(BaseSlidingFragmentActivity activity, String url, String linkAds) {
        Intent intent = new Intent(activity, WebGamePermissionActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ADS, linkAds);
        activity.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWebGameBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        String url = getIntent().getStringExtra(EXTRA_URL);
        mLinkAds = getIntent().getStringExtra(EXTRA_ADS);
        // The ad link is read before this check, but with no URL the activity closes without
        // loading anything.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        WebSettings settings = mBinding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets the game start audio and video without a tap first.
        settings.setMediaPlaybackRequiresUserGesture(false);
        mBinding.webview.setWebViewClient(new WebViewClient());
        mBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Handling is posted to the UI thread, where the permission dialog is requested
                // and mPendingRequest is set.
                runOnUiThread(() -> handlePermissionRequest(request));
            }
        });
        mBinding.webview.loadUrl(url);
        trackingScreen(TAG);
    }

    private void handlePermissionRequest(PermissionRequest request) {
        ArrayList<String> needed = new ArrayList<>();
        // Maps only video capture to CAMERA and audio capture to RECORD_AUDIO, each only when
        // PermissionHelper reports it declined; other resources add nothing. For example, a page
        // asking for video and audio while the camera is already allowed triggers a request for
        // RECORD_AUDIO alone.
        for (String resource : request.getResources()) {
            if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)
                    && PermissionHelper.declinedPermission(this, Manifest.permission.CAMERA)) {
                needed.add(Manifest.permission.CAMERA);
            } else if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)
                    && PermissionHelper.declinedPermission(this, Manifest.permission.RECORD_AUDIO)) {
                needed.add(Manifest.permission.RECORD_AUDIO);
            }
        }
        if (needed.isEmpty()) {
            // With nothing missing, every resource the page listed is granted as it was asked.
            request.grant(request.getResources());
        } else {
            mPendingRequest = request;
            PermissionHelper.requestPermissions(this, needed.toArray(new String[0]), REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes, or with no page request waiting, are ignored.
        if (requestCode != REQUEST_PERMISSION || mPendingRequest == null) return;
        if (PermissionHelper.verifyPermissions(grantResults)) {
            // The page gets all its listed resources or a denial of the whole request; nothing is
            // granted in part.
            mPendingRequest.grant(mPendingRequest.getResources());
        } else {
            mPendingRequest.deny();
        }
        mPendingRequest = null;
    }

    @Override
    public void onBackPressed() {
        if (mBinding != null && mBinding.webview.canGoBack()) {
            mBinding.webview.goBack();
            return;
        }
        // The ad link opens only when there is no page history left, right before the activity
        // closes.
        if (!TextUtils.isEmpty(mLinkAds)) {
            DeepLinkHelper.getInstance().openSchemaLink(this, mLinkAds);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebView with the activity releases its page.
        if (mBinding != null) mBinding.webview.destroy();
        super.onDestroy();
    }
}
