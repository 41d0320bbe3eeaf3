/*
 * Holds one history record as Gson maps it from JSON: customer number and name, serial, product
 * offer, reason, receiving user, status, money, an image name, two dates and notes, and two
 * untyped fields. Every value is a String or an Object, so amounts and statuses arrive as text,
 * and any parsing or comparing is left to the code that reads them. Only receiveDate and
 * declinedNote lack @Expose.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SCScratchCardHistory implements Serializable {
    @Expose
    @SerializedName("custIsdn")
    private String custIsdn;
    /**
     * Typed as Object, so Gson fills it with whatever the JSON value is (a string, number, map or
     * list) or null, and readers must check the runtime type before casting.
     */
    @Expose
    @SerializedName("custIsdnContact")
    private Object custIsdnContact;
    @Expose
    @SerializedName("custName")
    private String custName;
    /**
     * Also an Object, with the same rule: check the runtime type before casting.
     */
    @Expose
    @SerializedName("fileContent")
    private Object fileContent;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("imagesName")
    private String imagesName;
    @Expose
    @SerializedName("prodOfferId")
    private String prodOfferId;
    @Expose
    @SerializedName("reasonId")
    private String reasonId;
    @Expose
    @SerializedName("receiveUser")
    private String receiveUser;
    @Expose
    @SerializedName("serial")
    private String serial;
    /**
     * Kept as raw text, so comparing it against known statuses needs string equality.
     */
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * The amount is a String, so summing or comparing it needs parsing first, and parsing fails on
     * non-numeric text.
     */
    @Expose
    @SerializedName("totalMoney")
    private String totalMoney;
    @SerializedName("receiveDate")
    private String receiveDate;
    @SerializedName("declinedNote")
    private String declinedNote;

    public String getCustIsdn() {
        return custIsdn;
    }

    public void setCustIsdn(String custIsdn) {
        this.custIsdn = custIsdn;
    }

    public Object getCustIsdnContact() {
        return custIsdnContact;
    }

    public void setCustIsdnContact(Object custIsdnContact) {
        this.custIsdnContact = custIsdnContact;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public Object getFileContent() {
        return fileContent;
    }

    public void setFileContent(Object fileContent) {
        this.fileContent = fileContent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImagesName() {
        return imagesName;
    }

    public void setImagesName(String imagesName) {
        this.imagesName = imagesName;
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

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(String receiveDate) {
        this.receiveDate = receiveDate;
    }

    public String getDeclinedNote() {
        return declinedNote;
    }

    public void setDeclinedNote(String declinedNote) {
        this.declinedNote = declinedNote;
    }
}
