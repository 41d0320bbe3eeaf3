/*
 * Holds the Wallet list parsed from result, along with the inherited status fields. The field and
 * accessor names say phone numbers, but the elements are Wallet objects.
 */
package com.jalrolix.mocha.module.selfcare.fragment.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WalletResponse extends BaseModel {
    @SerializedName("result")
    ArrayList<Wallet> phoneNumberList;

    /**
     * Returns null when the reply has no result key.
     */
    public ArrayList<Wallet> getPhoneNumberList() {
        return phoneNumberList;
    }

    public void setPhoneNumberList(ArrayList<Wallet> phoneNumberList) {
        this.phoneNumberList = phoneNumberList;
    }
}
