/*
 * Binds the voucher strip's list and 'more' button by id into VoucherTabHomeHolder, and sets them
 * back to null on unbind.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class VoucherTabHomeHolder_ViewBinding implements Unbinder {
    private VoucherTabHomeHolder target;

    public VoucherTabHomeHolder_ViewBinding(VoucherTabHomeHolder target, View source) {
        this.target = target;

        // Required lookups: a missing id makes construction fail with a message naming the field,
        // rather than leaving a null that the holder's constructor would use right away.
        target.rvSpecVoucher = Utils.findRequiredViewAsType(source, R.id.rvSpecVoucher, "field 'rvSpecVoucher'", RecyclerView.class);
        target.tvMoreVoucher = Utils.findRequiredView(source, R.id.tvMoreVoucher, "field 'tvMoreVoucher'");
    }

    @Override
    public void unbind() {
        VoucherTabHomeHolder target = this.target;
        // Unbinding twice throws because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSpecVoucher = null;
        target.tvMoreVoucher = null;
    }
}
