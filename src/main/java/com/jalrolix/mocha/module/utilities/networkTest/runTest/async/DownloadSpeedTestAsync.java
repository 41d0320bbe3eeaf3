/*
 * Measures download throughput against one challenge's speed test server for a fixed 15-second
 * window and reports it to a SpeedTestListener. doInBackground passes the first
 * TestChallengeResponse to startDownload, which builds the URL, registers callbacks and starts a
 * SpeedTestSocket. Each progress and completion callback turns the report into a rounded value,
 * appends it to downloadQualityList and forwards it. getHighQuality reduces that shared list to
 * the final figure sent with completion or error, and every callback first checks the task's
 * cancelled flag.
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
 * Check download speed against the speed test url of a challenge
 */
public class DownloadSpeedTestAsync extends AsyncTask<TestChallengeResponse, Void, Void> {

    /**
     * duration of the download speed (in milliseconds)
     */
    private static final int SPEED_TEST_DURATION = 15000;

    /**
     * shifting interval during download (in milliseconds)
     */
    private static final int REPORT_INTERVAL = 1000;
    /**
     * Concatenated onto getSpeedTestUrl() with no separator added between them.
     */
    private static final String PATH_DOWNLOAD = "garbage.php?ckSize=100";
    /**
     * Samples in arrival order; emptied at the start of each run and trimmed in place by
     * getHighQuality.
     */
    private final List<Double> downloadQualityList = new ArrayList<>();
    private final SpeedTestListener mListener;

    public DownloadSpeedTestAsync(SpeedTestListener listener) {
        mListener = listener;
    }

    @Override
    protected Void doInBackground(TestChallengeResponse... params) {
        // Only the first argument is used; executing the task with no argument throws
        // ArrayIndexOutOfBoundsException.
        startDownload(params[0]);
        return null;
    }

    private void startDownload(TestChallengeResponse model) {
        downloadQualityList.clear();
        String mDownloadUrl = model.getSpeedTestUrl() + PATH_DOWNLOAD;
        SpeedTestSocket speedTestSocket = new SpeedTestSocket();

        speedTestSocket.addSpeedTestListener(new ISpeedTestListener() {

            @Override
            public void onCompletion(SpeedTestReport report) {
                //called when download is complete
                if (!isCancelled()) {
                    // getTransferRateBit is the rate in bits per second; it passes through
                    // NetworkUtil.convertBpsToMbps and rounding, and the final sample is added
                    // before the list is reduced.
                    Double download = NetworkUtil.roundingDouble(NetworkUtil.convertBpsToMbps(report.getTransferRateBit().doubleValue()));
                    downloadQualityList.add(download);
                    mListener.onCompleted(getHighQuality(), SpeedTestMode.DOWNLOAD, model);
                }

            }

            @Override
            public void onProgress(float percent, SpeedTestReport report) {
                //called to notify download progress
                if (!isCancelled()) {
                    Double download = NetworkUtil.roundingDouble(NetworkUtil.convertBpsToMbps(report.getTransferRateBit().doubleValue()));
                    downloadQualityList.add(download);
                    mListener.onProgress(download, SpeedTestMode.DOWNLOAD);
                } else {
                    // After cancellation, the next progress report stops the socket instead of
                    // recording a sample.
                    speedTestSocket.forceStopTask();
                }
            }

            @Override
            public void onError(SpeedTestError speedTestError, String errorMessage) {
                //called when download is interrupted or an error occurred during the process
                // errors after cancellation are ignored
                if (!isCancelled()) {
                    // The error still carries whatever getHighQuality derives from the samples
                    // gathered so far, or 0 if none survive trimming.
                    mListener.onError(errorMessage, SpeedTestMode.DOWNLOAD, model, getHighQuality());
                }
            }
        });

        speedTestSocket.startFixedDownload(mDownloadUrl, SPEED_TEST_DURATION, REPORT_INTERVAL);
    }

    /**
     * Drops the first sample and the first sample equal to 0.0, then averages the rest. remove(0)
     * uses the int index overload, while remove(0.0) boxes to Double and removes by value.
     * Example: [2.0, 0.0, 5.0, 7.0] becomes [0.0, 5.0, 7.0], then [5.0, 7.0], which goes to
     * Average.findAverageDouble and is rounded. The list is changed in place, so a second call
     * trims it again.
     */
    private Double getHighQuality() {
        if (downloadQualityList.size() > 0) {
            downloadQualityList.remove(0);
            downloadQualityList.remove(0.0);
        }
        // With one sample or none, nothing is left after trimming and the result is 0 rather than
        // an average of an empty list.
        if (downloadQualityList.size() == 0) return 0d;
        return NetworkUtil.roundingDouble(Average.findAverageDouble(downloadQualityList));
    }
}
