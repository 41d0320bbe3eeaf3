/*
 * Shows the time left until an end moment as three hour, minute and second boxes split by colons,
 * and tells a listener when that moment is reached. The constructor builds the boxes and shows
 * zeros. startCountdownAndValidTime, either directly or after parseTime has turned text into epoch
 * milliseconds, replaces any running CountDownTimer with a new one ticking each second. Every tick
 * goes through showTime, and the finish path goes through notifyFinish. The timer lives in mTimer
 * and is cancelled both on restart and when the view is detached.
 */
package com.jalrolix.mocha.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrolix.mocha.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Count-down to the end of a sale, shown as hours : minutes : seconds. When the end time is
 * reached (or already past) the listener is told the count-down finished.
 */
public class CountdownView extends LinearLayout {
    private static final String TAG = CountdownView.class.getSimpleName();
    private static final String[] DATE_FORMATS = {"yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss"};

    private final TextView mTvHour;
    private final TextView mTvMinute;
    private final TextView mTvSecond;
    private CountDownTimer mTimer;
    /**
     * Optional; notifyFinish checks it for null, so the count-down also runs without a listener.
     */
    private CountdownTimeListener mListener;

    /**
     * End of the count-down.
     */
    public interface CountdownTimeListener {
        /**
         * The count-down only ever calls this with true.
         */
        void onFinishCountdown(boolean isFinish);
    }

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mTvHour = addBox(context);
        addSeparator(context);
        mTvMinute = addBox(context);
        addSeparator(context);
        mTvSecond = addBox(context);
        // Starts at 00:00:00 so the boxes have text before any count-down is started.
        showTime(0);
    }

    private TextView addBox(Context context) {
        TextView box = new TextView(context);
        // Converts 4 dp to pixels for the current screen; the top and bottom padding use half of
        // it.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        box.setPadding(padding, padding / 2, padding, padding / 2);
        box.setTextColor(Color.WHITE);
        box.setBackgroundColor(Color.parseColor("#333333"));
        box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(box);
        return box;
    }

    private void addSeparator(Context context) {
        TextView separator = new TextView(context);
        separator.setText(":");
        separator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // These are raw pixels, unlike the dp-based padding of the boxes.
        separator.setPadding(4, 0, 4, 0);
        addView(separator);
    }

    public void setCountdownTimeListener(CountdownTimeListener listener) {
        mListener = listener;
    }

    /**
     * Counts down to the end time (milliseconds since the epoch).
     */
    public void startCountdownAndValidTime(long toTimeMillis) {
        // Stops any earlier timer first, so two timers never write into the same boxes or report
        // the end twice.
        cancel();
        long remaining = toTimeMillis - System.currentTimeMillis();
        // An end time that is now or already past finishes at once without a timer; unparseable
        // text reaches here as 0 and so ends this way too.
        if (remaining <= 0) {
            showTime(0);
            notifyFinish();
            return;
        }
        mTimer = new CountDownTimer(remaining, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                showTime(0);
                notifyFinish();
            }
        }.start();
        // Sets the display right away instead of waiting for the timer's first callback.
        showTime(remaining);
    }

    /**
     * Counts down to the end time given as text: milliseconds (or seconds) since the epoch, or a
     * date such as 2024-01-31 23:59:59.
     */
    public void startCountdownAndValidTime(String toTime) {
        startCountdownAndValidTime(parseTime(toTime));
    }

    private static long parseTime(String toTime) {
        if (TextUtils.isEmpty(toTime)) {
            // Empty or null text gives 0, which makes the caller report the end at once.
            return 0;
        }
        String value = toTime.trim();
        if (TextUtils.isDigitsOnly(value)) {
            long number = Long.parseLong(value);
            // ten digits are seconds
            return number < 100000000000L ? number * 1000 : number;
        }
        // Formats are tried in array order and the first one that parses wins; parsing uses the
        // device's default time zone.
        for (String format : DATE_FORMATS) {
            try {
                return new SimpleDateFormat(format, Locale.US).parse(value).getTime();
            } catch (ParseException e) {
                // try the next format
            }
        }
        Log.e(TAG, "unknown time: " + toTime);
        return 0;
    }

    private void showTime(long millis) {
        // Whole seconds only, with negatives clamped to zero; hours are not wrapped at 24, so
        // 90061000 ms shows 25:01:01.
        long seconds = Math.max(0, millis / 1000);
        mTvHour.setText(String.format(Locale.US, "%02d", seconds / 3600));
        mTvMinute.setText(String.format(Locale.US, "%02d", (seconds % 3600) / 60));
        mTvSecond.setText(String.format(Locale.US, "%02d", seconds % 60));
    }

    private void notifyFinish() {
        if (mListener != null) {
            mListener.onFinishCountdown(true);
        }
    }

    private void cancel() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the timer so it does not keep calling into a view that has left its window.
        cancel();
        super.onDetachedFromWindow();
    }
}
