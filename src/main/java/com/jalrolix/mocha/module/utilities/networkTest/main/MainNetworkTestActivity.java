/*
 * Runs the network speed-test screen: it shows test challenges loaded by the presenter, starts a
 * test by pushing a RunTestFragment for the first listed challenge or a default one, and lets the
 * user open history or claim challenge rewards. Pressing start debounces taps and checks login. It
 * then checks that the connection is mobile data without a VPN before asking the presenter to
 * reload challenges; otherwise a notice dialog is shown and the ripple button is reset. A
 * background ping to a fixed host supplies the latency sent with each test. A connectivity
 * receiver reloads challenges when the data SIM or network type changes, and presenter callbacks
 * drive each next step.
 */
package com.jalrolix.mocha.module.utilities.networkTest.main;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.mytel.myid.R;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.Version;
import com.jalrolix.mocha.helper.ads.AdsManager;
import com.jalrolix.mocha.helper.ads.AdsUtils;
import com.jalrolix.mocha.module.auth.response.BaseResponse;
import com.jalrolix.mocha.module.utilities.GPSTracker;
import com.jalrolix.mocha.module.utilities.adapters.TestChallengeAdapter;
import com.jalrolix.mocha.module.utilities.base.BaseActivity;
import com.jalrolix.mocha.module.utilities.helpers.EventNetworkTestingBackPressed;
import com.jalrolix.mocha.module.utilities.helpers.Network;
import com.jalrolix.mocha.module.utilities.network.response.TestChallengeResponse;
import com.jalrolix.mocha.module.utilities.networkTest.history.NetworkTestHistoryActivity;
import com.jalrolix.mocha.module.utilities.networkTest.runTest.RunTestFragment;
import com.jalrolix.mocha.module.utilities.utils.GetPublicIpAsync;
import com.jalrolix.mocha.module.utilities.utils.NetworkUtil;
import com.jalrolix.mocha.module.utilities.widget.ButtonStartTestRipple;
import com.jalrolix.mocha.module.utilities.widget.InfoTestingView;
import com.jalrolix.mocha.module.utilities.widget.RequestLocationDialog;
import com.jalrolix.mocha.module.utilities.widget.TestChallengeView;
import com.jalrolix.mocha.module.utilities.widget.dialog.DialogConfirm;
import com.jalrolix.mocha.util.Utilities;
import com.welromex.adslib.AdsHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Serves both as the View of MainNetworkTestContract and as the listener that receives claim taps
 * from TestChallengeView; mPresenter is the object returned by getPresenter.
 */
public class MainNetworkTestActivity extends BaseActivity<MainNetworkTestContract.View,
        MainNetworkTestContract.Presenter> implements TestChallengeAdapter.TestChallengeListener,
        MainNetworkTestContract.View {
    private static final String TAG = MainNetworkTestActivity.class.getSimpleName();
    /**
     * A public IP lookup that returns this value, or an empty string, counts as no usable public
     * address and leads to the notice check with isDataMobile false.
     */
    private static final String NON_PUBLIC_IB = "0.0.0.0";
    @BindView(R.id.txt_myid_network_test)
    TextView txtMyidNetworkTest;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_history)
    ImageView btnHistory;
    @BindView(R.id.ripple)
    ButtonStartTestRipple rippleButton;
    @BindView(R.id.infoTesting)
    InfoTestingView infoTesting;
    @BindView(R.id.testChallenge)
    TestChallengeView testChallenge;

    /**
     * Intent extra holding a LatLng serialized as JSON with Gson; initViews parses it into latLng,
     * which getPresenter hands to the presenter.
     */
    public static final String DATA_KEY = "DATA_KEY";

    @BindView(R.id.tvStart)
    TextView tvStart;
    /**
     * layout_ads and viewLineAds may be absent from the layout, so bindAds checks both for null
     * before showing the banner.
     */
    @BindView(R.id.layout_ads)
    FrameLayout layout_ads;
    @BindView(R.id.viewLineAds)
    View viewLineAds;
    private NetworkTestReceiver receiver;
    /**
     * Time of the last tap on start, first set at construction; initActions compares against it
     * for the 500 ms debounce.
     */
    private long lastStartClicked = System.currentTimeMillis();
    private RxPermissions rxPermissions;
    private AdsHelper adsHelper;
    /**
     * Filled with the coarse and fine location permissions in firstSetup, then requested together
     * by checkPermissions.
     */
    private final String[] permissions = new String[2];
    /**
     * When false, onBackPressed skips the confirm dialog; onBackNotShowDialog sets it false for
     * one back press only.
     */
    private boolean isShowDialogConfirm = true;
    /**
     * The challenge flagged as default, taken out of the displayed list by separateItemDefault and
     * used by startTest when the list has no first item.
     */
    private TestChallengeResponse testDefault;
    /**
     * Average of the ping samples from PingHostAsyncTask, copied into each test request as
     * latency; it stays 0 until that task finishes.
     */
    private double ping;
    private LatLng latLng;
    private ApplicationController mApplication;
    private static final int REQUEST_PERMISSION_READ_PHONE_STATE = 222;
    private static final int REQUEST_PERMISSION_LOCATION = 111;
    /**
     * dataSubId and networkType hold the last values seen, so NetworkTestReceiver can tell when
     * the data SIM or network type has changed.
     */
    private int dataSubId;
    private String networkType;
    /**
     * Stays null until READ_PHONE_STATE is granted, either at start or later in
     * onRequestPermissionsResult.
     */
    private String mcn;

    @Override
    protected int layoutRes() {
        return R.layout.activity_network_test;
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            String latlngStr = getIntent().getStringExtra(DATA_KEY);
            latLng = new Gson().fromJson(latlngStr, LatLng.class);
        }
        registerNetworkReceiver();
        registerEvents();
        firstSetup();
        clearViews();
        txtMyidNetworkTest.setText(HtmlCompat.fromHtml(getString(R.string.myid_network_test), HtmlCompat.FROM_HTML_MODE_COMPACT));
        loadAds();
        getMCNNetwork();
        dataSubId = NetworkHelper.getDataSimOperatorDefault(MainNetworkTestActivity.this);
        networkType = NetworkUtil.getNetworkType(MainNetworkTestActivity.this);
        Log.e(TAG, "dataSubId: " + dataSubId);
        GPSTracker.getInstance(MainNetworkTestActivity.this).checkOpenGPS(this);
        new PingHostAsyncTask().execute();
    }

    private void getMCNNetwork() {
        // Without READ_PHONE_STATE this only asks for the permission and returns; mcn is then read
        // in onRequestPermissionsResult once the user grants it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_PERMISSION_READ_PHONE_STATE);
            return;
        }
        mcn = NetworkHelper.getMCNNetwork(MainNetworkTestActivity.this);
    }

    private void getLocation() {
        // Runs the location lookup with a continuation that only logs, so the start flow does not
        // wait for its result.
        getLocation(() -> {
            Log.e(TAG, "onNext--->");
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Checks the permission's current state rather than grantResults, and only for the
        // phone-state request code; other codes leave mcn unchanged before the base class handles
        // the result.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && requestCode == REQUEST_PERMISSION_READ_PHONE_STATE) {
            mcn = NetworkHelper.getMCNNetwork(MainNetworkTestActivity.this);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void initActions() {
        // Challenges are loaded once as soon as actions are wired, before the user presses start.
        mPresenter.loadChallenges(true);
        testChallenge.setOnTestChallengeListener(this);
        tvStart.setOnClickListener(view -> {

            // Taps are ignored while the presenter reports a load in progress, so a running start
            // flow cannot begin twice.
            if (mPresenter.isLoading()) return;
            // lastStartClicked is reset on every tap, even ignored ones. A tap at 1000 ms after
            // one at 600 ms is ignored because the gap is 400 ms, and the next tap must then come
            // after 1500 ms.
            if (System.currentTimeMillis() - lastStartClicked > 500) {
                if (!mPresenter.isLoggedIn()) {
                    showDialogLogin();
                } else {
                    // Loading is set before the network check; setupRippleFirstType, called from
                    // the notice dialog and from onLoadChallengesError, clears it again.
                    mPresenter.setLoading(true);
                    rippleButton.startLoading();
                    // Both flags are true here; only a non-mobile or VPN connection shows the
                    // notice instead of reloading challenges.
                    checkOnShowNotice(true, true);
                    getLocation();
                    initViewOperator();

                }
            }
            lastStartClicked = System.currentTimeMillis();
        });
    }

    /**
     * Measures latency off the UI thread and averages the returned samples into ping on
     * completion.
     */
    private class PingHostAsyncTask extends AsyncTask<Void, Void, List<Long>> {

        @Override
        protected List<Long> doInBackground(Void... voids) {
            String domainRequest = "www.speedtest.net";
            return NetworkHelper.getInstance().getPingIPAddress(domainRequest);
        }

        @Override
        protected void onPostExecute(List<Long> pingTime) {
            super.onPostExecute(pingTime);
            // Sums then divides, so samples 20, 30 and 40 give ping = 90 / 3 = 30. The sum is
            // added onto the field's current value, so ping must be 0 when the task starts. A null
            // or empty result leaves ping unchanged.
            if (pingTime != null && pingTime.size() > 0) {
                for (int i = 0; i < pingTime.size(); i++) {
                    ping += pingTime.get(i);
                }

                ping /= pingTime.size();

                // mApplication is assigned only in loadAds when ads are enabled, so the average
                // reaches the application only in that case.
                if (mApplication != null) {
                    mApplication.setPingTest(ping);
                    Log.e("TAG", "onPostExecute: " + ping);
                }
            }
        }
    }

    private void loadAds() {
        // The banner unit id comes from the Remote Config key BANNER_NETWORK_TEST; bindAds runs
        // once the helper reports an ad to show.
        if (AdsUtils.checkShowAds()) {
            mApplication = ApplicationController.self();
            adsHelper = new AdsHelper(this);
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String adUnitId = mFirebaseRemoteConfig.getString("BANNER_NETWORK_TEST");
            adsHelper.init(adUnitId, AdSize.BANNER, 1, new AdsHelper.AdsBannerListener() {
                @Override
                public void onAdShow(AdView adView) {
                    bindAds();
                }
            });
        }
    }

    private void bindAds() {
        if (adsHelper != null && layout_ads != null && viewLineAds != null) {
            adsHelper.showAd(layout_ads, viewLineAds);
        }
    }

    @Override
    protected MainNetworkTestContract.Presenter getPresenter() {
        // Passes the presenter the GPSTracker singleton and the latLng parsed from the intent.
        return new MainNetworkTestPresenter(this, this, GPSTracker.getInstance(MainNetworkTestActivity.this), latLng);
    }

    private void firstSetup() {
        rxPermissions = new RxPermissions(this);
        permissions[0] = Manifest.permission.ACCESS_COARSE_LOCATION;
        permissions[1] = Manifest.permission.ACCESS_FINE_LOCATION;
    }

    /**
     * startTest hides these while a test fragment is shown; showButton makes them visible again.
     */
    private void hideButton() {
        btnHistory.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
    }

    /**
     * Also clears the presenter's stored location, so the next test run starts without the
     * previous location.
     */
    private void showButton() {
        mPresenter.clearLocation();
        btnHistory.setVisibility(View.VISIBLE);
        btnBack.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.btn_back, R.id.btn_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_history:
                // History needs a logged-in user and a live connection; otherwise a login dialog
                // or a toast is shown instead.
                if (!mPresenter.isLoggedIn()) {
                    showDialogLogin();
                } else {
                    if (!NetworkHelper.isConnectInternet(this)) {
                        showToast(R.string.no_connectivity_check_again);
                        return;
                    }
                    startActivity(new Intent(MainNetworkTestActivity.this, NetworkTestHistoryActivity.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Continuation that getLocation calls so a follow-up step runs after the location lookup ends.
     */
    interface LocationState {
        void onNext();
    }

    /**
     * A non-mobile connection or an active VPN shows the notice dialog with the given flags;
     * otherwise challenges are reloaded with false.
     */
    private void checkOnShowNotice(boolean isGranted, boolean isDataMobile) {
        Network networkUtils = new Network(this);
        if (!networkUtils.isMobileNetwork() || NetworkUtil.isVpnConnection()) {
            showDialogNotice(isGranted, isDataMobile);
        } else {
            mPresenter.loadChallenges(false);
        }
    }

    private boolean checkLocationPermission() {
        // Returns true only when both coarse and fine location are granted; if either is missing,
        // it returns false.
        String[] permissionsLocal = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        RxPermissions rxPermissionsLocal = new RxPermissions(MainNetworkTestActivity.this);
        return rxPermissionsLocal.isGranted(permissionsLocal[0]) &&
                rxPermissionsLocal.isGranted(permissionsLocal[1]);
    }

    /**
     * The dialog's callback resets the ripple through setupRippleFirstType. BadTokenException,
     * thrown when the activity's window is no longer valid, is caught so the dialog is simply not
     * shown.
     */
    private void showDialogNotice(boolean isGranted, boolean isMyTelIp) {
        try {
            Network networkUtils = new Network(this);
            RequestLocationDialog dialog = new RequestLocationDialog(this,
                    isGranted, isMyTelIp, networkUtils, this::setupRippleFirstType);
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the screen to idle: clears the info view, resets the ripple and clears the
     * presenter's loading flag so start works again.
     */
    private void setupRippleFirstType() {
        clearViews();
        rippleButton.setupTypeFirst();
        mPresenter.setLoading(false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result first restores the back and history buttons and clears the stored location,
        // whatever the request code.
        super.onActivityResult(requestCode, resultCode, data);
        showButton();
        // Codes 100 and 110 both reload challenges only on RESULT_OK; 111 equals
        // REQUEST_PERMISSION_LOCATION and resets the ripple if location is still not granted.
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    mPresenter.loadChallenges(true);
                }
                break;
            case 110:
                if (resultCode == Activity.RESULT_OK) {
                    mPresenter.loadChallenges(true);
                }
                break;
            case 111:
                if (!checkLocationPermission()) {
                    setupRippleFirstType();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClaim(TestChallengeResponse testChallengeResponse) {
        // Claiming needs login; a successful claim comes back through onClaimDataSuccess, which
        // reloads the challenges.
        if (!mPresenter.isLoggedIn()) {
            showDialogLogin();
        } else {
            mPresenter.claimData(testChallengeResponse);
        }
    }

    private void checkPermissions() {
        // requestEachCombined yields one Permission whose granted flag is true only when both
        // location permissions are granted.
        rxPermissions.requestEachCombined(permissions).subscribe(this::checkNetwork);
    }

    private void checkNetwork(Permission permission) {
        // With permission, the public IP check waits until the location lookup ends; without it,
        // the check runs at once.
        if (permission.granted) {
            getLocation(() -> checkMyTelIp(permission));
        } else {
            checkMyTelIp(permission);
        }
    }

    private void checkMyTelIp(Permission permission) {
        try {
            new GetPublicIpAsync(ip -> runOnUiThread(() -> {
                if (StringUtils.isEmpty(ip) || ip.equals(NON_PUBLIC_IB)) {
                    checkOnShowNotice(permission.granted, false);
                } else {
                    mPresenter.checkIp(permission.granted, ip);
                }
            })).execute();
        } catch (Exception e) {
            checkOnShowNotice(permission.granted, false);
        }
    }

    /**
     * state.onNext runs after a location success, after a failure, and directly when location
     * permission is missing, so the caller's next step is reached in each case.
     */
    private void getLocation(LocationState state) {
        if (checkLocationPermission()) {
            mPresenter.getLocation(this, new MainNetworkTestPresenter.LocationListener() {
                @Override
                public void onGetLocationSuccess() {
                    state.onNext();
                }

                @Override
                public void onGetLocationFailed() {
                    state.onNext();
                }
            });
        } else {
            state.onNext();
        }
    }

    /**
     * The first listed challenge may be null, in which case startTest falls back to testDefault.
     */
    private void onNextTest() {
        startTest(testChallenge.getFirstItemTest());
    }

    private void startTest(TestChallengeResponse response) {
        // With neither a listed challenge nor a default, the notice is shown and the screen reset
        // instead of starting a test.
        if (response == null && testDefault == null) {
            showDialogNotice(true, true);
            setupRippleFirstType();
        } else {
            hideButton();
            if (response == null) {
                response = testDefault;
            }
            // The request id is the numeric challengeId when present, otherwise the string id;
            // latency is the current averaged ping.
            mPresenter.getTestRequest().setRequestId(response.getChallengeId() == null ? response.getId() : String.valueOf(response.getChallengeId()));
            mPresenter.getTestRequest().setLatency(ping);
            // While this fragment is on the back stack, onBackPressed asks for confirmation before
            // leaving the test.
            pushFragmentSlideTop(R.id.frameTesting, RunTestFragment.newInstance(response, mPresenter.getTestRequest()));
        }
    }

    @Override
    public void onLoadChallengesSuccess(List<TestChallengeResponse> listTest, boolean isNext) {
        // The default item is removed before the data reaches the view; the first remaining
        // challenge starts only when isNext is true.
        testChallenge.setVisibility(View.VISIBLE);
        testChallenge.setData(separateItemDefault(listTest));
        if (isNext) onNextTest();
    }

    private List<TestChallengeResponse> separateItemDefault(List<TestChallengeResponse> listTest) {
        // Takes the first item whose getDefault is true and changes the caller's list in place.
        // The loop breaks right after remove because continuing a for-each over a list changed
        // this way can throw ConcurrentModificationException. With no default item, testDefault
        // keeps its earlier value.
        for (TestChallengeResponse testChallengeResponse : listTest) {
            if (testChallengeResponse.getDefault()) {
                testDefault = testChallengeResponse;
                listTest.remove(testChallengeResponse);
                break;
            }
        }
        return listTest;
    }

    @Override
    public void onClaimDataSuccess(TestChallengeResponse testChallengeResponse) {
        mPresenter.loadChallenges(true);
    }

    @Override
    public void onCheckIpSuccess(boolean isGranted, BaseResponse<String> response) {
        boolean isDataMobile;
        // Mobile data means errorCode 0 and a non-empty result; any other response counts as not
        // mobile data and skips the network-type display.
        if ((response.getErrorCode() == 0) && !StringUtils.isEmpty(response.getResult())) {
            isDataMobile = true;
        } else {
            isDataMobile = false;
        }
        if (isDataMobile) {
            String operator = NetworkHelper.getOperator(mcn);
            infoTesting.setVisibility(View.VISIBLE);
            mPresenter.getTestRequest().setNetworkType("_" + NetworkUtil.getNetworkType(this));
            // An operator name derived from mcn selects the network_type_other text with type and
            // operator; without one, network_type_mytel shows only the type.
            if (!TextUtils.isEmpty(operator)) {
                infoTesting.setNetworkType(getString(R.string.network_type_other,
                        NetworkUtil.getNetworkType(this),
                        NetworkHelper.getOperator(mcn)));
            } else {
                infoTesting.setNetworkType(getString(R.string.network_type_mytel,
                        NetworkUtil.getNetworkType(this)));
            }
        }
        // Runs in both cases; on a mobile, non-VPN connection challenges are reloaded even when
        // isDataMobile is false.
        checkOnShowNotice(isGranted, isDataMobile);
    }


    private void initViewOperator() {
        // Writes the current network type, prefixed with an underscore, into the presenter's test
        // request before the test starts.
        NetworkHelper.getOperator(mcn);
        mPresenter.getTestRequest().setNetworkType("_" + NetworkUtil.getNetworkType(this));
    }

    @Override
    public void onLoadChallengesError() {
        setupRippleFirstType();
    }

    @Override
    public void updateLocation(String city) {
        if (infoTesting != null) {
            // Posted to the view so the update runs on the UI thread; the city is stored in the
            // view, which is then hidden.
            infoTesting.post(() -> {
                infoTesting.setLocation(city);
                infoTesting.setVisibility(View.GONE);
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Every back press resets the screen before deciding whether to confirm, pop or finish.
        setupRippleFirstType();
        clearViews();
        if (isShowDialogConfirm) {
            // A test fragment on the back stack needs confirmation, and the confirm action
            // restores the buttons and pops it. With an empty back stack the activity finishes and
            // shows an interstitial from Remote Config key INTER_NETWORK_TEST.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                DialogConfirm dialogConfirm = new DialogConfirm(this, () -> {
                    showButton();
                    super.onBackPressed();
                });
                dialogConfirm.show();
            } else {
                finish();
                FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
                String adID = mFirebaseRemoteConfig.getString("INTER_NETWORK_TEST");
                AdsManager.getInstance().showAdsFullScreen(adID);
            }
        } else {
            // With confirmation off, the base back behaviour runs and the same interstitial is
            // shown.
            super.onBackPressed();
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String adID = mFirebaseRemoteConfig.getString("INTER_NETWORK_TEST");
            AdsManager.getInstance().showAdsFullScreen(adID);
        }
    }

    private void clearViews() {
        infoTesting.clear();
    }

    @Subscribe
    public void onBackNotShowDialog(EventNetworkTestingBackPressed event) {
        isShowDialogConfirm = false;
        onBackPressed();
        if (event.isShowButton()) showButton();
        isShowDialogConfirm = true;
    }

    @Override
    public void onCheckIpError() {
        // A failed IP check is passed to the notice check as neither granted nor mobile data.
        checkOnShowNotice(false, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when a receiver exists, which is only when registerNetworkReceiver ran
        // on Android N or later.
        unregisterNetworkReceiver();

    }

    private void registerNetworkReceiver() {
        // The CONNECTIVITY_CHANGE receiver is registered at runtime, and only when Version.hasN()
        // is true.
        if (Version.hasN()) {
            receiver = new NetworkTestReceiver();
            Utilities.registerReceiver(this, receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
    }

    private void unregisterNetworkReceiver() {
        if (receiver != null)
            unregisterReceiver(receiver);
    }

    public class NetworkTestReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i(TAG, "onReceive");
            // App-wide listeners and NetworkHelper are told of every connectivity change before
            // any comparison.
            ApplicationController app = (ApplicationController) context.getApplicationContext();
            app.getListenerUtils().notifyInternetChanged();
            NetworkHelper.getInstance().onNetworkConnectivityChanged(context);
            int newDataSubId = NetworkHelper.getDataSimOperatorDefault(MainNetworkTestActivity.this);
            String newNetworkType = NetworkUtil.getNetworkType(MainNetworkTestActivity.this);
            Log.e(TAG, "newDataSubId: " + newDataSubId);
            if (NetworkHelper.isConnectInternet(app)) {
                if (new Network(context).isMobileNetwork()) {
                    // Acts only when connected over mobile data and the data SIM id or network
                    // type differs from the stored values. The new values are stored first, so
                    // repeated broadcasts with the same state do nothing.
                    if (dataSubId != newDataSubId || !networkType.equalsIgnoreCase(newNetworkType)) {
                        dataSubId = newDataSubId;
                        networkType = newNetworkType;
                        mPresenter.loadChallenges(true);
                        // getMCNNetwork may only request permission and leave mcn as before; an
                        // empty networkType falls back to reading the type through the receiver's
                        // context.
                        getMCNNetwork();
                        String operator = NetworkHelper.getOperator(mcn);
                        mPresenter.getTestRequest().setNetworkType("_" + (!TextUtils.isEmpty(networkType) ? networkType : NetworkUtil.getNetworkType(context)));
                        if (!TextUtils.isEmpty(operator)) {
                            infoTesting.setNetworkType(getString(R.string.network_type_other,
                                    !TextUtils.isEmpty(networkType) ? networkType : NetworkUtil.getNetworkType(context),
                                    NetworkHelper.getOperator(mcn)));
                        } else {
                            infoTesting.setNetworkType(getString(R.string.network_type_mytel,
                                    !TextUtils.isEmpty(networkType) ? networkType : NetworkUtil.getNetworkType(context)));
                        }
                        clearViews();
                    }
                }
            }

        }
    }
}
