/*
 * Holds one day of usage history: a date string, that day's duration and money totals, and a list
 * of Usage entries. Each Usage serves IHistoryDetail: getTime turns the server timestamp into
 * display text, getDate turns it into a Date, and getValue turns the duration into a Float. Both
 * time methods parse the same "yyyy-MM-dd HH:mm:ss" pattern on their own, each time they are
 * called.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SCTelecomHistoryDetail {
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("dateDuration")
    @Expose
    private Float dateDuration;
    @SerializedName("dateMoney")
    @Expose
    private Float dateMoney;
    /**
     * Starts as null until JSON or setUsage supplies it, so callers null-check before iterating.
     */
    @SerializedName("usage")
    @Expose
    private List<Usage> usage = null;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Float getDateDuration() {
        return dateDuration;
    }

    public void setDateDuration(Float dateDuration) {
        this.dateDuration = dateDuration;
    }

    public Float getDateMoney() {
        return dateMoney;
    }

    public void setDateMoney(Float dateMoney) {
        this.dateMoney = dateMoney;
    }

    public List<Usage> getUsage() {
        return usage;
    }

    public void setUsage(List<Usage> usage) {
        this.usage = usage;
    }

    /**
     * An inner, non-static class, so each instance belongs to an enclosing SCTelecomHistoryDetail.
     */
    public class Usage implements IHistoryDetail {

        @SerializedName("time")
        @Expose
        private String time;
        @SerializedName("called")
        @Expose
        private String called;
        @SerializedName("money")
        @Expose
        private Float money;
        @SerializedName("duration")
        @Expose
        private Integer duration;
        @SerializedName("reason")
        @Expose
        private String reason;

        @Override
        public String getReason() {
            return reason;
        }

        /**
         * Reformats the server time for display: the date is rewritten day first as dd/MM/yyyy,
         * and a time such as 13:05:00 becomes "- 01:05 PM". When parsing fails, the raw time
         * string is returned unchanged.
         */
        @Override
        public String getTime() {
            // New formatters are built on each call, so no SimpleDateFormat instance is shared
            // between threads.
            SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            // hh with a gives a 12-hour clock with AM/PM, and Locale.US fixes that text and the
            // digits whatever the device locale.
            SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd/MM/yyyy - hh:mm a", Locale.US);
            try {
                Date date = serverDateFormat.parse(time);
                return displayDateFormat.format(date);
            } catch (ParseException e) {
                // Only prints the stack trace; control then falls through to return the raw
                // string.
                e.printStackTrace();
            }
            return time;
        }

        /**
         * Returns duration as a Float, or null when the JSON has no "duration".
         */
        @Override
        public Float getValue() {
            return duration == null ? null : Float.valueOf(duration.floatValue());
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getCalled() {
            return called;
        }

        public void setCalled(String called) {
            this.called = called;
        }

        @Override
        public Float getMoney() {
            return money;
        }

        public void setMoney(Float money) {
            this.money = money;
        }

        public Integer getDuration() {
            return duration;
        }

        public void setDuration(Integer duration) {
            this.duration = duration;
        }

        /**
         * Parses the same server pattern into a Date and returns null when the text does not
         * match, so callers that sort or group by date must handle null.
         */
        @Override
        public Date getDate() {
            SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            try {
                Date date = serverDateFormat.parse(time);
                return date;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
