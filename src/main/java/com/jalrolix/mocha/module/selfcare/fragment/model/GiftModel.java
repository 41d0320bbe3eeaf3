/*
 * Read-only Gson target for the result object of a gift reply, holding sender, receiver,
 * transaction id and package code as strings. With no setters, values come only from parsing, and
 * each one stays null when its key is absent.
 */
package com.jalrolix.mocha.module.selfcare.fragment.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftModel implements Serializable {
    @SerializedName("sender")
    private String sender;

    @SerializedName("receiver")
    private String receiver;

    @SerializedName("transId")
    private String transId;

    @SerializedName("packCode")
    private String packCode;

    public String getSender() {
        return sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getTransId() {
        return transId;
    }

    public String getPackCode() {
        return packCode;
    }
}
