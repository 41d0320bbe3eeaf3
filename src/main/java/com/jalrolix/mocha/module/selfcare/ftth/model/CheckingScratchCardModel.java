/*
 * Holds the record of one scratch card check against an account. It has no constructor arguments
 * and no setters, so its private fields can only be filled by reflection-based mapping, which
 * matches JSON keys to these field names as written.
 */
package com.jalrolix.mocha.module.selfcare.ftth.model;

public class CheckingScratchCardModel {

    private int id;
    private String dateTime;
    private String scratchCardNumber;
    /**
     * status and value are ints, while the card numbers, serial and batch values are kept as
     * strings.
     */
    private int status;
    private String serialNumber;
    private int value;
    private String batchNo;
    private String endNo;
    private String isdn;
    private String ftthAccount;

    public int getId() {
        return id;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getScratchCardNumber() {
        return scratchCardNumber;
    }

    public int getStatus() {
        return status;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getValue() {
        return value;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getEndNo() {
        return endNo;
    }

    public String getIsdn() {
        return isdn;
    }

    public String getFtthAccount() {
        return ftthAccount;
    }
}
