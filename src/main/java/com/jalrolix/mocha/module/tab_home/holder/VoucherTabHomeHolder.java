/*
 * Shows the special-voucher strip on the home tab: a list fed from SCUtils' special voucher list
 * and a 'more' button that opens the voucher screen at the special category. The adapter is
 * created once in the constructor, and bindData refills it from the same source on each bind.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.selfcare.activity.SCVoucherActivity;
import com.jalrolix.mocha.module.selfcare.adapter.voucher.VoucherAdapter;
import com.jalrolix.mocha.module.selfcare.model.voucher.Category;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class VoucherTabHomeHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.rvSpecVoucher)
    RecyclerView rvSpecVoucher;
    @BindView(R.id.tvMoreVoucher)
    View tvMoreVoucher;

    VoucherAdapter voucherAdapter;

    /**
     * Cast to BaseSlidingFragmentActivity for the adapter and when launching the voucher screen,
     * so callers must pass that type or a ClassCastException follows.
     */
    Activity activity;

    public VoucherTabHomeHolder(View view, Activity activity) {
        super(view);
        this.activity = activity;
        voucherAdapter = new VoucherAdapter((BaseSlidingFragmentActivity) activity, SCUtils.getListSpecialVoucher(), true);
        rvSpecVoucher.setAdapter(voucherAdapter);
    }

    @Override
    public void bindData(Object item, int position) {
        super.bindData(item, position);
        // With an empty special list nothing is refreshed and no click listener is set, so the
        // adapter keeps what it already held.
        if (Utilities.notEmpty(SCUtils.getListSpecialVoucher())) {
            voucherAdapter.setListModel(SCUtils.getListSpecialVoucher());
            voucherAdapter.notifyDataSetChanged();
            tvMoreVoucher.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArrayList<Category> listCategory = SCUtils.getListCategory();
                    // Finds the index of the special category in the category list and passes that
                    // index. If no id matches, the tap does nothing.
                    for (int i = 0; i < listCategory.size(); i++) {
                        if (listCategory.get(i).getId().equals(SCUtils.getCateIdSpec())) {
                            SCVoucherActivity.startActivityForHomeVoucher(i, (BaseSlidingFragmentActivity) activity);
                            break;
                        }
                    }
                }
            });
        }
    }
}
