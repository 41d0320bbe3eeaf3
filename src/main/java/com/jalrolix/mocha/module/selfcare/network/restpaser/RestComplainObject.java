package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply to a scratch-card complaint.
 */
public class RestComplainObject extends AbsResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("result")
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /** What a scratch-card complaint sends. */
    public static class ComplainObject implements Serializable {
        @SerializedName("isdn")
        private String isdn;
        @SerializedName("serial")
        private String serial;
        @SerializedName("pinCode")
        private String pinCode;
        @SerializedName("prodOfferId")
        private String prodOfferId;
        @SerializedName("description")
        private String description;
        @SerializedName("complainType")
        private String complainType;

        public String getIsdn() {
            return isdn;
        }

        public void setIsdn(String isdn) {
            this.isdn = isdn;
        }

        public String getSerial() {
            return serial;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }

        public String getPinCode() {
            return pinCode;
        }

        public void setPinCode(String pinCode) {
            this.pinCode = pinCode;
        }

        public String getProdOfferId() {
            return prodOfferId;
        }

        public void setProdOfferId(String prodOfferId) {
            this.prodOfferId = prodOfferId;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getComplainType() {
            return complainType;
        }

        public void setComplainType(String complainType) {
            this.complainType = complainType;
        }
    }
}
