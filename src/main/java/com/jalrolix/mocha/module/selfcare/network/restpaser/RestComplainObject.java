/*
 * Models the scratch-card complaint exchange. The outer class is the reply: it adds a text result
 * to the inherited errorCode, message and status. The nested ComplainObject is the body, filled
 * through its setters before it is written. Gson maps each field to its annotated key, and both
 * types are Serializable, so instances can go through Java serialization whole.
 */
package com.jalrolix.mocha.module.selfcare.network.restpaser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply to a scratch-card complaint.
 */
public class RestComplainObject extends AbsResultData implements Serializable {
    /**
     * Fixed version id for Java serialization. Changing it makes instances serialized earlier
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Read from the reply's "result" key. Renaming the Java field leaves the wire format
     * unchanged, but changing the annotation breaks the mapping.
     */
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
        /**
         * Every field is a String and starts null. With Gson's default settings, any key whose
         * setter was never called is absent from the written body.
         */
        @SerializedName("custIsdn")
        private String custIsdn;
        @SerializedName("custIsdnContact")
        private String custIsdnContact;
        @SerializedName("custName")
        private String custName;
        @SerializedName("fileContent")
        private String fileContent;
        @SerializedName("imageName")
        private String imageName;
        @SerializedName("prodOfferId")
        private String prodOfferId;
        @SerializedName("reasonId")
        private String reasonId;
        @SerializedName("receiveUser")
        private String receiveUser;
        @SerializedName("serial")
        private String serial;
        /**
         * A String, separate from the int status that the outer class inherits from AbsResultData.
         * The two live in different classes and do not clash.
         */
        @SerializedName("status")
        private String status;

        public String getCustIsdn() {
            return custIsdn;
        }

        public void setCustIsdn(String custIsdn) {
            this.custIsdn = custIsdn;
        }

        public String getCustIsdnContact() {
            return custIsdnContact;
        }

        public void setCustIsdnContact(String custIsdnContact) {
            this.custIsdnContact = custIsdnContact;
        }

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public String getFileContent() {
            return fileContent;
        }

        public void setFileContent(String fileContent) {
            this.fileContent = fileContent;
        }

        public String getImageName() {
            return imageName;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        public String getProdOfferId() {
            return prodOfferId;
        }

        public void setProdOfferId(String prodOfferId) {
            this.prodOfferId = prodOfferId;
        }

        public String getReasonId() {
            return reasonId;
        }

        public void setReasonId(String reasonId) {
            this.reasonId = reasonId;
        }

        public String getReceiveUser() {
            return receiveUser;
        }

        public void setReceiveUser(String receiveUser) {
            this.receiveUser = receiveUser;
        }

        public String getSerial() {
            return serial;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
