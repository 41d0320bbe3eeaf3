/*
 * Serializable record of one billing transaction. It holds the total and component charges, the
 * payment status and transaction id, service and file identifiers, a nested UsageManagement and an
 * int typeAccount. Both constructors leave every charge at zero; the two-argument one sets only
 * typeAccount and paymentStatus. Serializing an instance also serializes usageManagement, so a
 * UsageManagement that is not Serializable makes writing fail.
 */
package com.jalrolix.mocha.module.selfcare.myhome.restmodel;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the default value computed from the class's structure
 * applies, and changing fields can make previously serialized instances unreadable.
 */
public class TransactionModel implements Serializable {

    private long totalCharge;
    private String paymentStatus;
    private String paymentTransId;

    private int taxRate;
    private int taxCharge;
    private int lateFee;
    private int overDate;

    private int unitCharge;
    private int serviceCharge;
    /**
     * horsePowerCharge and initialDebtCharge have getters but no setters, so they stay 0 unless
     * set by direct field access.
     */
    private float horsePowerCharge;
    private float initialDebtCharge;

    private UsageManagement usageManagement;

    /**
     * typeAccount is public and also has accessors, so it can be changed either way.
     */
    public int typeAccount;

    /**
     * Leaves all strings and usageManagement null and all numbers 0.
     */
    public TransactionModel() {
    }

    /**
     * Sets only the account type and status; for example, (1, "paid") still gives totalCharge 0
     * and a null usageManagement.
     */
    public TransactionModel(int typeAccount, String paymentStatus) {
        this.typeAccount = typeAccount;
        this.paymentStatus = paymentStatus;
    }

    private String serviceId;
    private String serviceCode;
    private String fileId;

    public String getPaymentTransId() {
        return paymentTransId;
    }

    public void setPaymentTransId(String paymentTransId) {
        this.paymentTransId = paymentTransId;
    }

    public UsageManagement getUsageManagement() {
        return usageManagement;
    }

    public void setUsageManagement(UsageManagement usageManagement) {
        this.usageManagement = usageManagement;
    }

    public long getTotalCharge() {
        return totalCharge;
    }

    public void setTotalCharge(long totalCharge) {
        this.totalCharge = totalCharge;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public int getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(int taxRate) {
        this.taxRate = taxRate;
    }

    public int getTaxCharge() {
        return taxCharge;
    }

    public void setTaxCharge(int taxCharge) {
        this.taxCharge = taxCharge;
    }

    public int getLateFee() {
        return lateFee;
    }

    public void setLateFee(int lateFee) {
        this.lateFee = lateFee;
    }

    public int getOverDate() {
        return overDate;
    }

    public void setOverDate(int overDate) {
        this.overDate = overDate;
    }

    public int getUnitCharge() {
        return unitCharge;
    }

    public void setUnitCharge(int unitCharge) {
        this.unitCharge = unitCharge;
    }

    public int getTypeAccount() {
        return typeAccount;
    }

    public void setTypeAccount(int typeAccount) {
        this.typeAccount = typeAccount;
    }

    public int getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(int serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public float getHorsePowerCharge() {
        return horsePowerCharge;
    }

    public float getInitialDebtCharge() {
        return initialDebtCharge;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
