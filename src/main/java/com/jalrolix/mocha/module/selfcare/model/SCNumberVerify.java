package com.jalrolix.mocha.module.selfcare.model;

import java.io.Serializable;

/**
 * A phone number attached to the MyID account: whether it is verified, its subscriber id, the
 * OTP typed for it and whether a wallet is linked to it.
 */
public class SCNumberVerify implements Serializable {
    private String msisdn;
    private boolean verify;
    private String subId;
    private String otp;
    private boolean connectMytelPay;
    private boolean myAccount;

    public SCNumberVerify() {
    }

    public SCNumberVerify(String msisdn, boolean verify, String subId) {
        this.msisdn = msisdn;
        this.verify = verify;
        this.subId = subId;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public boolean isVerify() {
        return verify;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public boolean isConnectMytelPay() {
        return connectMytelPay;
    }

    public void setConnectMytelPay(boolean connectMytelPay) {
        this.connectMytelPay = connectMytelPay;
    }

    /**
     * True for the number the MyID account was made with.
     */
    public boolean isMyAccount() {
        return myAccount;
    }

    public void setMyAccount(boolean myAccount) {
        this.myAccount = myAccount;
    }
}
