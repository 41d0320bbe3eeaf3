/*
 * Flat, mutable record of one billing transaction, each field with a plain getter and setter. It
 * holds the charge, tax and late-fee figures, the consumption counts, and the customer, meter,
 * payment and period identifiers. It carries the same charge fields as TransactionModel but keeps
 * customer and meter details inline rather than in a nested object, and it is not Serializable.
 * Nothing is computed from other fields: totals, tax and used units are stored as supplied.
 */
package com.jalrolix.mocha.module.selfcare.myhome.restmodel;

public class TransactionDetailModel {

    /**
     * totalCharge is a long while the charge parts below are int, so a total above 2147483647 fits
     * here even though no single int part can hold it.
     */
    private long totalCharge;
    /**
     * paymentStatus is a free string; any set of allowed values is kept by the code that reads it,
     * not by this class.
     */
    private String paymentStatus;

    /**
     * taxRate, taxCharge, lateFee and overDate are ints that default to 0, so an unset value looks
     * the same as a real zero.
     */
    private int taxRate;
    private int taxCharge;
    private int lateFee;
    private int overDate;

    private int unitCharge;
    private int serviceCharge;
    /**
     * horsePowerCharge and initialDebtCharge are floats, unlike the other charges. A float keeps
     * about seven significant digits, so an amount of 16777217 is stored as 16777216.
     */
    private float horsePowerCharge;
    private float initialDebtCharge;

    /**
     * The three consumption counts are set independently; usedUnit is not derived from
     * lastMonthConsumpt and newConsumpt here.
     */
    private int lastMonthConsumpt;
    private int newConsumpt;
    private int usedUnit;

    /**
     * Service, file and customer identifiers are opaque strings, null until set.
     */
    private String serviceId;
    private String serviceCode;
    private String fileId;

    private String customerName;
    private String meterNumber;
    private String accNumber;
    private String paymentTransactionId;
    private String usagemanagementId;
    /**
     * paymentDeadLine and period are strings, so this class does no date parsing or validation.
     */
    private String paymentDeadLine;
    private String period;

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

    public int getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(int serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public float getHorsePowerCharge() {
        return horsePowerCharge;
    }

    public void setHorsePowerCharge(float horsePowerCharge) {
        this.horsePowerCharge = horsePowerCharge;
    }

    public float getInitialDebtCharge() {
        return initialDebtCharge;
    }

    public void setInitialDebtCharge(float initialDebtCharge) {
        this.initialDebtCharge = initialDebtCharge;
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

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getMeterNumber() {
        return meterNumber;
    }

    public void setMeterNumber(String meterNumber) {
        this.meterNumber = meterNumber;
    }

    public String getAccNumber() {
        return accNumber;
    }

    public void setAccNumber(String accNumber) {
        this.accNumber = accNumber;
    }

    public String getPaymentTransactionId() {
        return paymentTransactionId;
    }

    public void setPaymentTransactionId(String paymentTransactionId) {
        this.paymentTransactionId = paymentTransactionId;
    }

    public String getUsagemanagementId() {
        return usagemanagementId;
    }

    public void setUsagemanagementId(String usagemanagementId) {
        this.usagemanagementId = usagemanagementId;
    }

    public String getPaymentDeadLine() {
        return paymentDeadLine;
    }

    public void setPaymentDeadLine(String paymentDeadLine) {
        this.paymentDeadLine = paymentDeadLine;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public int getLastMonthConsumpt() {
        return lastMonthConsumpt;
    }

    public void setLastMonthConsumpt(int lastMonthConsumpt) {
        this.lastMonthConsumpt = lastMonthConsumpt;
    }

    public int getNewConsumpt() {
        return newConsumpt;
    }

    public void setNewConsumpt(int newConsumpt) {
        this.newConsumpt = newConsumpt;
    }

    public int getUsedUnit() {
        return usedUnit;
    }

    public void setUsedUnit(int usedUnit) {
        this.usedUnit = usedUnit;
    }
}
