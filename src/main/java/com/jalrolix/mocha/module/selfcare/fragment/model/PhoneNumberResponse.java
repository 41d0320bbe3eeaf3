/*
 * Carries the PhoneNumber entries parsed from result, together with the errorCode and message
 * inherited from BaseModel.
 */
package com.jalrolix.mocha.module.selfcare.fragment.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PhoneNumberResponse extends BaseModel {
    @SerializedName("result")
    ArrayList<PhoneNumber> phoneNumberList;

    public ArrayList<PhoneNumber> getPhoneNumberList() {
        return phoneNumberList;
    }

    public void setPhoneNumberList(ArrayList<PhoneNumber> phoneNumberList) {
        this.phoneNumberList = phoneNumberList;
    }
}
