/*
 * Maps an account detail with Gson, where each field takes the JSON key of its own name. Because
 * register is a primitive, a missing key reads as false.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Account detail: general info, the balance groups and the code of the main package.
 */
public class SCAccountDetail implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The code is kept as sent; this class does not interpret it.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("register")
    private boolean register;
    @SerializedName("generalInfo")
    private GeneralInfo generalInfo;
    /**
     * The AccountGroup list stays null when the key is missing, so any caller that loops over it
     * must check for null first.
     */
    @SerializedName("accountGroups")
    private ArrayList<AccountGroup> accountGroups;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isRegister() {
        return register;
    }

    public void setRegister(boolean register) {
        this.register = register;
    }

    public GeneralInfo getGeneralInfo() {
        return generalInfo;
    }

    public void setGeneralInfo(GeneralInfo generalInfo) {
        this.generalInfo = generalInfo;
    }

    public ArrayList<AccountGroup> getAccountGroups() {
        return accountGroups;
    }

    public void setAccountGroups(ArrayList<AccountGroup> accountGroups) {
        this.accountGroups = accountGroups;
    }
}
