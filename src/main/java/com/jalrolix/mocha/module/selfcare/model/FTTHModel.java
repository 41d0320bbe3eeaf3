/*
 * Gson-mapped, serializable holder for a list of FTTHAccount entries plus a verified flag.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FTTHModel implements Serializable {
    /**
     * Read from the JSON key "ftthAccounts" and left null when the key is absent.
     */
    @SerializedName("ftthAccounts")
    private ArrayList<FTTHAccount> listAccount;
    /**
     * Defaults to false when the key is missing.
     */
    @SerializedName("verified")
    private boolean verified;

    public ArrayList<FTTHAccount> getListAccount() {
        return listAccount;
    }

    public void setListAccount(ArrayList<FTTHAccount> listAccount) {
        this.listAccount = listAccount;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }
}
