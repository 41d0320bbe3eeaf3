/*
 * Defines the view and presenter roles for a network test run. The presenter drives the download,
 * upload and ping measurements and submits the filled result. The view receives live values,
 * per-phase results and the index of the phase in progress.
 */
package com.jalrolix.mocha.module.utilities.networkTest.runTest;

import com.jalrolix.mocha.module.utilities.base.MVPPresenter;
import com.jalrolix.mocha.module.utilities.base.MVPView;
import com.jalrolix.mocha.module.utilities.network.response.HistoryResult;
import com.jalrolix.mocha.module.utilities.network.response.TestChallengeResponse;

import fr.bmartel.speedtest.model.SpeedTestMode;

public interface RunTestContract {
    interface View extends MVPView {
        void onProgress(SpeedTestMode mode, Double speed);

        void doPing(Double speed);

        void onTestFinished(SpeedTestMode mode, Double speed);

        void onPingFinished(TestChallengeResponse.PingTestIp currentPingTest, Double averageQuality, long averageJitter);

        void onTestDone();

        /**
         * The presenter passes 1 for download, 2 for upload, 3 for ping, and ping target ids
         * offset by 3.
         */
        void setCurrentTesting(int index);

        void onSubmitResultSuccess();
    }

    interface Presenter extends MVPPresenter<RunTestContract.View> {
        void startTest(TestChallengeResponse response);

        void closeJob();

        /**
         * Returns the HistoryResult that the presenter fills and submits, shared with the view for
         * display.
         */
        HistoryResult getTestRequest();

        void submitTestResult();
    }
}
