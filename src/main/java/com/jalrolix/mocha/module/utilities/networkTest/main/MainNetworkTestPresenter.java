/*
 * Backs the network test start screen. Each server call goes through
 * BasePresenter.startSubscription and reaches the view only when getView() is non-null. One
 * HistoryResult per presenter is filled step by step: the number and device model at construction,
 * coordinates from the starting LatLng or from each getLocation fix, and a street address once
 * reverse geocoding finishes. getTestRequest hands out that same object. mLatLng starts as the
 * constructor's LatLng, is replaced by getLocation, is reset by clearLocation, and supplies the
 * latitude sent by loadChallenges.
 */
package com.jalrolix.mocha.module.utilities.networkTest.main;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.LocationHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.module.auth.response.BaseResponse;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.utilities.GPSTracker;
import com.jalrolix.mocha.module.utilities.base.BasePresenter;
import com.jalrolix.mocha.module.utilities.network.helpers.BaseResponseListener;
import com.jalrolix.mocha.module.utilities.network.response.HistoryResult;
import com.jalrolix.mocha.module.utilities.network.response.TestChallengeResponse;

import java.util.List;

import io.reactivex.Single;

/**
 * Presenter of the network test start screen: loads the challenges (for the signed-in number, or
 * the public list), claims rewards, checks whether the public IP belongs to the operator and keeps
 * the test request that the run screen fills in.
 */
public class MainNetworkTestPresenter extends BasePresenter<MainNetworkTestContract.View>
        implements MainNetworkTestContract.Presenter {
    private static final String TAG = "MainNetworkTestPresenter";

    public interface LocationListener {
        void onGetLocationSuccess();

        void onGetLocationFailed();
    }

    private final Activity mActivity;
    private final GPSTracker mGps;
    /**
     * Kept so that clearLocation can return to the starting point instead of to null.
     */
    private final LatLng mInitialLatLng;
    private LatLng mLatLng;
    private final HistoryResult mTestRequest = new HistoryResult();
    private boolean mLoading;
    /**
     * Brings geocoding results from the worker thread back to the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public MainNetworkTestPresenter(Activity activity, MainNetworkTestContract.View view, GPSTracker gps, LatLng latLng) {
        super(view);
        mActivity = activity;
        mGps = gps;
        mInitialLatLng = latLng;
        mLatLng = latLng;
        mTestRequest.setMsisdn(SCUtils.getPhoneNumber());
        // The model string is the manufacturer and the model joined by one space.
        mTestRequest.setDeviceModel(Build.MANUFACTURER + " " + Build.MODEL);
        if (latLng != null) {
            setRequestLocation(latLng);
        }
    }

    @Override
    public boolean isLoggedIn() {
        // Logged in means a non-empty SC_KEY_ACCESS_TOKEN preference; a missing key reads as ""
        // and so counts as logged out.
        return !TextUtils.isEmpty(ApplicationController.self().getPref().getString("SC_KEY_ACCESS_TOKEN", ""));
    }

    @Override
    public boolean isLoading() {
        return mLoading;
    }

    @Override
    public void setLoading(boolean loading) {
        mLoading = loading;
    }

    @Override
    public void clearLocation() {
        // Only mLatLng is reset; the coordinates already written into the test request stay as
        // they were.
        mLatLng = mInitialLatLng;
    }

    @Override
    public HistoryResult getTestRequest() {
        return mTestRequest;
    }

    @Override
    public void loadChallenges(boolean isNext) {
        Single<BaseResponse<List<TestChallengeResponse>>> request;
        if (isLoggedIn()) {
            // A logged-in load uses the stored fix first and LocationHelper.gpsLoc second. Only
            // the latitude is sent, and it is "" when neither source gives a position.
            LatLng latLng = mLatLng != null ? mLatLng : LocationHelper.gpsLoc(mActivity);
            // The operator comes from the mobile network, and null is sent as "".
            String operator = NetworkHelper.getOperator(NetworkHelper.getMCNNetwork(mActivity));
            request = getApiService().getChallenges(operator == null ? "" : operator,
                    latLng == null ? "" : String.valueOf(latLng.latitude));
        } else {
            // Logged-out users get the list without operator or location.
            request = getApiService().getChallengesNoLogin();
        }
        startSubscription(request, false, new BaseResponseListener<BaseResponse<List<TestChallengeResponse>>>() {
            @Override
            public void onStartCall() {
            }

            @Override
            public void onSuccess(BaseResponse<List<TestChallengeResponse>> response) {
                if (getView() == null) {
                    return;
                }
                // Success requires errorCode 0 and a non-null list; anything else, including a
                // null reply, goes to onLoadChallengesError.
                if (response != null && response.getErrorCode() == 0 && response.getResult() != null) {
                    getView().onLoadChallengesSuccess(response.getResult(), isNext);
                } else {
                    getView().onLoadChallengesError();
                }
            }

            @Override
            public void onError(Throwable error) {
                if (getView() != null) {
                    // A failed call both shows the error and calls onLoadChallengesError, so the
                    // view sees a failure through the same callback either way.
                    getView().showError(error);
                    getView().onLoadChallengesError();
                }
            }
        });
    }

    @Override
    public void claimData(TestChallengeResponse model) {
        // Uses challengeId when it is present, otherwise the plain id through Long.valueOf; for
        // example, a null challengeId with id 7 claims 7.
        Long id = model.getChallengeId() == null ? Long.valueOf(model.getId()) : model.getChallengeId();
        startSubscription(getApiService().claim(id), true, new BaseResponseListener<BaseResponse<Void>>() {
            @Override
            public void onStartCall() {
            }

            @Override
            public void onSuccess(BaseResponse<Void> response) {
                if (getView() == null) {
                    return;
                }
                if (response != null && response.getErrorCode() == 0) {
                    getView().onClaimDataSuccess(model);
                } else if (response != null) {
                    getView().showError(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable error) {
                if (getView() != null) {
                    getView().showError(error);
                }
            }
        });
    }

    @Override
    public void checkIp(boolean isGranted, String ip) {
        startSubscription(getApiService().checkMyTelIp(ip), false, new BaseResponseListener<BaseResponse<String>>() {
            @Override
            public void onStartCall() {
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (getView() != null) {
                    // Every reply, whatever its errorCode, is passed to the view along with
                    // isGranted, and the view decides what it means.
                    getView().onCheckIpSuccess(isGranted, response);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (getView() != null) {
                    getView().onCheckIpError();
                }
            }
        });
    }

    /**
     * Takes a fix from the tracker, stores it in the test request and resolves its address off
     * the main thread for the view.
     */
    @Override
    public void getLocation(Activity activity, LocationListener listener) {
        mGps.getLocation(location -> {
            // When there is no fix (no service, no permission or no provider), onGetLocationFailed
            // is called and nothing is stored.
            if (location == null) {
                if (listener != null) {
                    listener.onGetLocationFailed();
                }
                return;
            }
            // The coordinates are stored before geocoding, so they are kept even if no address is
            // found.
            mLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            setRequestLocation(mLatLng);
            final double lat = location.getLatitude();
            final double lng = location.getLongitude();
            // Geocoding runs on a new thread and its result is posted to mHandler, so the request
            // and the view are changed only on the main thread.
            new Thread(() -> {
                String address = LocationHelper.getAddressesFromLocation(activity, lat, lng);
                mHandler.post(() -> {
                    // An empty address keeps the earlier location text, but the listener is still
                    // told that the location succeeded.
                    if (!TextUtils.isEmpty(address)) {
                        mTestRequest.setLocation(address);
                        if (getView() != null) {
                            getView().updateLocation(address);
                        }
                    }
                    if (listener != null) {
                        listener.onGetLocationSuccess();
                    }
                });
            }, TAG).start();
        });
    }

    private void setRequestLocation(LatLng latLng) {
        // Coordinates are stored as decimal strings; for example, 16.8 and 96.15 become "16.8" and
        // "96.15".
        mTestRequest.setLatitude(String.valueOf(latLng.latitude));
        mTestRequest.setLongitude(String.valueOf(latLng.longitude));
    }
}
