package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Balance changes of a period: the total and one row per change.
 */
public class SCBalanceHistory implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("sumMoney")
    private Float sumMoney;
    @SerializedName("usage")
    private List<Usage> usage;

    public Float getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(Float sumMoney) {
        this.sumMoney = sumMoney;
    }

    public List<Usage> getUsage() {
        return usage;
    }

    public void setUsage(List<Usage> usage) {
        this.usage = usage;
    }

    /** One balance change; it shows in the history detail list. */
    public static class Usage implements IHistoryDetail, Serializable {
        @SerializedName("money")
        private Float money;
        @SerializedName("reason")
        private String reason;
        @SerializedName("time")
        private String time;
        @SerializedName("date")
        private String dateString;

        public String getReason() {
            return reason;
        }

        public String getDateString() {
            return dateString;
        }

        @Override
        public Float getMoney() {
            return money;
        }

        @Override
        public Float getValue() {
            return money;
        }

        /** The change time as dd/MM/yyyy - hh:mm a, or as the server sent it when it does not parse. */
        @Override
        public String getTime() {
            Date date = getDate();
            return date == null ? time : new SimpleDateFormat("dd/MM/yyyy - hh:mm a", Locale.US).format(date);
        }

        /** Null when the time does not parse. */
        @Override
        public Date getDate() {
            try {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time);
            } catch (ParseException | NullPointerException e) {
                return null;
            }
        }
    }
}
