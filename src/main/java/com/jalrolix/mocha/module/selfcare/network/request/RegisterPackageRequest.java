/*
 * Holds the JSON body for switching a package on or off for a number, and Gson writes each field
 * under the key named in its annotation. The four-argument constructor fills the required fields
 * and leaves autoRenew null. The five-argument constructor chains to it and then sets autoRenew,
 * so only instances built through it carry a value there.
 */
package com.jalrolix.mocha.module.selfcare.network.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of a package register / unregister call. action 0 registers, 1 cancels; autoRenew is only
 * sent when the caller gives it.
 */
public class RegisterPackageRequest implements Serializable {
    @SerializedName("msisdn")
    private String msisdn;
    @SerializedName("action")
    private int action;
    @SerializedName("language")
    private String language;
    @SerializedName("packageCode")
    private String packageCode;
    /**
     * Boxed rather than primitive so it can stay null. With Gson's default settings a null field
     * is left out of the written JSON.
     */
    @SerializedName("autoRenew")
    private Boolean autoRenew;

    public RegisterPackageRequest(String msisdn, int action, String language, String packageCode) {
        this.msisdn = msisdn;
        this.action = action;
        this.language = language;
        this.packageCode = packageCode;
    }

    public RegisterPackageRequest(String msisdn, int action, String language, String packageCode, boolean autoRenew) {
        this(msisdn, action, language, packageCode);
        this.autoRenew = autoRenew;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public int getAction() {
        return action;
    }

    public String getLanguage() {
        return language;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public Boolean getAutoRenew() {
        return autoRenew;
    }
}
