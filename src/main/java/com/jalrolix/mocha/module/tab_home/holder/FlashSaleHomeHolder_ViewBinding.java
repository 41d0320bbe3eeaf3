/*
 * Uses ButterKnife's Utils to look up the five views that FlashSaleHomeHolder declares with
 * @BindView, store them in its fields, and later clear them. findRequiredViewAsType throws when an
 * id is absent from the layout or the view has another type, so a mismatched layout fails during
 * construction. unbind() may run only once per binding.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.CountdownView;

public class FlashSaleHomeHolder_ViewBinding implements Unbinder {
    private FlashSaleHomeHolder target;

    public FlashSaleHomeHolder_ViewBinding(FlashSaleHomeHolder target, View source) {
        this.target = target;

        target.cctFlashDeals = Utils.findRequiredViewAsType(source, R.id.cctFlashDeals, "field 'cctFlashDeals'", CountdownView.class);
        target.txtFlashDeal = Utils.findRequiredViewAsType(source, R.id.txt_flash_deal, "field 'txtFlashDeal'", TextView.class);
        target.txtAllDeal = Utils.findRequiredViewAsType(source, R.id.txt_all_deals, "field 'txtAllDeal'", TextView.class);
        target.rcFlashDeal = Utils.findRequiredViewAsType(source, R.id.rcv_flash_deal, "field 'rcFlashDeal'", RecyclerView.class);
        target.clHomeFlashSale = Utils.findRequiredViewAsType(source, R.id.cl_home_flash_sale, "field 'clHomeFlashSale'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        FlashSaleHomeHolder target = this.target;
        // A second unbind fails fast instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first marks this binding as spent before the fields are cleared.
        this.target = null;

        // After this, holder code that touches these views would throw NullPointerException.
        target.cctFlashDeals = null;
        target.txtFlashDeal = null;
        target.txtAllDeal = null;
        target.rcFlashDeal = null;
        target.clHomeFlashSale = null;
    }
}
