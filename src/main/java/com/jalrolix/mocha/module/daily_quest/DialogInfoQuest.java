/*
 * A full-screen dialog with no title that asks for the quest guideline as soon as it is created. A
 * loading view shows until the answer or the error arrives and is hidden in both cases. On error
 * the web view stays empty and the failure is only logged.
 */
package com.jalrolix.mocha.module.daily_quest;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.util.Log;

import org.json.JSONObject;

/**
 * Shows the quest guideline. The guideline text comes from the server as HTML (in "result", or
 * the whole body when it is not JSON) and is shown in the web view.
 */
public class DialogInfoQuest extends Dialog {
    private static final String TAG = "DialogInfoQuest";

    public DialogInfoQuest(@NonNull Context context) {
        super(context, R.style.DialogFullscreen);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_info_quest_v2);
        WebView webView = findViewById(R.id.webview);
        View loading = findViewById(R.id.loading);
        findViewById(R.id.icClose).setOnClickListener(v -> dismiss());
        loading.setVisibility(View.VISIBLE);
        new WSSCRestful(getContext()).loadInfoQuest(response -> {
            loading.setVisibility(View.GONE);
            String html = response;
            try {
                JSONObject jsonObject = new JSONObject(response);
                // A JSON body without "result" falls back to the raw body. For example,
                // {"result":"<p>Hi</p>"} shows <p>Hi</p>, while a plain <p>Hi</p> makes the
                // constructor throw and is shown unchanged.
                html = jsonObject.optString("result", response);
            } catch (Exception e) {
                Log.d(TAG, "guideline is not JSON");
            }
            // With a null base URL, relative links in the guideline resolve against no base; the
            // text is read as UTF-8.
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }, error -> {
            loading.setVisibility(View.GONE);
            Log.e(TAG, "loadInfoQuest: " + error);
        });
    }
}
