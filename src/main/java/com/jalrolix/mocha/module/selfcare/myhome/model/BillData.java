/*
 * Holds one bill's amount, name, number and type as strings, plus a selection flag. Only the flag
 * has a setter, so the other fields stay null unless filled by direct field access such as
 * reflection.
 */
package com.jalrolix.mocha.module.selfcare.myhome.model;

public class BillData {

    private String BillAmount;
    private String BillName;
    private String BillNo;
    private String BillType;

    private boolean isSelected=false;

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getBillNo() {
        return BillNo;
    }

    public String getBillAmount() {
        return BillAmount;
    }

    public String getBillName() {
        return BillName;
    }

    public String getBillType() {
        return BillType;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
