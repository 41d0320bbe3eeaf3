/*
 * Pairs an item with an int type tag, where data can be replaced after construction but type
 * cannot.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.model;

public class DataAdapter<O> {
    public O data;
    public final int type;

    public DataAdapter(O data, int type) {
        this.data = data;
        this.type = type;
    }
}
