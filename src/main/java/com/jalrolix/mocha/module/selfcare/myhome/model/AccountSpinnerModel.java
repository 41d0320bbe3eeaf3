/*
 * Holds one account entry (an int type, an account string and a contract id), set once in the
 * constructor and never changed, since there are no setters.
 */
package com.jalrolix.mocha.module.selfcare.myhome.model;

public class AccountSpinnerModel {

    private String account;
    private int type;
    private String contractId;

    public int getType() {
        return type;
    }

    public String getAccount() {
        return account;
    }

    public AccountSpinnerModel(int type, String account, String contractId) {
        this.type = type;
        this.account = account;
        this.contractId = contractId;
    }

    public String getContractId() {
        return contractId;
    }
}
