/*
 * Static helpers for the crop screen: rotating a bitmap, closing a stream while logging failures,
 * reading the display rotation in degrees, and running a job off the calling thread behind a
 * progress dialog. startBackgroundJob shows the dialog and starts a BackgroundJob, which registers
 * itself with the MonitoredActivity. The activity's callbacks then show the dialog on start and
 * hide it on stop. The dialog is dismissed by cleanup that is posted to the handler when the job
 * ends, or that runs directly when the activity is destroyed.
 */
package com.jalrolix.mocha.ui.CropImageNew;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.view.Surface;

import com.jalrolix.mocha.util.Log;

import java.io.Closeable;
import java.io.IOException;

/**
 * Helpers of the picture crop screen.
 */
public final class Utils {
    private static final String TAG = Utils.class.getSimpleName();

    private Utils() {
    }

    /**
     * The picture turned by the given degrees (negative: counter-clockwise); the input is kept.
     */
    public static Bitmap rotateImage(Bitmap source, float degrees) {
        if (source == null || source.isRecycled()) {
            // A null or recycled bitmap is returned as is, with no rotation attempted.
            return source;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The result has the bounds of the rotated picture, so a 400x300 source turned 90 degrees
        // gives 300x400; filter=true smooths the resampling.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    public static void closeSilently(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // Only IOException is caught and logged; runtime exceptions from close still
            // propagate.
            Log.e(TAG, "closeSilently", e);
        }
    }

    /**
     * How far the screen is turned from its natural orientation, in degrees.
     */
    public static int getOrientationInDegree(Activity activity) {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        // Any rotation value outside the four Surface constants falls to the default and counts as
        // 0.
        switch (rotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            case Surface.ROTATION_0:
            default:
                return 0;
        }
    }

    /**
     * Runs the job on a background thread behind a progress dialog with the message; the dialog
     * closes (on the handler's thread) when the job ends or the activity is destroyed.
     */
    public static void startBackgroundJob(MonitoredActivity activity, String title, String message,
                                          Runnable job, Handler handler) {
        // Indeterminate and not cancelable, so the user cannot dismiss the dialog with back while
        // the job runs.
        ProgressDialog dialog = ProgressDialog.show(activity, title, message, true, false);
        // The constructor registers the listener before the thread starts, on the thread that
        // called this method.
        new Thread(new BackgroundJob(activity, job, dialog, handler)).start();
    }

    private static class BackgroundJob implements Runnable, MonitoredActivity.LifeCycleListener {
        private final MonitoredActivity mActivity;
        private final ProgressDialog mDialog;
        private final Runnable mJob;
        private final Handler mHandler;
        /**
         * Shared by both ending paths (job finished, activity destroyed): it unregisters this job
         * and dismisses the dialog if it still has a window and is showing. Dismiss errors are
         * logged rather than thrown.
         */
        private final Runnable mCleanupRunner = new Runnable() {
            public void run() {
                mActivity.removeLifeCycleListener(BackgroundJob.this);
                if (mDialog.getWindow() != null && mDialog.isShowing()) {
                    try {
                        mDialog.dismiss();
                    } catch (IllegalArgumentException e) {
                        Log.e(TAG, "dismiss", e);
                    }
                }
            }
        };

        BackgroundJob(MonitoredActivity activity, Runnable job, ProgressDialog dialog, Handler handler) {
            mActivity = activity;
            mDialog = dialog;
            mJob = job;
            mHandler = handler;
            mActivity.addLifeCycleListener(this);
        }

        @Override
        public void run() {
            try {
                mJob.run();
            } finally {
                // In finally, so the dialog is closed even when the job throws. It is posted so
                // that the dialog is touched on the handler's thread, not on the worker thread.
                mHandler.post(mCleanupRunner);
            }
        }

        @Override
        public void onActivityCreated(MonitoredActivity activity) {
        }

        @Override
        public void onActivityDestroyed(MonitoredActivity activity) {
            // the job goes on; only its dialog must not outlive the activity
            mCleanupRunner.run();
            // Cleanup has just run here, so a copy already posted by a finished job is dropped
            // instead of running a second time.
            mHandler.removeCallbacks(mCleanupRunner);
        }

        @Override
        public void onActivityStarted(MonitoredActivity activity) {
            // The dialog's visibility follows the activity: it is shown again on start and hidden,
            // not dismissed, on stop.
            mDialog.show();
        }

        @Override
        public void onActivityStopped(MonitoredActivity activity) {
            mDialog.hide();
        }
    }
}
