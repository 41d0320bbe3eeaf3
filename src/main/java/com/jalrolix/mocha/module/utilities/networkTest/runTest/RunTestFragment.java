/*
 * A screen that runs a network test and shows it live. newInstance packs the test challenge and a
 * HistoryResult into the arguments. getPresenter wraps that HistoryResult in a RunTestPresenter,
 * and initViews fills the location and network labels before starting the test. Presenter
 * callbacks update a large number with its unit and a TestingResultView. When the last phase
 * reports, the result is written into the view and submitted. After submission finishes, a sticky
 * EventNetworkTestingBackPressed(false) is posted and the result activity opens. A lost connection
 * instead shows a toast and posts the event with true.
 */
package com.jalrolix.mocha.module.utilities.networkTest.runTest;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.module.utilities.base.BaseFragment;
import com.jalrolix.mocha.module.utilities.helpers.EventNetworkChanged;
import com.jalrolix.mocha.module.utilities.helpers.EventNetworkTestingBackPressed;
import com.jalrolix.mocha.module.utilities.network.response.HistoryResult;
import com.jalrolix.mocha.module.utilities.network.response.TestChallengeResponse;
import com.jalrolix.mocha.module.utilities.networkTest.testFlow.TestFlowResultActivity;
import com.jalrolix.mocha.module.utilities.utils.NetworkUtil;
import com.jalrolix.mocha.module.utilities.widget.InfoTestingView;
import com.jalrolix.mocha.module.utilities.widget.TestingResultView;

import fr.bmartel.speedtest.model.SpeedTestMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RunTestFragment extends BaseFragment<RunTestContract.View, RunTestContract.Presenter> implements RunTestContract.View {

    private static final String PARAMS_TEST_MODEL = "PARAMS_TEST_MODEL";
    private static final String PARAMS_TEST_REQUEST = "PARAMS_TEST_REQUEST";

    @BindView(R.id.tvTimeTaken)
    TextView tvTimeTaken;

    @BindView(R.id.testingResult)
    TestingResultView testingResult;

    @BindView(R.id.infoTesting)
    InfoTestingView infoTesting;

    @BindView(R.id.tvUnit)
    TextView tvUnit;

    /**
     * The challenge is stored as a Parcelable and the request as a Serializable, under the keys
     * that initViews and getPresenter read back.
     */
    public static RunTestFragment newInstance(TestChallengeResponse response, HistoryResult historyResult) {
        RunTestFragment fragment = new RunTestFragment();
        Bundle args = new Bundle();
        args.putParcelable(PARAMS_TEST_MODEL, response);
        args.putSerializable(PARAMS_TEST_REQUEST, historyResult);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RunTestContract.Presenter getPresenter() {
        // Each call builds a new presenter around the HistoryResult from the arguments, so the
        // fragment must be created through newInstance.
        return new RunTestPresenter(this, (HistoryResult) getArguments().getSerializable(PARAMS_TEST_REQUEST));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_run_test;
    }

    @Override
    public void initActions() {

    }

    @Override
    public void initViews() {
        registerEvents();
        TestChallengeResponse testModel = getArguments().getParcelable(PARAMS_TEST_MODEL);
        infoTesting.setLocation(mPresenter.getTestRequest().getLocation());
        String mccMnc  = NetworkHelper.getMCNNetwork(getActivity());
        // When an operator name is found for the device's MCC/MNC code, the label shows it next to
        // the network type; otherwise a string holding only the network type is used.
        if (!TextUtils.isEmpty(NetworkHelper.getOperator(mccMnc))) {
            infoTesting.setNetworkType(getString(R.string.network_type_other, NetworkUtil.getNetworkType(getActivity()), NetworkHelper.getOperator(mccMnc)));
        } else {
            infoTesting.setNetworkType(getString(R.string.network_type_mytel, NetworkUtil.getNetworkType(getActivity())));
        }
        mPresenter.startTest(testModel);
        testingResult.hideInfoIcon();
        testingResult.setTextColor(R.color.black);
    }

    @Override
    public void onProgress(SpeedTestMode mode, Double speed) {
        // The unit is set again on each update because ping updates switch it to milliseconds.
        tvUnit.setText(getString(R.string.nt_mbps));
        tvTimeTaken.setText(String.valueOf(speed));
    }

    @Override
    public void doPing(Double speed) {
        tvUnit.setText(getString(R.string.ms));
        tvTimeTaken.setText(String.valueOf(speed));
    }

    @Override
    public void onTestFinished(SpeedTestMode mode, Double speed) {
        // Each finished phase appends its rounded average, download first and then upload,
        // following the presenter's order.
        testingResult.addSpeedTest(speed);
        // Upload is the last phase that startTest chains to, so its end is when the result is
        // filled in and submitted.
        if (mode == SpeedTestMode.UPLOAD) {
            testingResult.setupResult(mPresenter.getTestRequest());
            mPresenter.submitTestResult();
        }
    }

    @Override
    public void onPingFinished(final TestChallengeResponse.PingTestIp currentPingTest, Double averageQuality, long averageJitter) {
        testingResult.setPing(currentPingTest, averageQuality, averageJitter);
    }

    @Override
    public void onTestDone() {
        // Takes the same finishing step as the upload branch, reached when the ping worker signals
        // it is done.
        testingResult.setupResult(mPresenter.getTestRequest());
        mPresenter.submitTestResult();
    }

    @Subscribe
    public void onNetworkChanged(EventNetworkChanged eventOnMediaChanged) {
        // Events that arrive while the screen is detached or hidden are ignored, so no toast
        // appears for a test that is not on screen.
        if (getActivity() == null || !isVisible()) return;
        if (!eventOnMediaChanged.isConnection()) {
            // The toast and the abort event go through the UI thread because the bus may deliver
            // this event on another thread.
            getActivity().runOnUiThread(() -> {
                //Toast msg
                Toast.makeText(getActivity(), getString(R.string.network_error_test_aborted), Toast.LENGTH_LONG).show();
                //Stop to test
                EventBus.getDefault().postSticky(new EventNetworkTestingBackPressed(true));
            });
        }
    }

    @Override
    public void setCurrentTesting(int index) {
        testingResult.setCurrentTesting(index);
    }

    @Override
    public void onSubmitResultSuccess() {
        // The flag is false here and true when the connection is lost; a sticky post keeps the
        // last event for subscribers that register later.
        EventBus.getDefault().postSticky(new EventNetworkTestingBackPressed(false));
        TestFlowResultActivity.start(getBaseActivity(), mPresenter.getTestRequest());
    }

    @Override
    public void onDestroy() {
        // The presenter closes its running workers first, so no further callbacks arrive once the
        // fragment is gone.
        mPresenter.onDestroy();
        super.onDestroy();
    }
}
