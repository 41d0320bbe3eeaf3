/*
 * Immutable result holding a total price and three PAWOBject parts, plus int status constants
 * declared alongside.
 */
package com.jalrolix.mocha.module.selfcare.model;

public class ResultPAW {
    /**
     * Codes 0 to 2 are public constants, and this class neither stores nor checks them.
     */
    public static final int GIFT_AVAILABLE = 0;
    public static final int GIFT_NOT_ENOUGH_SIM_AGE = 1;
    public static final int GIFT_NOT_ENOUGH_TOPUP = 2;

    /**
     * Set once in the constructor, with no check against the sum of the three parts.
     */
    private double totalPrice;
    private PAWOBject data;
    private PAWOBject voice;
    private PAWOBject day;

    /**
     * Any part may be null, so callers must check each getter's result.
     */
    public ResultPAW(double totalPrice, PAWOBject data, PAWOBject voice, PAWOBject day) {
        this.totalPrice = totalPrice;
        this.data = data;
        this.voice = voice;
        this.day = day;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public PAWOBject getData() {
        return data;
    }

    public PAWOBject getVoice() {
        return voice;
    }

    public PAWOBject getDay() {
        return day;
    }
}
