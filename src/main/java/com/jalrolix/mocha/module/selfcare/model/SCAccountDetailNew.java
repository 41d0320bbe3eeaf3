/*
 * Gson-mapped account detail that joins one GeneralInfo with the list of AccountGroup balance
 * groups, each holding its own AccountGroupDetail entries.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SCAccountDetailNew {

    @SerializedName("generalInfo")
    @Expose
    private GeneralInfo generalInfo;
    /**
     * Mapped from the JSON key "accounts", and it stays null when the key is missing.
     */
    @SerializedName("accounts")
    @Expose
    private ArrayList<AccountGroup> accountGroups;

    /**
     * Keeps both references as given, without copying the list.
     */
    public SCAccountDetailNew(GeneralInfo generalInfo, ArrayList<AccountGroup> accountGroups) {
        this.generalInfo = generalInfo;
        this.accountGroups = accountGroups;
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
