package com.jalrolix.mocha.module.mytelpay;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.LocaleManager;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.util.Log;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewDialog extends Dialog implements View.OnClickListener {

    public static final String TAG = WebViewDialog.class.getName();
    private WebView webView;
    /**
     * Holds the client that stays installed on the WebView; initWebView sets it last, replacing
     * the instance set just before it.
     */
    private MytelPayWebViewClient webChromeClient;
    private ProgressBar progressBar;
    private MytelPayListener mytelPayListener;
    /**
     * Read only in initWebView, which runs from onCreate on the first show(), so setEnableClose
     * must be called before that to affect the close button.
     */
    private boolean enableClose = false;
    /**
     * A PublishSubject does not replay, so a subscriber only gets results emitted after it
     * subscribes; cancel() sets it to null, and the emit sites check for null.
     */
    private PublishSubject<DataWebResult> dataWebResultPublishSubject = PublishSubject.create();
    private View ivClose;
    /**
     * JSON string sent unchanged as the body of the encrypt request.
     */
    private String dataBody;
    /**
     * Selects the page to load and how results are built: 0 and 1 also force a full-screen window,
     * 2 adds a transaction id to the result, 5 handles the home bill callback, and values other
     * than 0, 1, 3, 4 and 5 load the transfer page.
     */
    private int actionMytelPayType;
    private ApplicationController app;

    /**
     * Builds a {"name","phoneNumber"} body, opens the dialog with type 0, subscribes the caller's
     * consumer and only then shows it, so no result can be missed. The error consumer is empty and
     * is passed so an error signal does not go to RxJava's default handler.
     */
    public static void connectAccount(ApplicationController app, BaseSlidingFragmentActivity activity, String phoneNumber, Consumer<DataWebResult> consumer) {

        try {
            JSONObject jsonObject = new JSONObject();
            String name = app.getPref().getString("SC_FULL_NAME", " ");
            // A stored empty name is replaced by a single space, so "name" is never an empty
            // string.
            jsonObject.put("name", !TextUtils.isEmpty(name) ? name : " ");
            jsonObject.put("phoneNumber", phoneNumber);
            WebViewDialog webDialog = new WebViewDialog(app, activity, jsonObject.toString(), 0);
            webDialog.getObservableDataResult().subscribe(consumer, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
            });
            webDialog.show();
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    public void setMytelPayListener(MytelPayListener mytelPayListener) {
        this.mytelPayListener = mytelPayListener;
    }

    public void setEnableClose(boolean enableClose) {
        this.enableClose = enableClose;
    }

    /**
     * The owner activity is set only for an AppCompatActivity; loadUrlMytel later uses
     * getOwnerActivity() to get back onto the UI thread.
     */
    public WebViewDialog(ApplicationController app, BaseSlidingFragmentActivity activity, String dataBody, int actionMytelPayType) {
        super(activity, R.style.DialogWebViewMytelPay);
        this.actionMytelPayType = actionMytelPayType;
        this.dataBody = dataBody;
        if (activity instanceof AppCompatActivity) {
            setOwnerActivity(activity);
        }
        this.app = app;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resizes the window when the keyboard opens, so form fields on the page stay visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Together with the empty onBackPressed, this leaves the close button and the result URLs
        // as the ways out of the dialog.
        setCancelable(false);
        setContentView(R.layout.dialog_webview_mytel_pay);

        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        ivClose = findViewById(R.id.ivClose);
        ivClose.setOnClickListener(this);
        // initWebView must run first: it installs the client that hides the progress bar and
        // intercepts result URLs before any page is loaded.
        initWebView();
        loadUrlMytel();
    }

    /**
     * Nulls the subject after closing, so later WebView callbacks skip emitting; subscribers get
     * no completion signal. The close button uses dismiss(), which does not pass through here.
     */
    public void cancel() {
        super.cancel();
        dataWebResultPublishSubject = null;
    }

    private void initWebView() {
        webView.setWebViewClient(new MytelPayWebViewClient());
        webChromeClient = new MytelPayWebViewClient();
        webView.setWebViewClient(webChromeClient);
        WebSettings mWebSettings;

        mWebSettings = webView.getSettings();
        // The close button is hidden unless enableClose was set; onError shows it anyway.
        ivClose.setVisibility(enableClose ? View.VISIBLE : View.GONE);

        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDomStorageEnabled(true);

        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAllowContentAccess(true);
        mWebSettings.setDisplayZoomControls(false);

        mWebSettings.setPluginState(WebSettings.PluginState.ON);

        mWebSettings.setUseWideViewPort(true);

        // For types 0 and 1 the window and the WebView fill the screen. -1 equals MATCH_PARENT,
        // and the root's margins are cleared when its params are FrameLayout params.
        if (this.actionMytelPayType == 0
                || this.actionMytelPayType == 1) {
            getWindow().setLayout(-1, -1);

            webView.getLayoutParams().height = -1;

            RelativeLayout rootView = findViewById(R.id.rootView);
            if (rootView != null) {
                ViewGroup.LayoutParams lp = rootView.getLayoutParams();
                if (lp instanceof FrameLayout.LayoutParams) {
                    ((FrameLayout.LayoutParams) lp).setMargins(0, 0, 0, 0);
                }
            }

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Together with the wide viewport, the page is zoomed out to fit its width on screen.
        mWebSettings.setLoadWithOverviewMode(true);
        CookieManager.getInstance().setAcceptCookie(true);
        // The third-party cookie setting only exists from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
    }

    /**
     * Shows the spinner and posts dataBody; the success callback switches to the UI thread through
     * the owner activity before it touches the WebView.
     */
    private void loadUrlMytel() {
        progressBar.setVisibility(View.VISIBLE);
        RequestBody body = RequestBody.create(SelfCareAccountApi.JSON, this.dataBody);
        SelfCareAccountApi.getInstant(app).getDataEncryptMytelPay(body, new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String msg) throws JSONException {
                getOwnerActivity().runOnUiThread(() -> {
                    try {
                        JSONObject jsonObject = new JSONObject(msg);
                        if (jsonObject.optInt("errorCode") == 200) {
                            String token = jsonObject.optJSONObject("result").optString("token");
                            String url;
                            // Example: type 4 selects the top-up page, while type 2 and unknown
                            // values such as 7 take the final else branch and load the transfer
                            // page.
                            if (WebViewDialog.this.actionMytelPayType == 0) {
                                url = "https://account.payportal.example/mytelpayconnect-myid/#!/";
                            } else if (WebViewDialog.this.actionMytelPayType == 1) {
                                url = "https://account.payportal.example/mytelpayconnect-myid/#!/mytelpay-disconnect";
                            } else if (WebViewDialog.this.actionMytelPayType == 3) {
                                url = "https://account.payportal.example/myid-mytelpay/?#!/package";
                            } else if (WebViewDialog.this.actionMytelPayType == 4) {
                                url = "https://account.payportal.example/myid-mytelpay/?#!/topup";
                            } else if (WebViewDialog.this.actionMytelPayType == 5) {
                                url = "https://account.payportal.example/myid-myhome/?#!/verify-trans";
                            } else {
                                // transfer
                                url = "https://account.payportal.example/myid-mytelpay/#!/transfer";
                            }

                            // The result is base + "?data=" + token + "&token=" + access token +
                            // "&language=" + language; an "en" locale gives "language=EN".
                            StringBuilder urlMytelPay = new StringBuilder(url)
                                    .append("?data=" + token)
                                    .append("&" + "token=" + SelfCareAccountApi.getInstant(WebViewDialog.this.app).getAccessToken())
                                    .append("&" + "language=" + LocaleManager.getLanguage(getContext()).toUpperCase());
                            if (webView != null) {
                                webView.loadUrl(urlMytelPay.toString());
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Posted through the progress bar so the views are changed on the UI thread; the
                // close button is shown so the user can leave, since back is disabled.
                progressBar.post(() -> {
                    progressBar.setVisibility(View.GONE);
                    ivClose.setVisibility(View.VISIBLE);
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the close button is registered, so any click closes the dialog without emitting a
        // result.
        dismiss();
    }

    /**
     * Exposes the subject read-only; after cancel() this returns null.
     */
    public Observable<DataWebResult> getObservableDataResult() {
        return dataWebResultPublishSubject;
    }

    /**
     * Left empty so the back key cannot close the dialog mid-payment.
     */
    @Override
    public void onBackPressed() {

    }

    private class MytelPayWebViewClient extends WebViewClient {
        private boolean isLoadFirstSuccess;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.i(TAG, "onPageStarted: " + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after each page finishes, including redirects within the flow.
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i(TAG, "shouldOverrideUrlLoading currentUrl: " + url);

            if (url.startsWith("mytel://")) {
                try {
                    // Negative types skip handling, but the URL is still consumed by the return
                    // true below.
                    if (actionMytelPayType > -1) {


                        Uri intentUri = Uri.parse(url);
                        if (intentUri != null && "mytel".equals(intentUri.getScheme())) {
                            String keyData = "ref";
                            // The "ref" query parameter carries the result JSON for every path
                            // except payBillMyHome.
                            String data = intentUri.getQueryParameter(keyData);
                            String host = intentUri.getHost();
                            String path = intentUri.getPath();
                            // Home bill callback: only type 5 emits here, with query errorCode "0"
                            // meaning success and the message passed as the payload. This branch
                            // does not cancel the dialog.
                            if (host.equals("mytelpay") && path.equals("/payBillMyHome")) {
                                if (actionMytelPayType == 5) { // Pay bill home
                                    String errorCode = intentUri.getQueryParameter("errorCode");
                                    String message = intentUri.getQueryParameter("message");
                                    if (errorCode.equals("0")) {
                                        if (dataWebResultPublishSubject != null) {
                                            dataWebResultPublishSubject.onNext(new DataWebResult(message, true, 5));
                                        }
                                    } else {
                                        if (dataWebResultPublishSubject != null) {
                                            dataWebResultPublishSubject.onNext(new DataWebResult(message, false, 5));
                                        }
                                    }
                                }
                            } else if (!data.equals("null") && !data.equals("")) {
                                JSONObject jsonObjectRef = new JSONObject(data);
                                int errorCode = jsonObjectRef.optInt("errorCode");
                                String message = jsonObjectRef.optString("message");

                                if (errorCode == 200) {
                                    Intent resultIntent = new Intent();
                                    resultIntent.putExtra("is_success", true);

                                    // Type 2 emits result.id as the transaction id; the other
                                    // types emit a success with a null payload.
                                    if (actionMytelPayType == 2) {
                                        String transaction_id = jsonObjectRef.optJSONObject("result").optString("id");
                                        resultIntent.putExtra("transaction_id", transaction_id);
                                        if (dataWebResultPublishSubject != null) {
                                            dataWebResultPublishSubject.onNext(new DataWebResult(transaction_id, true, actionMytelPayType));
                                        }
                                    } else {
                                        if (dataWebResultPublishSubject != null) {
                                            dataWebResultPublishSubject.onNext(new DataWebResult(null, true, actionMytelPayType));
                                        }
                                    }
                                } else {
                                    if (dataWebResultPublishSubject != null) {
                                        dataWebResultPublishSubject.onNext(new DataWebResult(null, false, actionMytelPayType));
                                    }
                                }
                                // Cancelled only after emitting, because cancel() nulls the
                                // subject.
                                cancel();
                            } else {
                                // An empty or "null" ref is reported as a failure for the current
                                // type, and the dialog closes.
                                dataWebResultPublishSubject.onNext(new DataWebResult(null, false, actionMytelPayType));
                                cancel();
                            }
                        }
                    }
                    return true;
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
            }
            return false;
        }

        private String buildScript() {
            String script = "function getHeight() {\n" +
                    "    var div = document.getElementById(\"main\")\n" +
                    "    if (div !== undefined && div !== null) {\n" +
                    "        return div.scrollHeight;\n" +
                    "    }\n" +
                    "    return 300;\n" +
                    "}";
            return script;
        }
    }

    public interface MytelPayListener {
        void payListener(boolean isSuccess);
    }


}
