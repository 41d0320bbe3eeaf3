/*
 * Holds the state of one scratch card entry row: the typed pin, the card value and whether the row
 * is marked closed. It is mutable so the values can be updated as the user edits them.
 */
package com.jalrolix.mocha.module.selfcare.ftth.model;

public class ItemInputScratchCard {

    private String pinCode;
    private String valueCard;
    private boolean setClose;

    /**
     * Only the close flag is set here; pinCode and valueCard stay null until their setters are
     * called.
     */
    public ItemInputScratchCard(boolean setClose) {
        this.setClose = setClose;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public boolean isSetClose() {
        return setClose;
    }

    public void setSetClose(boolean setClose) {
        this.setClose = setClose;
    }

    public String getValueCard() {
        return valueCard;
    }

    public void setValueCard(String valueCard) {
        this.valueCard = valueCard;
    }
}
