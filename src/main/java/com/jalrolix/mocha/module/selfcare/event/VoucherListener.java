/*
 * Callback base for voucher requests. Every success hook is an empty default, so subclasses
 * override only the results they use, and onFail must be implemented.
 */
package com.jalrolix.mocha.module.selfcare.event;

import com.jalrolix.mocha.module.selfcare.model.voucher.Category;
import com.jalrolix.mocha.module.selfcare.model.voucher.Voucher;

import java.util.ArrayList;

public abstract class VoucherListener {


    public void onGetListVoucherDone(ArrayList<Voucher> voucher) {

    }
    public void onRedeemVoucherSuccess() {

    }
    /**
     * Reports the user's vouchers already divided into three lists: available, used and expired.
     */
    public void onGetListMyVoucherDone(ArrayList<Voucher> available, ArrayList<Voucher> use, ArrayList<Voucher> expired) {

    }

    public void onGetListCitiesDone(ArrayList<Object> listCities) {

    }
    public void onGetListCategoriesDone(ArrayList<Category> listCategories, String topName) {

    }

    public void onConsumeVoucherSuccess() {

    }

    public abstract void onFail(int errorCode, String message);
}
