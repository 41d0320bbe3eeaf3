/*
 * Shows a finished network test from a HistoryResult passed in the intent: location, network
 * label, time, speeds and ping, plus a banner ad and a list of challenges. initViews fills the
 * labels and asks the presenter to load challenges, which come back through
 * onLoadChallengesSuccess or onLoadChallengesFail. Tapping a challenge calls claimData on the
 * presenter. finish always sets RESULT_OK, so the activity that opened this one through start
 * always receives OK.
 */
package com.jalrolix.mocha.module.utilities.networkTest.testFlow;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mytel.myid.R;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.module.selfcare.utils.DateTimeFormat;
import com.jalrolix.mocha.module.utilities.GPSTracker;
import com.jalrolix.mocha.module.utilities.base.BaseActivity;
import com.jalrolix.mocha.module.utilities.network.response.HistoryResult;
import com.jalrolix.mocha.module.utilities.network.response.TestChallengeResponse;
import com.jalrolix.mocha.module.utilities.networkTest.history.NetworkTestHistoryActivity;
import com.jalrolix.mocha.module.utilities.utils.NetworkUtil;
import com.jalrolix.mocha.module.utilities.widget.TestChallengeView;
import com.jalrolix.mocha.module.utilities.widget.TestingResultView;
import com.jalrolix.mocha.module.utilities.widget.dialog.FeedBackDialog;
import com.welromex.adslib.AdsHelper;

import java.util.List;

public class TestFlowResultActivity extends BaseActivity<TestFlowResultContract.View, TestFlowResultContract.Presenter> implements TestFlowResultContract.View {
    /**
     * 12-hour time with an AM/PM marker, followed by day/month/year.
     */
    public static final String PATTERN_DATE_TEST_FLOW = "h:mm a, dd/MM/yyyy";
    /**
     * Request code passed to startActivityForResult by start; callers match it in
     * onActivityResult.
     */
    public static final int REQUEST_SHOW_RESULT = 110;
    private static final String EXTRA_RESULT = "EXTRA_RESULT";
    @BindView(R.id.txt_myid_network_test)
    TextView txtMyidNetworkTest;
    @BindView(R.id.txt_date_detail)
    TextView tvDate;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_name_network)
    TextView txtNameNetwork;
    @BindView(R.id.testResultView)
    TestingResultView testResultView;
    @BindView(R.id.testChallenge)
    TestChallengeView testChallenge;
    @BindView(R.id.layout_ads)
    FrameLayout layout_ads;
    @BindView(R.id.viewLineAds)
    View viewLineAds;
    private HistoryResult mHistoryResult;
    private FeedBackDialog mFeedBackDialog;
    private AdsHelper adsHelper;

    public static void start(Activity activity, HistoryResult result) {
        Intent intent = new Intent(activity, TestFlowResultActivity.class);
        intent.putExtra(EXTRA_RESULT, result);
        activity.startActivityForResult(intent, REQUEST_SHOW_RESULT);
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_all_result_test_flow;
    }

    @Override
    protected void initViews() {
        // Requires the extra set by start; without it mHistoryResult is null and the following
        // lines that use it throw.
        mHistoryResult = (HistoryResult) getIntent().getSerializableExtra(EXTRA_RESULT);
        txtMyidNetworkTest.setText(HtmlCompat.fromHtml(getString(R.string.myid_network_test), HtmlCompat.FROM_HTML_MODE_LEGACY));
        mPresenter.loadChallenges();
        txtAddress.setText(mHistoryResult.getLocation());
        String mcnNetwork = NetworkHelper.getMCNNetwork(this);
        // A non-empty operator name from the MCC/MNC string selects the label that includes the
        // operator; otherwise the label shows only the network type.
        if (!TextUtils.isEmpty(NetworkHelper.getOperator(mcnNetwork))) {
            txtNameNetwork.setText(getString(R.string.network_type_other, NetworkUtil.getNetworkType(this), NetworkHelper.getOperator(mcnNetwork)));
        } else {
            txtNameNetwork.setText(getString(R.string.network_type_mytel, NetworkUtil.getNetworkType(this)));
        }
        // The request time is formatted here, before it is cleared below.
        tvDate.setText(DateTimeFormat.formatTime(mHistoryResult.getRequestTime(), PATTERN_DATE_TEST_FLOW));
        testResultView.setupFirstPingNameFromResult(mHistoryResult.getPingTestResult());
        testResultView.setData(mHistoryResult.getDownloadSpeed(), mHistoryResult.getUploadSpeed(), mHistoryResult.getPingTestResult());
        // Clears the time on the shared object only after the date label has been set, so moving
        // this line up would break that label.
        mHistoryResult.setRequestTime(null);
        // A tapped challenge goes straight to claimData, which reloads the list when the claim
        // succeeds.
        testChallenge.setOnTestChallengeListener(response -> mPresenter.claimData(response));
        loadAds();
    }

    private void loadAds() {
        adsHelper = new AdsHelper(this);
        // The ad unit id comes from the remote config key BANNER_NETWORK_TEST.
        String id = FirebaseRemoteConfig.getInstance().getString("BANNER_NETWORK_TEST");
        adsHelper.init(id, AdSize.BANNER, 1, new AdsHelper.AdsBannerListener() {
            @Override
            public void onAdShow(AdView adView) {
                bindAds();
            }
        });
    }

    private void bindAds() {
        if (adsHelper != null) {
            // The view fields are checked because the ad callback can arrive after the bound views
            // have been cleared.
            if (layout_ads != null && viewLineAds != null) {
                adsHelper.showAd(layout_ads, viewLineAds);
            }
        }
    }

    @Override
    protected TestFlowResultContract.Presenter getPresenter() {
        // The activity acts as both the Activity and the View of the presenter.
        return new TestFlowResultPresenter(this, this, GPSTracker.getInstance(this));
    }

    @Override
    protected void initActions() {

    }

    @Override
    public void onSubmitFeedBackSuccess() {
        // Does nothing unless a dialog exists and is on screen.
        if (mFeedBackDialog != null && mFeedBackDialog.isShowing()) {
            mFeedBackDialog.dismiss();
        }
    }

    @OnClick({R.id.btn_back_home, R.id.btn_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back_home:
                finish();
                break;
            case R.id.btn_history:
                // Opening history requires a connection; without one a toast is shown and the
                // screen stays.
                if (!NetworkHelper.isConnectInternet(this)) {
                    showToast(R.string.no_connectivity_check_again);
                    return;
                }
                startActivity(new Intent(this, NetworkTestHistoryActivity.class));
                break;
        }
    }

    @Override
    public void onLoadChallengesSuccess(List<TestChallengeResponse> responses) {
        testChallenge.setVisibility(View.VISIBLE);
        // Removes only the first challenge marked default. The break is required because removing
        // from the list while the for-each loop continues would throw
        // ConcurrentModificationException.
        for (TestChallengeResponse response : responses) {
            if (response.getDefault()) {
                responses.remove(response);
                break;
            }
        }
        testChallenge.setData(responses);
    }

    @Override
    public void onLoadChallengesFail() {
        testChallenge.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        // Back press and the home button both pass through here, so the caller always gets
        // RESULT_OK.
        setResult(RESULT_OK);
        super.finish();
    }
}
