/*
 * A number stored together with a suffix string, for example 12 with "K".
 */
package com.jalrolix.mocha.module.tab_home.model;

public class NumberConvert {
    public long value;
    public String suffix;

    public NumberConvert(long value, String suffix) {
        this.value = value;
        this.suffix = suffix;
    }
}
