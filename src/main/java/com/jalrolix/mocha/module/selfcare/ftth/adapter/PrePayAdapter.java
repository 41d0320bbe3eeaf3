/*
 * Lists prepaid package entries from the base adapter's item list, one HolderPackagePrePay row per
 * item, with a single view type. Each holder gets the listener when it is created, so setListener
 * should be called before the list is first shown. Holders made earlier keep whatever listener the
 * field held at that time.
 */
package com.jalrolix.mocha.module.selfcare.ftth.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.ftth.model.SubPrePaidInfoBean;
import com.jalrolix.mocha.module.selfcare.ftth.viewholder.HolderPackagePrePay;
import com.jalrolix.mocha.util.Utilities;

public class PrePayAdapter extends BaseAdapter<BaseViewHolder, SubPrePaidInfoBean> {
    HolderPackagePrePay.OnClickPrePayListener listener;

    public void setListener(HolderPackagePrePay.OnClickPrePayListener listener) {
        this.listener = listener;
    }

    public PrePayAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.holder_package_pre_pay, parent, false);
        return new HolderPackagePrePay(view, listener);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout and holder, so a single type lets the RecyclerView reuse
        // any row for any position.
        return 0;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Filling the row's views is left to the holder's setElement.
        holder.setElement(getItem(position));

    }

    @Override
    public int getItemCount() {
        return Utilities.isEmpty(getItems()) ? 0 : getItems().size();
    }
}
