/*
 * Holds the result of a termination lookup: customer name, plan name, phone and a message, all
 * strings, set only by reflection-based mapping since there are no setters.
 */
package com.jalrolix.mocha.module.selfcare.ftth.model;

public class TerminateInfoModel {

    private String customerName;
    private String planName;
    private String phone;
    private String message;

    public String getCustomerName() {
        return customerName;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPhone() {
        return phone;
    }

    public String getMessage() {
        return message;
    }
}
