/*
 * Gson-mapped group of balances: a group name, a whole-number total, and the list of per-balance
 * entries read from the JSON key "details". The @Expose marks only matter when Gson is built to
 * exclude unexposed fields.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AccountGroup {
    @SerializedName("groupName")
    @Expose
    private String groupName;
    @SerializedName("totalBalance")
    @Expose
    private int totalBalance;
    /**
     * The Java field name differs from the JSON key, so renaming the field does not affect
     * parsing, but the annotation string must match the payload.
     */
    @SerializedName("details")
    @Expose
    private ArrayList<AccountGroupDetail> accountGroupDetails;

    /**
     * Keeps the caller's list reference without copying it, so later edits to that list show
     * through getAccountGroupDetails.
     */
    public AccountGroup(String groupName, int totalBalance, ArrayList<AccountGroupDetail> accountGroupDetails) {
        this.groupName = groupName;
        this.totalBalance = totalBalance;
        this.accountGroupDetails = accountGroupDetails;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(int totalBalance) {
        this.totalBalance = totalBalance;
    }

    public ArrayList<AccountGroupDetail> getAccountGroupDetails() {
        return accountGroupDetails;
    }

    public void setAccountGroupDetails(ArrayList<AccountGroupDetail> accountGroupDetails) {
        this.accountGroupDetails = accountGroupDetails;
    }
}
