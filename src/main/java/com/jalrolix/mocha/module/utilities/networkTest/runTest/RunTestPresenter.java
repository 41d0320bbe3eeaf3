/*
 * Drives one network test run for RunTestFragment and fills the shared HistoryResult that is later
 * submitted. startTest stops any workers and starts a download worker. When the download completes
 * or fails, the upload worker starts, and when the upload completes or fails, the final upload
 * figure reaches the view, which then calls submitTestResult. Worker callbacks are reposted
 * through a Handler on the constructing thread's looper, and each one checks getView() before
 * touching the view. closeJob, called from startTest and onDestroy, stops and drops every worker.
 */
package com.jalrolix.mocha.module.utilities.networkTest.runTest;

import android.os.Handler;
import android.os.Looper;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.SharedPrefs;
import com.jalrolix.mocha.module.utilities.base.BasePresenter;
import com.jalrolix.mocha.module.utilities.core.listener.DownloadListener;
import com.jalrolix.mocha.module.utilities.core.listener.PingListener;
import com.jalrolix.mocha.module.utilities.core.listener.UploadListener;
import com.jalrolix.mocha.module.utilities.core.worker.SpeedTestWorker;
import com.jalrolix.mocha.module.utilities.network.helpers.BaseResponseListener;
import com.jalrolix.mocha.module.utilities.network.response.HistoryResult;
import com.jalrolix.mocha.module.utilities.network.response.SubmitResult;
import com.jalrolix.mocha.module.utilities.network.response.TestChallengeResponse;
import com.jalrolix.mocha.module.utilities.utils.NetworkUtil;

import fr.bmartel.speedtest.model.SpeedTestMode;

public class RunTestPresenter extends BasePresenter<RunTestContract.View> implements RunTestContract.Presenter {

    private SpeedTestWorker.Download mDownloadWorker;
    private SpeedTestWorker.Upload mUploadWorker;
    private SpeedTestWorker.Ping mPingWorker;
    private final HistoryResult mTestRequest;
    /**
     * Looper.myLooper() ties the handler to the thread that builds the presenter; worker callbacks
     * are posted there, so view calls run on that thread.
     */
    private final Handler mHandler = new Handler(Looper.myLooper());
    private int currentTesting = 1;

    public RunTestPresenter(RunTestContract.View v, HistoryResult testRequest) {
        super(v);
        mTestRequest = testRequest;
    }

    @Override
    public void startTest(TestChallengeResponse response) {
        // Stopping earlier workers first means a restart never leaves two workers feeding the same
        // view.
        closeJob();
        download(response);
    }

    private void download(final TestChallengeResponse model) {
        // Index 1 tells the view that the download phase is running.
        getView().setCurrentTesting(1);
        mDownloadWorker = new SpeedTestWorker.Download(model).setListener(new DownloadListener() {
            @Override
            public void onDownloadUpdate(double transferRate, double withMbps) {
                mHandler.post(() -> {
                    if (getView() != null) {
                        getView().onProgress(SpeedTestMode.DOWNLOAD, rounding(transferRate));
                    }
                });

            }

            @Override
            public void onError(String s, int error) {
                mHandler.post(() -> {
                    if (getView() != null) {
                        getView().showError(s);
                        // On error, the worker's average so far is still reported and the upload
                        // still runs, so a failed download does not stop the chain.
                        getView().onTestFinished(SpeedTestMode.DOWNLOAD, rounding(mDownloadWorker.getAverageQuality(0.0d)));
                        upload(model);
                    }
                });
            }

            @Override
            public void onCompleted(int id) {
                mHandler.post(() -> {
                    if (getView() != null) {
                        getView().onTestFinished(SpeedTestMode.DOWNLOAD, rounding(mDownloadWorker.getAverageQuality(0.0d)));
                        // The upload starts inside the posted runnable only while a view is
                        // attached, so a destroyed screen ends the chain here.
                        upload(model);
                    }
                });
            }
        }).execute();
    }

    private void upload(final TestChallengeResponse model) {
        getView().setCurrentTesting(2);
        mUploadWorker = new SpeedTestWorker.Upload(model).setListener(new UploadListener() {
            @Override
            public void onUploadUpdate(double transferRate, double withMbps) {
                mHandler.post(() -> {
                    if (getView() != null) {
                        getView().onProgress(SpeedTestMode.UPLOAD, rounding(transferRate));
                    }
                });
            }

            @Override
            public void onError(String s, int error) {
                mHandler.post(() -> {
                    if (getView() != null) {
                        getView().showError(s);
                        // An error reports the upload average just as completion does, so the
                        // fragment's upload branch still fills in and submits the result.
                        getView().onTestFinished(SpeedTestMode.UPLOAD, rounding(mUploadWorker.getAverageQuality(0.0d)));
                    }
                });
            }

            @Override
            public void onCompleted(int id) {
                mHandler.post(() -> {
                    if (getView() != null) {
                        getView().onTestFinished(SpeedTestMode.UPLOAD, rounding(mUploadWorker.getAverageQuality(0.0d)));
                    }
                });

            }
        }).execute();
    }

    private void ping(final TestChallengeResponse model) {
        getView().setCurrentTesting(3);
        mPingWorker = new SpeedTestWorker.Ping(model).setListener(new PingListener() {
            @Override
            public void onPingJitterUpdate(double aLong, int percent) {
                mHandler.post(() -> {
                    if (getView() != null) {
                        getView().doPing(aLong);
                    }
                });
            }

            @Override
            public void onPingCompleted(Double ping, long jitter, int index) {
                mHandler.post(() -> {
                    if (getView() != null) {
                        getView().onPingFinished(mPingWorker.getCurrentPingTest(),
                                mPingWorker.getAverageQuality(0.0),
                                mPingWorker.getCurrentJitter());
                    }
                });

            }

            @Override
            public void onError(String s, int error) {
                mHandler.post(() -> {
                    if (getView() != null) {
                        getView().showError(s);
                        getView().onPingFinished(mPingWorker.getCurrentPingTest(),
                                mPingWorker.getAverageQuality(0.0),
                                mPingWorker.getCurrentJitter());

                    }
                });
            }

            @Override
            public void onCompleted(int id) {
                mHandler.post(() -> {
                    if (getView() != null) {
                        // Ping target ids are shifted past the download (1) and upload (2) phases;
                        // for example, id 1 is shown as index 4.
                        getView().setCurrentTesting(id + 3);
                    }
                });

            }

            @Override
            public void onDone() {
                // Unlike the other callbacks, this one is not posted through the handler; it runs
                // on whichever thread calls onDone.
                if (getView() != null) {
                    getView().onTestDone();
                }
            }
        }).execute();
    }

    @Override
    public void closeJob() {
        // The null checks let this run before any test has started, as it does on the first
        // startTest.
        if(mDownloadWorker != null) mDownloadWorker.closeJob();
        if(mUploadWorker != null) mUploadWorker.closeJob();
        if(mPingWorker != null) mPingWorker.closeJob();
        mDownloadWorker = null;
        mUploadWorker = null;
        mPingWorker = null;
    }

    @Override
    public void onDestroy() {
        closeJob();
        super.onDestroy();
    }

    @Override
    public HistoryResult getTestRequest() {
        return mTestRequest;
    }

    /**
     * Values pass through NetworkUtil.roundingDouble; if the result cannot be parsed, the
     * NumberFormatException is printed and 0.0 is returned.
     */
    private Double rounding(Double value) {
        try {
            return Double.valueOf(NetworkUtil.roundingDouble(value));
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
        return 0.0;
    }

    @Override
    public void submitTestResult() {
        // A latency of exactly 0 is treated as not measured and is filled from the application's
        // stored ping result before sending.
        if (mTestRequest.getLatency() == 0d) mTestRequest.setLatency(ApplicationController.self().getPingTest());
        startSubscription(getApiService().submitTestResult(mTestRequest), new BaseResponseListener<SubmitResult>() {
            @Override
            public void onStartCall() {

            }

            @Override
            public void onSuccess(SubmitResult response) {
                // Only error code 0 stores the server's record id and response time and caches the
                // request in shared preferences under AUTO_COLLECTION_NETWORK_TEST_OBJ.
                if (response.getErrorCode() == 0) {
                    mTestRequest.setTestRecordID(response.getRequestId());
                    mTestRequest.setRequestTime(response.getResponseTime());
                    SharedPrefs.getInstance().put("AUTO_COLLECTION_NETWORK_TEST_OBJ", mTestRequest);
                }
                // The view is notified whatever the error code, so the result screen opens even
                // when the server reports an error.
                getView().onSubmitResultSuccess();
            }

            @Override
            public void onError(Throwable error) {
                // A failed call also reaches onSubmitResultSuccess, so the result screen opens
                // with the local values and no record id.
                getView().onSubmitResultSuccess();
            }
        });
    }

}
