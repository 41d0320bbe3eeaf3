/*
 * Converts between the server's date-time text form, yyyy-MM-dd'T'HH:mm:ss with no zone, and
 * display strings or Calendar values, building a new SimpleDateFormat on each call.
 */
package com.jalrolix.mocha.module.selfcare.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeFormat {
   public static String formatTime(String oldDate, String formatDateResult){

        // Returns an empty string when oldDate is null or does not match the server form, because
        // the exception is caught and only printed.
        String dateResult = "";
        String oldFormat = "yyyy-MM-dd'T'HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(oldFormat, Locale.ENGLISH);

        try {
            Date tmp = simpleDateFormat.parse(oldDate);
            // The server form is parsed with English rules, but the result is formatted in the
            // device locale, so month and day names follow the user's language.
            SimpleDateFormat formatDate = new SimpleDateFormat(formatDateResult, Locale.getDefault());
            dateResult = formatDate.format(tmp);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return dateResult;
    }
    public static String getNowTimeLikeServer(){
        long now = System.currentTimeMillis();
        String oldFormat = "yyyy-MM-dd'T'HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(oldFormat, Locale.ENGLISH);
        // Uses the device clock, not server time, in the default time zone.
        return simpleDateFormat.format(now);
    }
    public static String formatTime(long timeMli, String formatDateResult){

        String dateResult = "";

        SimpleDateFormat formatDate = new SimpleDateFormat(formatDateResult, Locale.getDefault());
        dateResult = formatDate.format(timeMli);
        return dateResult;
    }

    public static Calendar getCalender(String input, String format) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat intputFormat = new SimpleDateFormat(format, Locale.getDefault());
        try {
            // If parsing fails, the calendar keeps the current time, so a caller cannot tell a
            // failure from a successful parse.
            calendar.setTime(intputFormat.parse(input));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return calendar;
    }
}
