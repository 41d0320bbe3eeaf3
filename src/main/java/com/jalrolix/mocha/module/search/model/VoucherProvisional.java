/*
 * Wraps a list of Voucher results as one search section.
 */
package com.jalrolix.mocha.module.search.model;

import com.jalrolix.mocha.module.selfcare.model.voucher.Voucher;

import java.util.ArrayList;

public class VoucherProvisional extends Provisional {

    private ArrayList<Voucher> data;

    public VoucherProvisional(ArrayList<Voucher> data) {
        this.data = data;
    }

    public void setData(ArrayList<Voucher> data) {
        this.data = data;
    }

    public ArrayList<Voucher> getData() {
        return data;
    }

    /**
     * Returns 1 for any non-null list, empty or not, and 0 only for null.
     */
    @Override
    public int getSize() {
        return this.data == null ? 0 : 1;
    }

}
