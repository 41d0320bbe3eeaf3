/*
 * Wraps a list of Voucher objects, stored by reference from the constructor or setter.
 */
package com.jalrolix.mocha.model.home;

import com.jalrolix.mocha.module.selfcare.model.voucher.Voucher;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class ItemVoucherHome {
    private ArrayList<Voucher> listVoucher;

    public ItemVoucherHome(ArrayList<Voucher> listNotification) {
        this.listVoucher = listNotification;
    }

    /**
     * Whenever Utilities.isEmpty accepts the stored list, a new ArrayList replaces it and is kept,
     * so items added to the returned list are retained by this holder.
     */
    public ArrayList<Voucher> getListVoucher() {
        if (Utilities.isEmpty(listVoucher)) listVoucher = new ArrayList<>();
        return listVoucher;
    }

    public void setListVoucher(ArrayList<Voucher> listNotification) {
        this.listVoucher = listNotification;
    }
}
