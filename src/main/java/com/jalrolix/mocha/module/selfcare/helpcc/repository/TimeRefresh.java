/*
 * Stores the calendar day of the last service fetch in SharedPreferences and reports whether today
 * is a different day, which gives the repository a once-per-day refresh.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.repository;

import android.content.SharedPreferences;

import java.util.Calendar;

public final class TimeRefresh {

    public static final String SERVICE_TIME_REFRESH_KEY = "service time refresh";

    private SharedPreferences sharedPreferences;

    public TimeRefresh(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public boolean needFetchService() {
        String today = getTimeFormat(System.currentTimeMillis());
        String lastTime = sharedPreferences.getString(SERVICE_TIME_REFRESH_KEY, null);
        // A missing stamp reads as null, and null never equals today's string, so the first run
        // always fetches.
        return !today.equals(lastTime);
    }

    public void saveTimeServiceData() {
        String today = getTimeFormat(System.currentTimeMillis());
        sharedPreferences.edit().putString(SERVICE_TIME_REFRESH_KEY, today).apply();
    }

    private String getTimeFormat(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Builds day-month-year in the device's default time zone. MONTH is zero-based, so day 5
        // of the third month gives "5-2-" followed by the year, and only equality between stamps
        // matters.
        return "" + calendar.get(Calendar.DAY_OF_MONTH)
                + "-" + calendar.get(Calendar.MONTH)
                + "-" + calendar.get(Calendar.YEAR);
    }

}
