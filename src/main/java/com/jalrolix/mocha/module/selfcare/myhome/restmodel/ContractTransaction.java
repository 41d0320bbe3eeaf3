/*
 * Mutable holder for the three identifiers of one contract: contract id, account number and meter
 * code. Each is a string with a plain getter and setter and stays null until set.
 */
package com.jalrolix.mocha.module.selfcare.myhome.restmodel;

public class ContractTransaction {
    private String contractId;
    private String accNumber;
    private String meterCode;

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getAccNumber() {
        return accNumber;
    }

    public void setAccNumber(String accNumber) {
        this.accNumber = accNumber;
    }

    public String getMeterCode() {
        return meterCode;
    }

    public void setMeterCode(String meterCode) {
        this.meterCode = meterCode;
    }
}
