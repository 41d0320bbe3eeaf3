/*
 * Lists advance-payment packages, one row per AdvancePackageModel. Each row shows the usage time,
 * a formatted total price and an optional discount, with a separator between rows.
 */
package com.jalrolix.mocha.module.selfcare.ftth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.module.keeng.base.BaseAdapter;
import com.jalrolix.mocha.module.keeng.base.BaseHolder;
import com.jalrolix.mocha.module.selfcare.ftth.model.AdvancePackageModel;

import java.util.ArrayList;

public class AdvancePromotionAdapter extends BaseAdapter<BaseHolder> {
    /**
     * Starts empty. setListAdvancePackage replaces it with the caller's list instance.
     */
    private ArrayList<AdvancePackageModel> listAdvancePackage = new ArrayList<>();

    public AdvancePromotionAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advance_promo, null);
        return new BaseHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseHolder parent, int position) {
        AdvancePackageModel model = listAdvancePackage.get(position);
        parent.setText(R.id.tv_use_time,model.getUsageTime());
        // The raw total price goes through TextHelper.formatTextDecember before it is displayed.
        parent.setText(R.id.tv_price, TextHelper.formatTextDecember(model.getTotalPrice()));
        parent.setText(R.id.tv_discount,model.getPromotion());
        // The discount view is hidden when the promotion text is null or empty.
        parent.setVisible(R.id.tv_discount,!TextUtils.isEmpty(model.getPromotion()));
        // The separator is hidden only on the last row. For example, with 3 packages, rows 0 and 1
        // show it and row 2 does not.
        parent.setVisible(R.id.view_separate,position != listAdvancePackage.size() -1);
    }

    @Override
    public int getItemCount() {
        // A list set to null gives zero rows.
        return listAdvancePackage != null ? listAdvancePackage.size() : 0;
    }

    /**
     * Stores the reference only, without notifying, so the caller must refresh the adapter to show
     * the new rows.
     */
    public void setListAdvancePackage(ArrayList<AdvancePackageModel> listAdvancePackage) {
        this.listAdvancePackage = listAdvancePackage;
    }
}
