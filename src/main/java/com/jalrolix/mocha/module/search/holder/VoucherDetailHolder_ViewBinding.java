/*
 * Binds the views of a voucher item layout onto a VoucherDetailHolder and wires a debounced click
 * on the root layout to the holder's onClickItem. The constructor does every lookup at once, so it
 * must run before the holder reads its view fields. unbind clears those references and may be
 * called only once per binding.
 */
package com.jalrolix.mocha.module.search.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class VoucherDetailHolder_ViewBinding implements Unbinder {
    private VoucherDetailHolder target;

    /**
     * Root layout found with plain findViewById, so it may be null; kept so unbind can detach its
     * listener.
     */
    private View view7f0a0b76;

    public VoucherDetailHolder_ViewBinding(final VoucherDetailHolder target, View source) {
        this.target = target;


        // findRequiredViewAsType throws if an id is missing or has another view type, so the
        // layout must contain all seven of these views.
        target.imgBackground = Utils.findRequiredViewAsType(source, R.id.ivBgVoucher, "field 'imgBackground'", ImageView.class);
        target.ivVoucher = Utils.findRequiredViewAsType(source, R.id.ivVoucher, "field 'ivVoucher'", ImageView.class);
        target.txtVoucher = Utils.findRequiredViewAsType(source, R.id.tvVoucher, "field 'txtVoucher'", TextView.class);
        target.txtDesVoucher = Utils.findRequiredViewAsType(source, R.id.tvDesVoucher, "field 'txtDesVoucher'", TextView.class);
        target.txtPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'txtPoint'", TextView.class);
        target.txtTimeRemain = Utils.findRequiredViewAsType(source, R.id.tvTimeRemain, "field 'txtTimeRemain'", TextView.class);
        target.btnGet = Utils.findRequiredViewAsType(source, R.id.tvGet, "field 'btnGet'", RoundTextView.class);

        view7f0a0b76 = source.findViewById(R.id.layout_root);
        // The click binding is optional: with no layout_root in the source view, no listener is
        // set.
        if (view7f0a0b76 != null){
            // DebouncingOnClickListener drops a click that follows too soon after another, so a
            // double tap calls onClickItem once.
            view7f0a0b76.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClickItem();
                }
            });
        }
    }

    @Override
    public void unbind() {
        VoucherDetailHolder target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;


        target.imgBackground = null;
        target.ivVoucher = null;
        target.txtVoucher = null;
        target.txtDesVoucher = null;
        target.txtPoint = null;
        target.txtTimeRemain = null;
        target.btnGet = null;

        // Removing the listener drops the anonymous class's reference to the holder.
        if (view7f0a0b76 != null) {
            view7f0a0b76.setOnClickListener(null);
            view7f0a0b76 = null;
        }
    }
}
