package com.jalrolix.mocha.helper;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.mytel.myid.R;
import com.jalrolix.mocha.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting and parsing shared by chat, feed, profile and self-care screens. Times are
 * milliseconds since the epoch in the device's time zone unless a method says otherwise.
 */
public class TimeHelper {
    private static final String TAG = TimeHelper.class.getSimpleName();

    public static final int IN_SECOND = 1000;
    public static final int ONE_MINUTE = 60 * IN_SECOND;
    public static final long ONE_HOUR = 60L * ONE_MINUTE;
    public static final long ONE_DAY = 24L * ONE_HOUR;
    public static final long ONE_MONTH = 30L * ONE_DAY;
    public static final long ONE_YEAR = 365L * ONE_DAY;
    /** A stranger-music room lives this long after it was opened. */
    public static final long TIME_OUT_STRANGER_MUSIC = 15L * ONE_MINUTE;
    /** How long an incoming call rings before it counts as missed. */
    public static final long TIME_OUT_INCOMING_CALL = 45L * IN_SECOND;

    private static final String FORMAT_BIRTHDAY = "dd/MM/yyyy";
    private static final String FORMAT_BIRTHDAY_MYTEL = "yyyy-MM-dd";
    private static final String FORMAT_BIRTHDAY_MYTEL_PROFILE = "dd-MM-yyyy";
    private static final String[] FORMAT_SERVER = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy HH:mm:ss", "dd-MM-yyyy HH:mm:ss",
            "yyyy-MM-dd", "dd/MM/yyyy", "dd-MM-yyyy"};

    private static long mDeltaTimeServer = 0;

    private TimeHelper() {
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }

    private static Date parse(String pattern, String value) {
        if (TextUtils.isEmpty(value)) return null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
            sdf.setLenient(false);
            return sdf.parse(value.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    private static Calendar calendar(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return cal;
    }

    public static boolean checkSameDay(long time1, long time2) {
        Calendar c1 = calendar(time1);
        Calendar c2 = calendar(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /** True when the time falls on today's date. */
    public static boolean checkTimeInDay(long time) {
        return time > 0 && checkSameDay(time, getCurrentTime());
    }

    /** True when more than duration has passed since lastTime. */
    public static boolean checkTimeOutForDurationTime(long lastTime, long duration) {
        return Math.abs(getCurrentTime() - lastTime) > duration;
    }

    public static boolean checkTimeOutStrangerMusic(long time) {
        return checkTimeOutForDurationTime(time, TIME_OUT_STRANGER_MUSIC);
    }

    /**
     * Remaining ring time of an incoming call: the full ring time less the time the call packet
     * spent on its way (receive time less send time, both server times).
     */
    public static long getTimeOutIncomingCall(long timeSend, long timeReceive) {
        long delay = timeReceive - timeSend;
        if (timeSend <= 0 || timeReceive <= 0 || delay < 0) delay = 0;
        return TIME_OUT_INCOMING_CALL - delay;
    }

    /** Offset to add to a server time to get device time; 0 when the server time is unknown. */
    public static long getSVDurationLastSeen(long serverTime) {
        if (serverTime <= 0) return 0;
        mDeltaTimeServer = getCurrentTime() - serverTime;
        return mDeltaTimeServer;
    }

    // ------------------------------------------------------------------ birthday

    public static String formatTimeBirthday(long time) {
        return format(FORMAT_BIRTHDAY, time);
    }

    /** The birthday as stored in the account (dd/MM/yyyy). */
    public static String formatTimeBirthdayString(long time) {
        return format(FORMAT_BIRTHDAY, time);
    }

    public static String formatTimeBirthdayString(Date date) {
        if (date == null) return null;
        return formatTimeBirthdayString(date.getTime());
    }

    /** The stored birthday text as shown: dd/MM/yyyy, whichever of the known forms it has. */
    public static String getStringBirthday(String birthdayString) {
        long time = convertBirthdayStringToLong(birthdayString);
        if (time == -1) return birthdayString;
        return formatTimeBirthday(time);
    }

    /** Parses a stored birthday text; -1 when it has none of the known forms. */
    public static long convertBirthdayStringToLong(String birthdayString) {
        if (TextUtils.isEmpty(birthdayString)) return -1;
        String[] patterns = {FORMAT_BIRTHDAY, FORMAT_BIRTHDAY_MYTEL, FORMAT_BIRTHDAY_MYTEL_PROFILE, "d/M/yyyy"};
        for (String p : patterns) {
            Date d = parse(p, birthdayString);
            if (d != null) return d.getTime();
        }
        try {
            return Long.parseLong(birthdayString.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Parses the d/M/yyyy text of a birthday field; -1 when empty or malformed. */
    public static long convertBirthdayToTime(String text) {
        Date d = parse("d/M/yyyy", text);
        return d == null ? -1 : d.getTime();
    }

    /** Facebook gives MM/dd/yyyy; the app keeps dd/MM/yyyy. Other texts come back unchanged. */
    public static String convertBirthDayFacebookToString(String birthDay) {
        Date d = parse("MM/dd/yyyy", birthDay);
        if (d == null) return birthDay;
        return formatTimeBirthday(d.getTime());
    }

    /** Full years between the birthday and now. */
    public static int getOldFromBirthday(long birthday) {
        Calendar birth = calendar(birthday);
        Calendar now = Calendar.getInstance();
        int old = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) old--;
        return Math.max(old, 0);
    }

    /** Self-care date form: yyyy-MM-dd. */
    public static String formatBirthDayMytel(long time) {
        return format(FORMAT_BIRTHDAY_MYTEL, time);
    }

    /** Shown form of a self-care date: dd/MM/yyyy. */
    public static String formatBirthDayMytel2(long time) {
        return format(FORMAT_BIRTHDAY, time);
    }

    public static Date getDateFromBirthDayMytel(String date) {
        Date d = parse(FORMAT_BIRTHDAY_MYTEL, date);
        if (d == null) d = parse(FORMAT_BIRTHDAY_MYTEL + " HH:mm:ss", date);
        return d;
    }

    /** Profile date form sent to the self-care API: dd-MM-yyyy. */
    public static String formatBirthDayMytelFromProfile(long time) {
        return format(FORMAT_BIRTHDAY_MYTEL_PROFILE, time);
    }

    /** Parses dd-MM-yyyy or dd/MM/yyyy; null when neither fits. */
    public static Date getDateFromBirthDayMytelFromProfile(String date) {
        Date d = parse(FORMAT_BIRTHDAY_MYTEL_PROFILE, date);
        if (d == null) d = parse(FORMAT_BIRTHDAY, date);
        return d;
    }

    // ------------------------------------------------------------------ server dates

    /** Parses a server date text in one of its usual forms; 0 when none fits. */
    public static long getTimeVoucher(String date) {
        for (String p : FORMAT_SERVER) {
            Date d = parse(p, date);
            if (d != null) return d.getTime();
        }
        return 0;
    }

    /** A group's last-active time: milliseconds as text, or a server date text. */
    public static long getLongTimeGroup(String lastActive) {
        if (TextUtils.isEmpty(lastActive)) return 0;
        try {
            return Long.parseLong(lastActive.trim());
        } catch (NumberFormatException e) {
            return getTimeVoucher(lastActive);
        }
    }

    public static String formatTimeLocation(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    public static String formatTimeLogKQI(long time) {
        return format("yyyyMMddHHmmss", time);
    }

    public static String formatTimeTransferMoney(long time) {
        return format("HH:mm dd/MM/yyyy", time);
    }

    public static String formatTimeInDay(long time) {
        return format("HH:mm", time);
    }

    public static String getHourOfMessage(long time) {
        return format("HH:mm", time);
    }

    public static String getDateOfMessage(long time) {
        return format("dd/MM/yyyy", time);
    }

    public static String formatTimeEventMessage(long time) {
        if (checkTimeInDay(time)) {
            return format("HH:mm", time);
        }
        return format("HH:mm dd/MM/yyyy", time);
    }

    // ------------------------------------------------------------------ message separators

    /**
     * Time of a message or poll: the hour for today, "Yesterday" and the hour for yesterday, the
     * weekday within the week, and the date for older times.
     */
    public static String formatSeparatorTimeOfMessage(long time, Resources res) {
        long now = getCurrentTime();
        String hour = format("HH:mm", time);
        if (checkSameDay(time, now)) {
            return hour;
        }
        if (checkSameDay(time, now - ONE_DAY)) {
            return res.getString(R.string.yesterday) + " " + hour;
        }
        if (now - time < 7 * ONE_DAY && now > time) {
            return new SimpleDateFormat("EEE", Locale.getDefault()).format(new Date(time)) + " " + hour;
        }
        Calendar c = calendar(time);
        if (c.get(Calendar.YEAR) == calendar(now).get(Calendar.YEAR)) {
            return format("dd/MM", time) + " " + hour;
        }
        return format("dd/MM/yyyy", time) + " " + hour;
    }

    /** Like formatSeparatorTimeOfMessage, with "Today" in front of today's hour. */
    public static String formatSeparatorTimeOfMessageV2(long time, Resources res) {
        if (checkTimeInDay(time)) {
            return res.getString(R.string.today) + " " + format("HH:mm", time);
        }
        return formatSeparatorTimeOfMessage(time, res);
    }

    /** Thread list time: the hour for today, weekday within a week, the date before. */
    public static String formatCommonTime(long time, long now, Resources res) {
        if (checkSameDay(time, now)) {
            return format("HH:mm", time);
        }
        if (checkSameDay(time, now - ONE_DAY)) {
            return res.getString(R.string.yesterday);
        }
        if (now - time < 7 * ONE_DAY && now > time) {
            return new SimpleDateFormat("EEE", Locale.getDefault()).format(new Date(time));
        }
        if (calendar(time).get(Calendar.YEAR) == calendar(now).get(Calendar.YEAR)) {
            return format("dd/MM", time);
        }
        return format("dd/MM/yyyy", time);
    }

    public static String formatTimeCall(Resources res, long time) {
        return formatCommonTime(time, getCurrentTime(), res);
    }

    // ------------------------------------------------------------------ relative times

    private static String relative(Resources res, long diff, long time) {
        if (diff < ONE_MINUTE) {
            return res.getString(R.string.time_just_now);
        }
        if (diff < ONE_HOUR) {
            return res.getString(R.string.time_minutes_ago, (int) (diff / ONE_MINUTE));
        }
        if (diff < ONE_DAY) {
            return res.getString(R.string.time_hours_ago, (int) (diff / ONE_HOUR));
        }
        if (diff < 2 * ONE_DAY) {
            return res.getString(R.string.yesterday);
        }
        if (diff < 7 * ONE_DAY) {
            return res.getString(R.string.time_days_ago, (int) (diff / ONE_DAY));
        }
        return format("dd/MM/yyyy", time);
    }

    /** Age of a feed item or comment; deltaTimeServer moves server times onto the device clock. */
    public static String caculateTimeFeed(Context context, long timeStamp, long deltaTimeServer) {
        long time = timeStamp + deltaTimeServer;
        long diff = Math.max(0, getCurrentTime() - time);
        return relative(context.getResources(), diff, time);
    }

    /** How long a contact has been offline, for "last seen %s". */
    public static String formatTimeLastSeen(long lastSeen, Resources res, long deltaTimeServer) {
        long diff = Math.max(0, getCurrentTime() - lastSeen);
        if (diff < ONE_HOUR) {
            return res.getString(R.string.time_minutes_ago, Math.max(1, (int) (diff / ONE_MINUTE)));
        }
        if (diff < ONE_DAY) {
            return res.getString(R.string.time_hours_ago, (int) (diff / ONE_HOUR));
        }
        return format("HH:mm dd/MM/yyyy", lastSeen);
    }

    /** Age of a published video. */
    public static String getPublishTime(Context context, long publishTime) {
        if (publishTime <= 0) return "";
        long diff = Math.max(0, getCurrentTime() - publishTime);
        if (diff >= ONE_YEAR) {
            return context.getString(R.string.time_years_ago, (int) (diff / ONE_YEAR));
        }
        if (diff >= ONE_MONTH) {
            return context.getString(R.string.time_months_ago, (int) (diff / ONE_MONTH));
        }
        return relative(context.getResources(), diff, publishTime);
    }

    /** Days (or hours on the last day) until a voucher's end. */
    public static String convertTimeRemainVoucher(Context context, long validTo) {
        long diff = validTo - getCurrentTime();
        if (diff <= 0) {
            return context.getString(R.string.voucher_expired);
        }
        if (diff >= ONE_DAY) {
            return context.getString(R.string.voucher_days_left, (int) (diff / ONE_DAY));
        }
        return context.getString(R.string.voucher_hours_left, Math.max(1, (int) (diff / ONE_HOUR)));
    }

    // ------------------------------------------------------------------ durations

    /** A duration in seconds as m:ss or h:mm:ss. */
    public static String getDuraionMediaFile(long durationInSecond) {
        if (durationInSecond < 0) durationInSecond = 0;
        long h = durationInSecond / 3600;
        long m = (durationInSecond % 3600) / 60;
        long s = durationInSecond % 60;
        if (h > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** A duration in milliseconds as mm:ss or h:mm:ss. */
    public static String msToClockTime(int ms) {
        return getDuraionMediaFile(ms / 1000);
    }

    public static int getProgressPercentage(int currentDuration, int totalDuration) {
        if (totalDuration <= 0) return 0;
        return (int) ((long) currentDuration * 100 / totalDuration);
    }
}
