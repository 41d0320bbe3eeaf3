/*
 * Body of an FTTH register or upgrade request: nine String fields with plain getters and setters
 * and no checks, so any field may be null. Gson writes each field under the name in its
 * SerializedName annotation. Renaming a Java field leaves the request unchanged, but editing an
 * annotation changes the key the server receives.
 */
package com.jalrolix.mocha.module.selfcare.ftth.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What an FTTH register or upgrade request sends.
 */
public class RequestRegisterFTTHBodyModel implements Serializable {
    /**
     * A fixed version id, so serialized copies stay readable while the fields remain compatible.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("fullName")
    private String fullName;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("email")
    private String email;
    @SerializedName("packageCode")
    private String packageCode;
    /**
     * usageTime, registerType, province and township are free-form Strings, and no format or
     * allowed value is enforced here.
     */
    @SerializedName("usageTime")
    private String usageTime;
    @SerializedName("registerType")
    private String registerType;
    @SerializedName("province")
    private String province;
    @SerializedName("township")
    private String township;
    /**
     * Sent as its own key, separate from province and township.
     */
    @SerializedName("detailAddress")
    private String detailAddress;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getUsageTime() {
        return usageTime;
    }

    public void setUsageTime(String usageTime) {
        this.usageTime = usageTime;
    }

    public String getRegisterType() {
        return registerType;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getTownship() {
        return township;
    }

    public void setTownship(String township) {
        this.township = township;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }
}
