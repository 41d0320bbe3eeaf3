/*
 * Measures upload throughput against one challenge's speed test server by pushing data for a fixed
 * 15-second window and reports it to a SpeedTestListener. startUpload clears the shared sample
 * list, builds the URL and starts a SpeedTestSocket whose callbacks store each rounded rate and
 * forward it. At completion or on error, getHighQuality reduces the samples to one figure. Every
 * callback is a no-op for reporting once the task is cancelled.
 */
package com.jalrolix.mocha.module.utilities.networkTest.runTest.async;

import android.os.AsyncTask;

import com.jalrolix.mocha.module.utilities.helpers.SpeedTestListener;
import com.jalrolix.mocha.module.utilities.network.response.TestChallengeResponse;
import com.jalrolix.mocha.module.utilities.utils.Average;
import com.jalrolix.mocha.module.utilities.utils.NetworkUtil;

import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.SpeedTestSocket;
import fr.bmartel.speedtest.inter.ISpeedTestListener;
import fr.bmartel.speedtest.model.SpeedTestError;
import fr.bmartel.speedtest.model.SpeedTestMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Check upload speed against the speed test url of a challenge
 */
public class UploadSpeedTestAsync extends AsyncTask<TestChallengeResponse, Void, Void> {
    /**
     * file size in bytes for upload speed
     */
    private static final int FILE_SIZE = 100000000;
    /**
     * duration of the upload speed test (in milliseconds)
     */
    private static final int SPEED_TEST_DURATION = 15000;

    /**
     * shifting interval during upload (in milliseconds)
     */
    private static final int REPORT_INTERVAL = 1000;
    /**
     * Joined to getSpeedTestUrl() as is, with no separator inserted.
     */
    private static final String PATH_UPLOAD = "empty.php";
    /**
     * Filled by onProgress and onCompletion; cleared when a run starts and trimmed by each
     * getHighQuality call.
     */
    private final List<Double> uploadQualityList = new ArrayList<>();
    private final SpeedTestListener mListener;

    public UploadSpeedTestAsync(SpeedTestListener listener) {
        mListener = listener;
    }

    @Override
    protected Void doInBackground(TestChallengeResponse... params) {
        // Uses params[0] only; an empty argument array throws ArrayIndexOutOfBoundsException.
        startUpload(params[0]);
        return null;
    }

    private void startUpload(TestChallengeResponse model) {
        uploadQualityList.clear();
        String mUploadUrl = model.getSpeedTestUrl() + PATH_UPLOAD;
        SpeedTestSocket speedTestSocket = new SpeedTestSocket();

        speedTestSocket.addSpeedTestListener(new ISpeedTestListener() {

            @Override
            public void onCompletion(SpeedTestReport report) {
                //called when upload is complete
                if (!isCancelled()) {
                    // The closing report is stored first, so it takes part in the average that
                    // onCompleted receives.
                    Double upload = NetworkUtil.roundingDouble(NetworkUtil.convertBpsToMbps(report.getTransferRateBit().doubleValue()));
                    uploadQualityList.add(upload);
                    mListener.onCompleted(getHighQuality(), SpeedTestMode.UPLOAD, model);
                }
            }

            @Override
            public void onProgress(float percent, SpeedTestReport report) {
                //called to notify upload progress
                if (!isCancelled()) {
                    Double upload = NetworkUtil.roundingDouble(NetworkUtil.convertBpsToMbps(report.getTransferRateBit().doubleValue()));
                    uploadQualityList.add(upload);
                    mListener.onProgress(upload, SpeedTestMode.UPLOAD);
                } else {
                    // A cancelled task ends the transfer on its next progress report rather than
                    // waiting for the full duration.
                    speedTestSocket.forceStopTask();
                }
            }

            @Override
            public void onError(SpeedTestError speedTestError, String errorMessage) {
                //called when upload is interrupted or an error occurred during the process
                // errors after cancellation are ignored
                if (!isCancelled()) {
                    // Samples gathered before the failure are still reduced and passed along,
                    // giving 0 when too few remain.
                    mListener.onError(errorMessage, SpeedTestMode.UPLOAD, model, getHighQuality());
                }
            }
        });

        // Sends up to FILE_SIZE bytes for SPEED_TEST_DURATION, with a report about every
        // REPORT_INTERVAL.
        speedTestSocket.startFixedUpload(mUploadUrl, FILE_SIZE, SPEED_TEST_DURATION, REPORT_INTERVAL);
    }

    /**
     * Removes the sample at index 0, then the first sample equal to 0.0 (remove(0.0) boxes to
     * Double and removes by value), then averages and rounds the rest. Example: [1.5, 4.0, 0.0,
     * 6.0] becomes [4.0, 0.0, 6.0], then [4.0, 6.0]. The removal is permanent, so repeated calls
     * keep shrinking the list.
     */
    private Double getHighQuality() {
        if (uploadQualityList.size() > 0) {
            uploadQualityList.remove(0);
            uploadQualityList.remove(0.0);
        }
        // Returns 0 when trimming leaves no samples, for example when only one rate was recorded.
        if (uploadQualityList.size() == 0) return 0d;
        return NetworkUtil.roundingDouble(Average.findAverageDouble(uploadQualityList));
    }
}
