/*
 * Carries one usage record with no checks of its own. It holds the previous and new consumption
 * counts, the used units, the period and read-date strings, a payment deadline and status, an
 * image file id and a linked ContractTransaction. The view holders in this package read the
 * period, the used units and the status from it through its getters.
 */
package com.jalrolix.mocha.module.selfcare.myhome.restmodel;

public class UsageManagement {
    private String usmgId;
    private int lastMonthConsumpt;
    private int newConsumpt;
    /**
     * Stored as a float, but the setter takes an int, so any value set through it has no
     * fractional part.
     */
    private float usedUnit;
    /**
     * Shown by the view holders with every '-' replaced by '/', so a value "A-B" is displayed as
     * "A/B".
     */
    private String period;
    private String readDate;
    private String paymentDeadline;
    private String imageFileId;
    private String paymentStatus;
    private ContractTransaction contract;

    public String getUsmgId() {
        return usmgId;
    }

    public void setUsmgId(String usmgId) {
        this.usmgId = usmgId;
    }

    public ContractTransaction getContract() {
        return contract;
    }

    public void setContract(ContractTransaction contract) {
        this.contract = contract;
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

    public float getUsedUnit() {
        return usedUnit;
    }

    /**
     * The int argument is widened to float on assignment, e.g. 42 is stored as 42.0f.
     */
    public void setUsedUnit(int usedUnit) {
        this.usedUnit = usedUnit;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getReadDate() {
        return readDate;
    }

    public void setReadDate(String readDate) {
        this.readDate = readDate;
    }

    public String getPaymentDeadline() {
        return paymentDeadline;
    }

    public void setPaymentDeadline(String paymentDeadline) {
        this.paymentDeadline = paymentDeadline;
    }

    public String getImageFileId() {
        return imageFileId;
    }

    public void setImageFileId(String imageFileId) {
        this.imageFileId = imageFileId;
    }
}
