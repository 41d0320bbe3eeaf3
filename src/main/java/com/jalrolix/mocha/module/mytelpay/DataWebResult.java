/*
 * Holds the immutable result of a web flow: a data string, a success flag and an integer type, all
 * set once in the constructor.
 */
package com.jalrolix.mocha.module.mytelpay;

public class DataWebResult {
    public final String  data;
    public final boolean isSuccess;
    /**
     * Has no getter, unlike data and isSuccess, and can only be read through the public field.
     */
    public final int     type;

    public String getData() {
        return data;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public DataWebResult(final String data, final boolean isSuccess, final int type) {
        this.data = data;
        this.isSuccess = isSuccess;
        this.type = type;
    }

}
