package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One loyalty point change (earned or spent) of the history detail list.
 */
public class SCPointHistoryDetail implements IHistoryDetail, Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("point")
    private Float point;
    @SerializedName("reason")
    private String reason;
    @SerializedName("time")
    private String time;
    @SerializedName("type")
    private String type;

    public String getReason() {
        return reason;
    }

    public String getType() {
        return type;
    }

    @Override
    public Float getValue() {
        return point;
    }

    @Override
    public Float getMoney() {
        return point;
    }

    /** The time as dd/MM/yyyy - hh:mm a, or as the server sent it when it does not parse. */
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
