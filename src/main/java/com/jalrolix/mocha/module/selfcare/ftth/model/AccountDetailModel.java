/*
 * Holds a customer's account details parsed from JSON by Gson: the name, a list of phone numbers,
 * date of birth, an identity document number and the contracts under the account. It is
 * Serializable, so the whole object, including its contract list, can be passed between
 * components.
 */
package com.jalrolix.mocha.module.selfcare.ftth.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AccountDetailModel implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private ArrayList<String> phone;
    @SerializedName("dateOfBirth")
    private String dateOfBirth;
    @SerializedName("nrcOrPassport")
    private String nrcOrPassport;

    /**
     * Package-private, unlike the other fields, and read through getArrContract; Gson leaves it
     * null when the key is absent.
     */
    @SerializedName("contractDetailResponses")
    ArrayList<ContractDetailModel> arrContract;

    /**
     * Returns the stored list itself, so changes made by a caller show up in this model.
     */
    public ArrayList<ContractDetailModel> getArrContract() {
        return arrContract;
    }

    public String getName() {
        return name;
    }

    public ArrayList<String> getPhone() {
        return phone;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getNrcOrPassport() {
        return nrcOrPassport;
    }
}
