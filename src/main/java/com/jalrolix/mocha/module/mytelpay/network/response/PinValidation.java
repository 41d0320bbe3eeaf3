package com.jalrolix.mocha.module.mytelpay.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Account details returned when the wallet PIN (or the forgot-PIN request) is accepted; the OTP
 * step sends them back.
 */
public class PinValidation implements Serializable {
    @Expose
    @SerializedName("accountId")
    private String accountId;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @Expose
    @SerializedName("pan")
    private String pan;

    /**
     * How many wrong PINs were entered so far, as text; the account locks after three.
     */
    @Expose
    @SerializedName("wrongTimes")
    private String wrongTimes;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getWrongTimes() {
        return wrongTimes;
    }

    public void setWrongTimes(String wrongTimes) {
        this.wrongTimes = wrongTimes;
    }
}
