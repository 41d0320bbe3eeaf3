/*
 * Holds one number offer: the number, its price as text and an alert text. All three are set once
 * by the constructor, in the order number, price, alert.
 */
package com.jalrolix.mocha.database.model.avno;

import java.io.Serializable;

public class NumberAVNO implements Serializable {
    private static final String TAG = "NumberAVNO";
    private String alert;
    private String number;
    private String price;

    public NumberAVNO(String number, String price, String alert) {
        this.number = number;
        this.price = price;
        this.alert = alert;
    }

    public String getPrice() {
        return price;
    }
    public String getAlert() {
        return alert;
    }
    public String getNumber() {
        return number;
    }
}
