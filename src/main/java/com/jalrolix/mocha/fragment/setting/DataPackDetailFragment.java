/*
 * Shows the user's data pack subscription details in a WebView inside SettingActivity, with a
 * button to cancel VIP. onCreateView installs the ab_detail toolbar, wires up the listeners, then
 * calls loadWebView. When there is a connection, loadWebView loads a signed URL built from the
 * account's jid, token, a timestamp and the cancel command; when offline it shows a no-connection
 * message instead. The un-VIP button is shown only for VIP accounts with a connection. The WebView
 * is destroyed in onDestroy.
 */
package com.jalrolix.mocha.fragment.setting;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.helper.httprequest.ReportHelper;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.util.Log;

/**
 * Must be attached to SettingActivity, because onAttach casts to it and the toolbar setup relies
 * on its custom toolbar methods.
 */
public class DataPackDetailFragment extends Fragment {
    private static final String TAG = DataPackDetailFragment.class.getSimpleName();

    private ApplicationController mApplication;
    private SettingActivity mParentActivity;
    private Resources mRes;
    private View mActionBarView;
    private EllipsisTextView mTvwTitle;
    private ImageView mImgBack, mImgOption;
    private TextView mTvNoConnection;
    private ProgressLoading mLoading;
    private WebView mWebView;
    private Button mBtnUnVip;

    public static DataPackDetailFragment newInstance() {
        DataPackDetailFragment f = new DataPackDetailFragment();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Destroys the WebView and drops the reference, so the later super call and any repeat call
     * skip it.
     */
    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mParentActivity = (SettingActivity) activity;
        mRes = mParentActivity.getResources();
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The order matters: the views must be found before the listeners are attached, and the
     * listeners must be in place before loadWebView starts loading, so progress and navigation are
     * handled from the first page.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pack_data_detail, container, false);
        findComponentViews(rootView, inflater);
        setListener();
        loadWebView();
        return rootView;
    }

    private void findComponentViews(View rootView, LayoutInflater inflater) {
        // Puts a fresh ab_detail view into the activity toolbar; the back and more buttons below
        // are looked up from that toolbar, not from rootView.
        mParentActivity.setCustomViewToolBar(inflater.inflate(R.layout.ab_detail, null));
        mActionBarView = mParentActivity.getToolBarView();
        mTvwTitle = (EllipsisTextView) mActionBarView.findViewById(R.id.ab_title);
        mImgBack = (ImageView) mActionBarView.findViewById(R.id.ab_back_btn);
        mImgOption = (ImageView) mActionBarView.findViewById(R.id.ab_more_btn);
        mTvNoConnection = (TextView) rootView.findViewById(R.id.text_detail);
        mLoading = (ProgressLoading) rootView.findViewById(R.id.progressbar_loading);
        mWebView = (WebView) rootView.findViewById(R.id.webview);
        mBtnUnVip = (Button) rootView.findViewById(R.id.button_un_vip);


        mImgOption.setVisibility(View.GONE);
        mTvwTitle.setText(mRes.getString(R.string.setting_data_pack_info));

        // JavaScript is off, so the loaded page is only rendered and its scripts do not run.
        mWebView.getSettings().setJavaScriptEnabled(false);
    }

    private void setListener() {
        setBackListener();

        // The back key steps back through the WebView history first. Only when there is no history
        // is the event left unhandled, so the normal back handling runs.
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
                    mWebView.goBack();
                    return true;
                }
                return false;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // The bar never shows less than 20 while visible. A report of 10 is shown as 20,
                // and 97 hides the bar because it is at least 95.
                if (progress < 20) progress = 20;
                mLoading.setProgress(progress);
                Log.i(TAG, "progress: " + progress);
                if (progress >= 95) {
                    mLoading.setVisibility(View.INVISIBLE);
                } else {
                    mLoading.setVisibility(View.VISIBLE);
                }
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            public void onPageFinished(WebView view, String url) {

                Log.i(TAG, "load done");
            }

            // Returning false lets the WebView keep handling the navigation in place instead of
            // handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }
        });
        setButtonUnVipListener();
    }

    /**
     * The button passes the subscription config's un-VIP and cancel command values to ReportHelper
     * with the source label chi_tiet_goi_cuoc. It shows a toast instead when there is no
     * connection at the time of the tap.
     */
    private void setButtonUnVipListener() {
        mBtnUnVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkHelper.isConnectInternet(mApplication)) {
                    ReportHelper.checkShowConfirmOrRequestFakeMo(mApplication, mParentActivity,
                            mApplication.getConfigBusiness().getSubscriptionConfig().getUnVip(),
                            mApplication.getConfigBusiness().getSubscriptionConfig().getCmdCancel(),
                            "chi_tiet_goi_cuoc", true);
                } else {
                    mParentActivity.showToast(R.string.error_internet_disconnect);
                }
            }
        });
    }

    private void loadWebView() {
        // Connectivity is checked once, when the view is created. A later reconnect does not
        // reload the page or hide the no-connection text.
        if (NetworkHelper.isConnectInternet(mApplication)) {
            mWebView.loadUrl(this.getUrlSubscriptionDetail());
            ReengAccountBusiness business = mApplication.getReengAccountBusiness();
            // The cancel button only makes sense for a VIP account, so it is hidden for everyone
            // else even when the page loads.
            if (business.isVip()) {
                mBtnUnVip.setVisibility(View.VISIBLE);
            } else {
                mBtnUnVip.setVisibility(View.GONE);
            }
        } else {
            // Offline: the loading bar and the button are removed, and only the no-connection text
            // is shown.
            mBtnUnVip.setVisibility(View.GONE);
            mLoading.setVisibility(View.GONE);
            mTvNoConnection.setVisibility(View.VISIBLE);
        }
    }

    private String getUrlSubscriptionDetail() {
        ReengAccountBusiness business = mApplication.getReengAccountBusiness();
        // The jid is URL-encoded first, and that encoded form goes into both the signed string and
        // the URL.
        String jid = HttpHelper.EncoderUrl(business.getJidNumber());
        String timeStamp = String.valueOf(TimeHelper.getCurrentTime());
        String cmd = mApplication.getConfigBusiness().getSubscriptionConfig().getCmdCancel();
        String token = business.getToken();
        // The parts are concatenated without separators in the order jid, cmd, token, timestamp.
        // The same timeStamp value is also placed in the URL below, so both must come from this
        // one call.
        String security = jid + cmd + token + timeStamp;

        // The combined string is encrypted with the account token as the key, then URL-encoded so
        // it can be sent as a query value.
        String ha = HttpHelper.encryptDataV2(mApplication, security, business.getToken());
        ha = HttpHelper.EncoderUrl(ha);

        String result = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.GET_PACK_DATA_INFO);
        // The configured template's placeholders are filled in order with timeStamp, the encoded
        // hash and the jid. The cancel command is then added as a separate cmd parameter after
        // URL-encoding.
        result = String.format(result, timeStamp, ha, jid);
        result += "&cmd=" + HttpHelper.EncoderUrl(cmd);
        // the url carries the signed token hash, so it is not logged
        Log.d(TAG, "getUrlSubscriptionDetail");
        return result;
    }

    /**
     * The toolbar back button goes through the activity's back handling rather than the WebView
     * history used by the key listener.
     */
    private void setBackListener() {
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParentActivity.onBackPressed();
            }
        });
    }

}
