/*
 * Pairs an int image identifier with a title text. Instances are built through the constructor and
 * carry no Gson annotations.
 */
package com.jalrolix.mocha.module.mytelpay.network.response;

public class MPBankStep {
    private int imageBank;
    private String titleText;

    /**
     * Both values are stored as given, and titleText may be null.
     */
    public MPBankStep(int imageBank, String titleText) {
        this.imageBank = imageBank;
        this.titleText = titleText;
    }

    public int getImageBank() {
        return imageBank;
    }

    public void setImageBank(int imageBank) {
        this.imageBank = imageBank;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }
}
