/*
 * Drives the test result screen's network calls through BasePresenter: submitting a survey,
 * loading challenges for the current location and claiming a challenge. loadChallenges first
 * resolves a location, falling back from GPSTracker to LocationHelper.gpsLoc, then requests
 * challenges for the operator and latitude. claimData triggers loadChallenges on success, so one
 * claim leads to two requests in sequence. Results are delivered to the view through
 * TestFlowResultContract.View.
 */
package com.jalrolix.mocha.module.utilities.networkTest.testFlow;

import android.app.Activity;
import android.location.Location;

import com.android.volley.Response;
import com.google.android.gms.maps.model.LatLng;
import com.jalrolix.mocha.helper.LocationHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.module.auth.response.BaseResponse;
import com.jalrolix.mocha.module.utilities.GPSTracker;
import com.jalrolix.mocha.module.utilities.base.BasePresenter;
import com.jalrolix.mocha.module.utilities.network.helpers.BaseResponseListener;
import com.jalrolix.mocha.module.utilities.network.response.SubmitSurvey;
import com.jalrolix.mocha.module.utilities.network.response.TestChallengeResponse;

import java.util.List;

public class TestFlowResultPresenter extends BasePresenter<TestFlowResultContract.View> implements TestFlowResultContract.Presenter {
    private final GPSTracker gps;
    private Activity activity;

    public TestFlowResultPresenter(Activity activity, TestFlowResultContract.View view, GPSTracker gps) {
        super(view);
        this.activity = activity;
        this.gps = gps;
    }

    @Override
    public void submitSurvey(SubmitSurvey request) {
        startSubscription(getApiService().submitSurvey(request), new BaseResponseListener<BaseResponse<Void>>() {
            @Override
            public void onSuccess(BaseResponse<Void> response) {
                // An error code of 0 means success; any other code shows the server's message
                // instead of closing the feedback dialog.
                if (response.getErrorCode() == 0) {
                    getView().onSubmitFeedBackSuccess();
                } else {
                    getView().showError(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().showError(e);
            }

            @Override
            public void onStartCall() {
            }

        });
    }

    @Override
    public void loadChallenges() {

        // The location arrives asynchronously, so the challenge request starts only inside this
        // callback.
        GPSTracker.getInstance(activity).getLocation(new Response.Listener<Location>() {
            @Override
            public void onResponse(Location location) {
                LatLng latlog = null;
                if (location != null) {
                    latlog = new LatLng(location.getLatitude(), location.getLongitude());
                }
                // A null fix from GPSTracker falls back to LocationHelper.gpsLoc.
                if (latlog == null) {
                    latlog = LocationHelper.gpsLoc(activity);
                }
                String mcnNetwork = NetworkHelper.getMCNNetwork(activity);
                String network = NetworkHelper.getOperator(mcnNetwork);
                // If neither source yields a position, no request is made and the view gets
                // neither a success nor a failure callback.
                if (latlog != null) {
                    // Only the latitude is sent, as a string, along with the operator name.
                    startSubscription(getApiService().getChallenges(network, String.valueOf(latlog.latitude)), new BaseResponseListener<BaseResponse<List<TestChallengeResponse>>>() {
                        @Override
                        public void onSuccess(BaseResponse<List<TestChallengeResponse>> response) {
                            getView().onLoadChallengesSuccess(response.getResult());
                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().showError(e);
                            // showError comes first, and the challenge list is then hidden.
                            getView().onLoadChallengesFail();
                        }

                        @Override
                        public void onStartCall() {
                        }

                    });

                }
            }
        });
    }

    @Override
    public void claimData(TestChallengeResponse model) {
        // challengeId is preferred; when it is null, getId() is converted with Long.valueOf.
        Long id = model.getChallengeId() == null ? Long.valueOf(model.getId()) : model.getChallengeId();
        startSubscription(getApiService().claim(id), false, new BaseResponseListener<BaseResponse<Void>>() {
            @Override
            public void onSuccess(BaseResponse<Void> response) {
                // A successful claim reloads the list so the claimed challenge's state is
                // refreshed.
                loadChallenges();
            }

            @Override
            public void onError(Throwable e) {
                getView().hideLoading();
                getView().showError(e);
            }

            @Override
            public void onStartCall() {
                // Loading is shown when the call starts and hidden in onError.
                getView().showLoading();
            }

        });
    }
}
