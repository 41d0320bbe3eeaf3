/*
 * Animates a trailing ellipsis after a fixed text. setText(String, long) stores the text and
 * period and starts a java.util.Timer. On each tick, its background task advances a dot counter
 * and posts a main-thread update of the displayed text. stopTimer cancels the timer, and release
 * also drops the handler.
 */
package com.jalrolix.mocha.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jalrolix.mocha.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public class LoadingTextView extends TextView{
    private static final String TAG = LoadingTextView.class.getSimpleName();
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * release sets this to null, and the timer task checks it before posting.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private String content;
    private int dots = 0;
    private long duration = 400;

    public LoadingTextView(Context context) {
        super(context);
    }

    public LoadingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The period is both the first delay and the interval. Timer.schedule throws
     * IllegalArgumentException for a period of zero or less. The plain text shows at once, and the
     * first dot appears after one period.
     */
    public void setText(String text, long duration){
        this.content = text;
        this.duration = duration;
        setText(text);
        startTimer();
    }

    private void startTimer() {
        // Cancelling first means repeated calls never leave two timers running.
        stopTimer();
        Log.d(TAG, "start timer");
        dots = 0;
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                Log.d(TAG, "Timer running --");
                // The counter cycles 1, 2, 3, 0, so the text grows to three dots and then returns
                // to the bare text.
                dots++;
                if (dots > 3){
                    dots = 0;
                }
                Handler handler = mHandler;
                if (handler == null) {
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (dots == 0) {
                            setText(content);
                        } else if (dots == 1) {
                            setText(content + ".");
                        } else if (dots == 2) {
                            setText(content + "..");
                        } else {
                            setText(content + "...");
                        }
                    }
                });
            }
        };
        mTimer.schedule(mTimerTask, duration, duration);
    }

    public void stopTimer() {
        Log.d(TAG, "stop timer");
        if (mTimer != null) {
            // Cancelling discards the scheduled task, but runnables already posted to the handler
            // still run.
            mTimer.cancel();
            mTimer = null;
        }
    }

    public void release(){
        stopTimer();
        // A tick already in progress then finds a null handler and returns without posting.
        mHandler = null;
    }
}
