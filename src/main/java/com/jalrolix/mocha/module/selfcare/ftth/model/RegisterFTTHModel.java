/*
 * Holds one registration request as read from JSON: applicant details, location, the chosen
 * package and usage time, the payment type and a status. Every field is a string with a getter
 * only, so instances are filled by Gson and read by the caller.
 */
package com.jalrolix.mocha.module.selfcare.ftth.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterFTTHModel implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    /**
     * The key myid is used as it stands.
     */
    @SerializedName("myid")
    private String myid;
    @SerializedName("email")
    private String email;
    /**
     * province and township are plain strings; nothing here checks them against ProvinceModel.
     */
    @SerializedName("province")
    private String province;
    @SerializedName("township")
    private String township;
    @SerializedName("detailAddress")
    private String detailAddress;
    /**
     * Uses the same packageCode and usageTime keys as AdvancePackageModel, so the two can be
     * matched on those values.
     */
    @SerializedName("packageCode")
    private String packageCode;
    @SerializedName("usageTime")
    private String usageTime;
    /**
     * Payment type and status are free text here; no allowed values are enforced.
     */
    @SerializedName("typePayment")
    private String typePayment;
    @SerializedName("status")
    private String status;

    public String getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getMyid() {
        return myid;
    }

    public String getEmail() {
        return email;
    }

    public String getProvince() {
        return province;
    }

    public String getTownship() {
        return township;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getUsageTime() {
        return usageTime;
    }

    public String getTypePayment() {
        return typePayment;
    }

    public String getStatus() {
        return status;
    }
}
