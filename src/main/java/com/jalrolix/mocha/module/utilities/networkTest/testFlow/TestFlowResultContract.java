/*
 * Defines the view callbacks and presenter actions for the test result screen: the presenter
 * submits surveys, loads challenges and claims a challenge, and reports back through these View
 * methods.
 */
package com.jalrolix.mocha.module.utilities.networkTest.testFlow;

import com.jalrolix.mocha.module.utilities.base.MVPPresenter;
import com.jalrolix.mocha.module.utilities.base.MVPView;
import com.jalrolix.mocha.module.utilities.network.response.SubmitSurvey;
import com.jalrolix.mocha.module.utilities.network.response.TestChallengeResponse;

import java.util.List;

public interface TestFlowResultContract {
    interface View extends MVPView {
        void onSubmitFeedBackSuccess();

        void onLoadChallengesSuccess(List<TestChallengeResponse> responses);

        void onLoadChallengesFail();


    }

    interface Presenter extends MVPPresenter<TestFlowResultContract.View> {
        void submitSurvey(SubmitSurvey survey);

        void loadChallenges();

        /**
         * On success the presenter calls loadChallenges again, so the view receives a refreshed
         * list.
         */
        void claimData(TestChallengeResponse model);
    }
}
