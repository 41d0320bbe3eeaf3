package com.jalrolix.mocha.helper.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.video.Converter;

import java.io.File;

/**
 * Prepares a video for sending in a chat with the app's video Converter, off the main thread.
 * The listener hears the file to send, or the failure, on the main thread.
 */
public class ConvertVideoHelper {
    private static final String TAG = ConvertVideoHelper.class.getSimpleName();
    /** Largest video that may be shared: 200 MiB. */
    public static final long MAX_SHARE_SIZE = 209715200L;

    private final Converter mConverter;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean isCancelled;
    private Thread mThread;

    public interface ConvertVideoListener {
        void onConvertVideoDone(File file);

        void onConvertFail(String errorMessage);

        void onConvertProgress(int percent);
    }

    public ConvertVideoHelper(Context context) {
        mConverter = new Converter(context);
    }

    /** A video that exists and is not over MAX_SHARE_SIZE. */
    public static boolean videoCanShare(File file) {
        return file != null && file.exists() && file.length() <= MAX_SHARE_SIZE;
    }

    /**
     * Converts input for sending; output is where a converted copy goes. The file the converter
     * gives back is the one to send.
     */
    public void doConvertVideo(final File input, final File output, final ConvertVideoListener listener) {
        isCancelled = false;
        mThread = new Thread(() -> {
            String result = null;
            String error = null;
            try {
                if (input == null || !input.exists()) {
                    error = "input not found";
                } else {
                    result = mConverter.runConvert(new Video(input.getAbsolutePath()));
                }
            } catch (Exception e) {
                Log.e(TAG, "doConvertVideo", e);
                error = e.getMessage();
            }
            if (isCancelled || listener == null) return;
            final String path = result;
            final String message = error;
            mMainHandler.post(() -> {
                if (isCancelled) return;
                if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                    listener.onConvertProgress(100);
                    listener.onConvertVideoDone(new File(path));
                } else {
                    listener.onConvertFail(message == null ? "convert failed" : message);
                }
            });
        }, "convert video");
        mThread.start();
    }

    /** Stops the conversion; the listener hears nothing more. */
    public void cancelConvertVideo() {
        isCancelled = true;
        mConverter.stop();
        if (mThread != null) mThread.interrupt();
    }
}
