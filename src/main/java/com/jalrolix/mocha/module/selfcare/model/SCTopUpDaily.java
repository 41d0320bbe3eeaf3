/*
 * Holds one day of top-up history: a date string, that day's money total and a list of Usage
 * entries, each with an amount, serial number, reason and time. Usage serves IHistoryDetail with
 * the same time parsing and display format as SCTelecomHistoryDetail.Usage, but its getValue
 * reports the money amount rather than a duration.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SCTopUpDaily {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("dateMoney")
    @Expose
    private Float dateMoney;
    /**
     * Stays null until JSON or setUsage supplies it.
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
     * Package-private and non-static, so it is usable only inside this package, and each instance
     * belongs to an enclosing SCTopUpDaily.
     */
    class Usage implements IHistoryDetail {

        @SerializedName("money")
        @Expose
        private Float money;
        @SerializedName("serialNumber")
        @Expose
        private String serialNumber;
        @SerializedName("reason")
        @Expose
        private String reason;
        @SerializedName("time")
        @Expose
        private String time;

        @Override
        public Float getMoney() {
            return money;
        }

        public void setMoney(Float money) {
            this.money = money;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        @Override
        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * On success the date is shown day first with a 12-hour clock and AM/PM; on a parse
         * failure the raw server string is returned.
         */
        @Override
        public String getTime() {
            SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd/MM/yyyy - hh:mm a", Locale.US);
            try {
                Date date = serverDateFormat.parse(time);
                return displayDateFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return time;
        }

        /**
         * Returns the same value as getMoney, so code reading getValue through IHistoryDetail gets
         * the amount here.
         */
        @Override
        public Float getValue() {
            return money;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Returns null when time does not match "yyyy-MM-dd HH:mm:ss".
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
