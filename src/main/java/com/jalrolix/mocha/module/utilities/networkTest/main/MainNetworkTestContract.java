/*
 * Defines the two sides of the network test start screen. The presenter loads challenges, claims
 * rewards, checks the public IP and fetches the location, and it answers through the View
 * callbacks; showLoading and showError come from MVPView.
 */
package com.jalrolix.mocha.module.utilities.networkTest.main;

import android.app.Activity;

import com.jalrolix.mocha.module.auth.response.BaseResponse;
import com.jalrolix.mocha.module.utilities.base.MVPPresenter;
import com.jalrolix.mocha.module.utilities.base.MVPView;
import com.jalrolix.mocha.module.utilities.network.response.HistoryResult;
import com.jalrolix.mocha.module.utilities.network.response.TestChallengeResponse;

import java.util.List;

/**
 * Contract between the network test start screen and its presenter.
 */
public interface MainNetworkTestContract {
    interface View extends MVPView {
        /**
         * isNext asks the view to start the first test once the list is shown.
         */
        void onLoadChallengesSuccess(List<TestChallengeResponse> listTest, boolean isNext);

        void onLoadChallengesError();

        void onClaimDataSuccess(TestChallengeResponse testChallengeResponse);

        /**
         * isGranted is handed back exactly as it was passed to checkIp, together with the raw
         * server reply.
         */
        void onCheckIpSuccess(boolean isGranted, BaseResponse<String> response);

        void onCheckIpError();

        void updateLocation(String city);
    }

    interface Presenter extends MVPPresenter<View> {
        void loadChallenges(boolean isNext);

        boolean isLoading();

        void setLoading(boolean loading);

        boolean isLoggedIn();

        void clearLocation();

        void claimData(TestChallengeResponse model);

        void checkIp(boolean isGranted, String ip);

        /**
         * The listener type is declared on the concrete MainNetworkTestPresenter, so this contract
         * depends on that class.
         */
        void getLocation(Activity activity, MainNetworkTestPresenter.LocationListener listener);

        /**
         * Returns the presenter's single shared request object, so anything a caller writes into
         * it is seen by every later reader.
         */
        HistoryResult getTestRequest();
    }
}
