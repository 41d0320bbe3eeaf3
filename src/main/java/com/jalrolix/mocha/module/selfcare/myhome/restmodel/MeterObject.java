/*
 * Mutable holder for one meter's contract and customer details and its location, all stored as
 * strings with plain getters and setters. Nothing is validated or derived, and each field is null
 * until set. No method reads one field from another, so setters may be called in any order.
 */
package com.jalrolix.mocha.module.selfcare.myhome.restmodel;

public class MeterObject {

    /**
     * contractId, accountNumber, ledgerNumber and meterCode are strings, so leading zeros or
     * letters in these identifiers are kept exactly as received.
     */
    private String contractId;
    private String accountNumber;
    /**
     * Customer name, phone and type are stored as given; no format is checked here.
     */
    private String customerName;
    private String customerPhone;
    private String customerType;
    private String ledgerNumber;
    /**
     * address, district, ward, region and township are separate strings; no combined address is
     * built here.
     */
    private String address;
    private String district;
    private String meterCode;
    private String feeder;
    private String transformer;
    /**
     * meterType is the one field with neither getter nor setter, so only direct field access can
     * set or read it.
     */
    private String meterType;
    private String ward;
    private String region;
    private String binder;
    private String township;
    /**
     * consumerType is separate from customerType; each has its own accessors, and nothing keeps
     * them in step.
     */
    private String consumerType;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFeeder() {
        return feeder;
    }

    public void setFeeder(String feeder) {
        this.feeder = feeder;
    }

    public String getTransformer() {
        return transformer;
    }

    public void setTransformer(String transformer) {
        this.transformer = transformer;
    }

    public String getWard() {
        return ward;
    }

    public void setWard(String ward) {
        this.ward = ward;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getLedgerNumber() {
        return ledgerNumber;
    }

    public void setLedgerNumber(String ledgerNumber) {
        this.ledgerNumber = ledgerNumber;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getMeterCode() {
        return meterCode;
    }

    public void setMeterCode(String meterCode) {
        this.meterCode = meterCode;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getBinder() {
        return binder;
    }

    public void setBinder(String binder) {
        this.binder = binder;
    }

    public String getTownship() {
        return township;
    }

    public void setTownship(String township) {
        this.township = township;
    }

    public String getConsumerType() {
        return consumerType;
    }

    public void setConsumerType(String consumerType) {
        this.consumerType = consumerType;
    }
}
