/*
 * Runs one network measurement on its own thread: download or upload throughput over three
 * parallel streams, or a chain of ping runs against the model's ping addresses. Each nested
 * BaseSpeedTest subclass creates a worker in execute(), and the constructor starts the thread at
 * once, so run() chooses the test from the subclass type. Samples go into speedTest.addSpeedTest
 * and out to the typed listener. abort() is the shared stop path: it sets a flag that the
 * throughput loops poll, or cancels the ping chain.
 */
package com.jalrolix.mocha.module.utilities.core.worker;

import android.os.Handler;

import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;
import com.jalrolix.mocha.module.utilities.core.base.BaseSpeedTest;
import com.jalrolix.mocha.module.utilities.core.base.Utils;
import com.jalrolix.mocha.module.utilities.core.download.DownloadStream;
import com.jalrolix.mocha.module.utilities.core.listener.DownloadListener;
import com.jalrolix.mocha.module.utilities.core.listener.PingListener;
import com.jalrolix.mocha.module.utilities.core.listener.UploadListener;
import com.jalrolix.mocha.module.utilities.core.upload.UploadStream;
import com.jalrolix.mocha.module.utilities.network.response.TestChallengeResponse;
import com.jalrolix.mocha.module.utilities.utils.Average;
import com.jalrolix.mocha.module.utilities.utils.NetworkUtil;

import java.util.List;

public class SpeedTestWorker extends Thread {
    private final BaseSpeedTest speedTest;
    /**
     * Set by abort() and polled on every pass of the throughput loops; once true it stays true.
     */
    private boolean stopASAP = false;
    /**
     * Stays -1 until the first measured sample, and is reported as-is if the test is aborted
     * before measuring starts.
     */
    private double currentDownloadSpeed = -1;
    private double currentUploadSpeed = -1;
    /**
     * Built on the thread that constructs the worker, which must have a Looper, so the delayed
     * ping steps run on that thread rather than on this worker thread.
     */
    private final Handler mHandler = new Handler();
    private com.jalrolix.mocha.module.utilities.core.ping.Ping mPing;
    /**
     * Nulled by abort() so that next-step callbacks already posted to mHandler return without
     * doing anything.
     */
    private com.jalrolix.mocha.module.utilities.core.ping.Ping.PingListener mPingListener;

    public SpeedTestWorker(BaseSpeedTest speedTest) {
        this.speedTest = speedTest;
        // The thread starts inside the constructor, so the caller gets back an already running
        // test and never calls start() itself.
        start();
    }

    public void run() {
        if (speedTest instanceof Download) {
            testDownload(((Download) speedTest).getListener());
        } else if (speedTest instanceof Upload) {
            testUpload(((Upload) speedTest).getListener());
        } else {
            // With no ping addresses, nothing runs and no listener callback fires.
            if (((Ping) speedTest).initSize() > 0) {
                testPing(((Ping) speedTest).getListener(), 0);
            }
        }
    }

    /**
     * Three streams load the model URL in parallel; each stream's error aborts the whole test and
     * reports with index 0.
     */
    public void testDownload(final DownloadListener listener) {
        listener.onDownloadUpdate(0, 0);
        DownloadStream downloadStream[] = new DownloadStream[3];
        for (int i = 0; i < 3; i++) {
            downloadStream[i] = new DownloadStream(speedTest.getModel().getSpeedTestUrl(), "garbage.php", 100, "fail", 5000, 10000, -1, -1) {
                @Override
                public void onError(String message) {
                    SpeedTestWorker.this.abort();
                    listener.onError(message, 0);
                }
            };

            // A 300 ms pause between creating the streams, so setting up all three takes about 0.9
            // s.
            Utils.sleep(300);
        }

        long oldTime = System.currentTimeMillis();
        long deltaTimeSum = 0, deltaTime = 0;
        int refTime = 1500;
        boolean done = false;
        // First 1500 ms of warm-up, then the counters are reset and sampling runs until stopASAP
        // or until elapsed time plus the accumulated rate bonus in deltaTimeSum reaches 15000, so
        // faster links finish sooner.
        for (; ; ) {
            deltaTime = System.currentTimeMillis() - oldTime;
            // After a warm-up period the counters are reset and measurement starts
            if (deltaTime >= refTime && !done) {
                for (int i = 0; i < 3; i++) downloadStream[i].resetDownloadCounter();
                done = true;
                oldTime = System.currentTimeMillis();
                continue;
            }
            if (stopASAP || deltaTimeSum + deltaTime >= 15000) {
                break;
            }
            if (done) {
                //Count total downloaded
                long totalDownloaded = 0;
                for (int i = 0; i < 3; i++) totalDownloaded += downloadStream[i].getTotalDownloaded();
                // Elapsed time is treated as at least 100 ms so the first samples after the reset
                // don't give huge rates, e.g. 40 ms counts as 100.
                double ddt = (deltaTime < 100) ? 100 : deltaTime;
                double downloaded = (double) totalDownloaded / (ddt / 1000);
                // Rate bonus per sample, capped at 200: 1,000,000 B/s gives 1,000,000 * 2.5 /
                // 100000 = 25.
                double dprogress = (downloaded * 2.5 / 100000);
                dprogress = dprogress > 200 ? 200 : dprogress;
                // Compound assignment into a long drops the fraction, so 25.6 adds 25.
                deltaTimeSum += dprogress;
                double progress = (deltaTime + deltaTimeSum) / 15000;
                // Bytes per second to the reported figure: 1,000,000 B/s gives 1,000,000 * 8 *
                // 1.06 / 1000000 = 8.48.
                currentDownloadSpeed = (downloaded * 8 * 1.06 / 1000000);
                speedTest.addSpeedTest(currentDownloadSpeed);
                listener.onDownloadUpdate(currentDownloadSpeed, progress > 1 ? 1 : progress);
            }

            Utils.sleep(speedTest.getDelayMillis());
        }

        // Every stream is signalled before any join, so the streams wind down together instead of
        // one after another.
        for (int i = 0; i < 3; i++) downloadStream[i].stopASAP();
        for (int i = 0; i < 3; i++) downloadStream[i].join();

        // An aborted run records the last speed and reports progress 1 instead of calling
        // onCompleted.
        if (stopASAP) {
            speedTest.addSpeedTest(currentDownloadSpeed);
            listener.onDownloadUpdate(currentDownloadSpeed, 1);
        } else {
            listener.onCompleted(0);
        }
    }

    /**
     * Mirrors testDownload step for step, with upload streams and upload counters.
     */
    public void testUpload(final UploadListener listener) {
        listener.onUploadUpdate(0, 0);
        UploadStream uploadStream[] = new UploadStream[3];
        for (int i = 0; i < 3; i++) {
            uploadStream[i] = new UploadStream(speedTest.getModel().getSpeedTestUrl(), "empty.php", 20, "fail", 5000, 10000, -1, 16384) {
                @Override
                public void onError(String message) {
                    SpeedTestWorker.this.abort();
                    listener.onError(message, 0);
                }
            };

            Utils.sleep(300);
        }

        long oldTime = System.currentTimeMillis();
        long deltaTimeSum = 0, deltaTime = 0;
        int refTime = 1500;
        boolean done = false;
        for (; ; ) {
            deltaTime = System.currentTimeMillis() - oldTime;
            // After a warm-up period the counters are reset and measurement starts
            if (deltaTime >= refTime && !done) {
                for (int i = 0; i < 3; i++) {
                    uploadStream[i].resetUploadCounter();
                }
                done = true;
                oldTime = System.currentTimeMillis();
                continue;
            }
            if (stopASAP || deltaTimeSum + deltaTime >= 15000) {
                break;
            }
            if (done) {
                long totalUploaded = 0;
                for (int i = 0; i < 3; i++) totalUploaded += uploadStream[i].getTotalUploaded();
                double ddt = (deltaTime < 100) ? 100 : deltaTime;
                double uploaded = (double) totalUploaded / (ddt / 1000);
                double dprogress = (uploaded * 2.5 / 100000);
                dprogress = dprogress > 200 ? 200 : dprogress;
                deltaTimeSum += dprogress;
                double progress = (deltaTime + deltaTimeSum) / 15000;
                currentUploadSpeed = ((uploaded * 8) * 1.06 / 1000000);
                speedTest.addSpeedTest(currentUploadSpeed);
                listener.onUploadUpdate(currentUploadSpeed, progress > 1 ? 1 : progress);
            }

            Utils.sleep(speedTest.getDelayMillis());
        }
        for (int i = 0; i < 3; i++) uploadStream[i].stopASAP();
        for (int i = 0; i < 3; i++) uploadStream[i].join();

        if (stopASAP) {
            speedTest.addSpeedTest(currentUploadSpeed);
            listener.onUploadUpdate(currentUploadSpeed, 1);
        } else {
            listener.onCompleted(0);
        }
    }

    /**
     * Pings the address at position, then after a 500 ms delay moves on through nextPosition until
     * it returns -1.
     */
    private void testPing(final PingListener listener, int position) {
        // Samples from an earlier address are dropped before this address records any.
        speedTest.clearSpeedTestList();
        TestChallengeResponse.PingTestIp pingTestIp = speedTest.getModel().getPingTestIps().get(position);
        mPingListener = new com.jalrolix.mocha.module.utilities.core.ping.Ping.PingListener() {
            @Override
            public void onResult(PingResult pingResult) {
                double pingTemp = rounding((double) pingResult.getTimeTaken());
                speedTest.addSpeedTest(pingTemp);
                listener.onPingJitterUpdate(pingTemp, position);
            }

            @Override
            public void onFinished(PingStats pingStats) {
                double pingTemp = rounding((double) pingStats.getAverageTimeTaken());
                speedTest.addSpeedTest(pingTemp);
                ((Ping) speedTest).setCurrentJitter(pingStats.getPacketsLost());
                listener.onPingCompleted((double) ((Ping) speedTest).getAverageQuality(0.0), ((Ping) speedTest).getCurrentJitter(), position);
                // The next address starts 500 ms later on mHandler's thread; an abort in between
                // is caught by the null check.
                mHandler.postDelayed(() -> {
                    if (mPingListener == null) return;
                    int nextPosition = ((Ping) speedTest).nextPosition();
                    if (nextPosition != -1) {
                        // onCompleted receives the index of the address about to be tested, not
                        // the one just finished.
                        listener.onCompleted(nextPosition);
                        testPing(listener, nextPosition);
                    } else {
                        listener.onDone();
                    }
                }, 500);
            }

            @Override
            public void onError(Exception e) {
                listener.onError(e.getMessage(), position);
                // A failed address still moves the chain on to the next one instead of ending it.
                mHandler.postDelayed(() -> {
                    if (mPingListener == null) return;
                    int nextPosition = ((Ping) speedTest).nextPosition();
                    if (nextPosition != -1) {
                        listener.onCompleted(nextPosition);
                        testPing(listener, nextPosition);
                    } else {
                        listener.onDone();
                    }
                }, 500);
            }


        };
        // Ten pings one second apart; the returned handle is kept so abort() can cancel it.
        mPing = com.jalrolix.mocha.module.utilities.core.ping.Ping.onAddress(pingTestIp.getIp())
                .setTimes(10)
                .setDelayMillis(1000)
                .doPing(mPingListener);
    }

    private Double rounding(Double value) {
        return NetworkUtil.roundingDouble(value);
    }

    /**
     * Ping test state: currentPosition tracks which address is active and starts at 0, the same
     * index run() passes to testPing.
     */
    public static class Ping extends BaseSpeedTest<PingListener, Double, Ping> {
        private int currentPosition = 0;
        private long currentJitter = 0;

        public Ping(TestChallengeResponse model) {
            super(model);
        }

        public long getCurrentJitter() {
            return currentJitter;
        }

        public void setCurrentJitter(long currentJitter) {
            this.currentJitter = currentJitter;
        }

        /**
         * With three addresses, calls return 1, then 2, then -1; on -1 currentPosition stays at
         * the last index.
         */
        public int nextPosition() {
            int next = currentPosition + 1;
            if (initSize() <= next) return -1;
            currentPosition = next;
            return currentPosition;
        }

        public TestChallengeResponse.PingTestIp getCurrentPingTest() {
            return getModel().getPingTestIps().get(currentPosition);
        }

        protected int initSize() {
            return model.getPingTestIps().size();
        }

        @Override
        protected Double getHighQuality(List<Double> list) {
            // The result is the rounded average of all samples recorded through addSpeedTest.
            return NetworkUtil.roundingDouble(Average.findAverageDouble(mListSpeedTestQuality));
        }

        @Override
        public Ping execute() {
            // Creating the worker is enough to start the test, because its constructor starts the
            // thread.
            worker = new SpeedTestWorker(this);
            return this;
        }

        @Override
        public Ping getClz() {
            return this;
        }
    }

    /**
     * Upload test: its samples are the Mbps figures from testUpload.
     */
    public static class Upload extends BaseSpeedTest<UploadListener, Double, Upload> {

        public Upload(TestChallengeResponse model) {
            super(model);
        }

        @Override
        protected Double getHighQuality(List<Double> list) {
            return NetworkUtil.roundingDouble(Average.findAverageDouble(mListSpeedTestQuality));
        }

        @Override
        public Upload execute() {
            worker = new SpeedTestWorker(this);
            return this;
        }

        @Override
        public Upload getClz() {
            return this;
        }
    }

    /**
     * Download test: its samples are the Mbps figures from testDownload.
     */
    public static class Download extends BaseSpeedTest<DownloadListener, Double, Download> {

        public Download(TestChallengeResponse model) {
            super(model);
        }

        @Override
        protected Double getHighQuality(List<Double> list) {
            return NetworkUtil.roundingDouble(Average.findAverageDouble(mListSpeedTestQuality));
        }

        @Override
        public Download execute() {
            worker = new SpeedTestWorker(this);
            return this;
        }

        @Override
        public Download getClz() {
            return this;
        }
    }

    /**
     * A running ping chain is cancelled outright: the listener is nulled, pending steps are
     * removed and the ping is stopped. Any other case only sets stopASAP and waits for the loop to
     * notice it.
     */
    public void abort() {
        if (speedTest instanceof Ping && mPing != null && mPingListener != null) {
            mPingListener = null;
            mHandler.removeCallbacksAndMessages(null);
            mPing.cancel();
            mPing = null;
        } else {
            // Repeated calls return early.
            if (stopASAP) return;
            stopASAP = true;
        }
    }
}
