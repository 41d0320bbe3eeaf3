/*
 * Plain data holder for one usage history record: a date-time string, a calling number, a duration
 * and two balance amounts, each with a getter and setter and no checks or conversion. Unset fields
 * read as null for strings and 0 for the float amounts.
 */
package com.jalrolix.mocha.module.selfcare.model;

public class UseHistory {
    private String dateTime;
    private String callingNumber;
    private float duration;
    private float basicBalance;
    private float promBalance;

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getCallingNumber() {
        return callingNumber;
    }

    public void setCallingNumber(String callingNumber) {
        this.callingNumber = callingNumber;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public float getBasicBalance() {
        return basicBalance;
    }

    public void setBasicBalance(float basicBalance) {
        this.basicBalance = basicBalance;
    }

    public float getPromBalance() {
        return promBalance;
    }

    public void setPromBalance(float promBalance) {
        this.promBalance = promBalance;
    }

}
