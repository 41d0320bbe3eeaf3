/*
 * Log body filled one setter at a time, with no getters and no checks; a field that is never set
 * stays null.
 */
package com.jalrolix.mocha.module.eKYC.response;

/**
 * Log of a finished registration: who registered (number, names, card numbers), on which device,
 * with which provider and at which match level.
 */
public class CreateLogBody {
    private String imei;
    private String msisdn;
    /**
     * The Burmese and English forms of the same value are separate fields, so one can be set
     * without the other.
     */
    private String customerNameBur;
    private String customerNameEn;
    private String nrcCodeBur;
    private String nrcCodeEn;
    private String partnerName;
    /**
     * Stored as given; nothing here limits it to the four levels that the face comparison reports.
     */
    private String matchingLevel;

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setCustomerNameBur(String customerNameBur) {
        this.customerNameBur = customerNameBur;
    }

    public void setCustomerNameEn(String customerNameEn) {
        this.customerNameEn = customerNameEn;
    }

    public void setNrcCodeBur(String nrcCodeBur) {
        this.nrcCodeBur = nrcCodeBur;
    }

    public void setNrcCodeEn(String nrcCodeEn) {
        this.nrcCodeEn = nrcCodeEn;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public void setMatchingLevel(String matchingLevel) {
        this.matchingLevel = matchingLevel;
    }
}
