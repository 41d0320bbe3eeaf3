/*
 * Mutable record of one prize: an id, receivingNumber, a name, an integer value, a received flag,
 * and receivedTime and dateTime, which are plain strings stored and returned without any parsing.
 * The constructor fills every field, and each field has a getter and a setter, so any holder of
 * the object can change any value.
 */
package com.jalrolix.mocha.module.selfcare.shakegame.model;

public class BigPrize {

    private String id;
    private String receivedTime;
    private String receivingNumber;
    private String dateTime;
    private String prizeName;
    private int prizeValue;
    private boolean isReceived;

    /**
     * Takes every field in declaration order and checks nothing, so nulls are stored as given.
     */
    public BigPrize(String id, String receivedTime, String receivingNumber, String dateTime, String prizeName, int prizeValue, boolean isReceived) {
        this.id = id;
        this.receivedTime = receivedTime;
        this.receivingNumber = receivingNumber;
        this.dateTime = dateTime;
        this.prizeName = prizeName;
        this.prizeValue = prizeValue;
        this.isReceived = isReceived;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(String receivedTime) {
        this.receivedTime = receivedTime;
    }

    public String getReceivingNumber() {
        return receivingNumber;
    }

    public void setReceivingNumber(String receivingNumber) {
        this.receivingNumber = receivingNumber;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public int getPrizeValue() {
        return prizeValue;
    }

    public void setPrizeValue(int prizeValue) {
        this.prizeValue = prizeValue;
    }

    /**
     * The getter and setter use the JavaBean boolean form, so the property reads as received
     * rather than isReceived.
     */
    public boolean isReceived() {
        return isReceived;
    }

    public void setReceived(boolean received) {
        isReceived = received;
    }
}
