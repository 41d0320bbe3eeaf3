package com.jalrolix.mocha.module.keeng.utils;

import android.content.res.Resources;
import android.text.TextUtils;

import com.mytel.myid.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time formats of the players and lists.
 */
public class DateTimeUtils {
    private static final String TAG = "DateTimeUtils";

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final long MONTH = 30 * DAY;
    private static final long YEAR = 365 * DAY;

    private DateTimeUtils() {
    }

    /**
     * Milliseconds as "m:ss", or "h:mm:ss" from one hour on.
     */
    public static String milliSecondsToTimer(long milliseconds) {
        if (milliseconds < 0) milliseconds = 0;
        long hours = milliseconds / HOUR;
        long minutes = (milliseconds % HOUR) / MINUTE;
        long seconds = (milliseconds % MINUTE) / SECOND;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }

    /**
     * Milliseconds as "mm:ss" (minutes are not wrapped into hours).
     */
    public static String formatmmss(long milliseconds) {
        if (milliseconds < 0) milliseconds = 0;
        long minutes = milliseconds / MINUTE;
        long seconds = (milliseconds % MINUTE) / SECOND;
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * The position in milliseconds of a seek bar progress (0..100) in a track of totalDuration ms.
     */
    public static int progressToTimer(int progress, int totalDuration) {
        return (int) ((long) progress * totalDuration / 100);
    }

    /**
     * A duration in seconds (as text) as "m:ss" or "h:mm:ss"; "" when it isn't a number.
     */
    public static String getDurationV2(String seconds) {
        if (TextUtils.isEmpty(seconds)) return "";
        try {
            return milliSecondsToTimer(Long.parseLong(seconds.trim()) * SECOND);
        } catch (NumberFormatException e) {
            Log.e(TAG, e);
            return "";
        }
    }

    /**
     * How long ago time (epoch ms) was: just now, minutes, hours, days, months or years.
     */
    public static String calculateTime(Resources res, long time) {
        long diff = System.currentTimeMillis() - time;
        if (diff < MINUTE) return res.getString(R.string.time_just_now);
        if (diff < HOUR) return res.getString(R.string.time_minutes_ago, String.valueOf(diff / MINUTE));
        if (diff < DAY) return res.getString(R.string.time_hours_ago, String.valueOf(diff / HOUR));
        if (diff < MONTH) return res.getString(R.string.time_days_ago, String.valueOf(diff / DAY));
        if (diff < YEAR) return res.getString(R.string.time_months_ago, String.valueOf(diff / MONTH));
        return res.getString(R.string.time_years_ago, String.valueOf(diff / YEAR));
    }

    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /**
     * Reads time with from and writes it with to; "" when it can't be read.
     */
    public static String formatTimeToTime(String time, SimpleDateFormat from, SimpleDateFormat to) {
        if (TextUtils.isEmpty(time)) return "";
        try {
            return to.format(from.parse(time));
        } catch (ParseException e) {
            Log.e(TAG, e);
            return "";
        }
    }
}
