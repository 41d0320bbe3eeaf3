/*
 * Shows one flash-sale campaign as a home-tab row: a countdown to the campaign's end time, a list
 * of its deals, and two text links. The constructor wires the deal adapter and the click handlers
 * once. Product taps and both links go to the supplied listener. bindData then refills that same
 * adapter each time the row is reused for a campaign.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.flashsale.adapter.OtherFlashDealAdapter;
import com.jalrolix.mocha.module.flashsale.model.FSCampaign;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.ui.CountdownView;

public class FlashSaleHomeHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.cctFlashDeals)
    CountdownView cctFlashDeals;
    @BindView(R.id.txt_flash_deal)
    TextView txtFlashDeal;
    @BindView(R.id.txt_all_deals)
    TextView txtAllDeal;
    @BindView(R.id.rcv_flash_deal)
    RecyclerView rcFlashDeal;
    @BindView(R.id.cl_home_flash_sale)
    ConstraintLayout clHomeFlashSale;

    Activity activity;

    private OtherFlashDealAdapter adapter;
    FSCampaign data;
    private AbsInterface.OnFlashSaleHomeClickListener listener;

    public FlashSaleHomeHolder(View itemView, Activity mActivity, AbsInterface.OnFlashSaleHomeClickListener li) {
        super(itemView);
        activity = mActivity;
        listener = li;
        // The adapter is created once per holder and kept across binds; only its item list
        // changes. Product taps are forwarded through the listener field.
        adapter = new OtherFlashDealAdapter(mActivity, fsProduct -> listener.onFSProductClick(fsProduct));
        rcFlashDeal.setAdapter(adapter);

        cctFlashDeals.setCountdownTimeListener(time -> {
        });

        // The heading and the all-deals link both trigger the same onAllDealClick callback.
        txtAllDeal.setOnClickListener(view -> listener.onAllDealClick());
        txtFlashDeal.setOnClickListener(view -> listener.onAllDealClick());
    }

    @Override
    public void bindData(Object item, int position) {
        super.bindData(item, position);

        // Items of any other type leave the row showing whatever campaign it was last bound to.
        if (!(item instanceof FSCampaign)) return;

        data = (FSCampaign) item;
        cctFlashDeals.startCountdownAndValidTime(data.getToTime());

        // Expects getProductCampaign() to be non-null. The deal list is replaced wholesale and
        // notifyDataSetChanged redraws every deal row.
        adapter.setItemsList(data.getProductCampaign().getListDeals());
        adapter.notifyDataSetChanged();
    }
}
