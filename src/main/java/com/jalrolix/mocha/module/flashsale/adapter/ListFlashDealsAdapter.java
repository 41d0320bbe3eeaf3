/*
 * Shows flash-sale campaigns as titled sections, each with its own nested list of deals. For each
 * section, it decides from the title whether the deals can be redeemed. It then builds a fresh
 * FlashDealsAdapter with that type and the shared click listener and sets it on the row's inner
 * RecyclerView. Data arrives through setListData, which redraws every row.
 */
package com.jalrolix.mocha.module.flashsale.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.flashsale.model.ListDealsResponse;

import java.util.List;

public class ListFlashDealsAdapter extends RecyclerView.Adapter<ListFlashDealsAdapter.ListFlashDealsHolder> {

    private Context context;
    private List<ListDealsResponse> listData;
    private FlashDealsAdapter.OnFlashDealClickListener onFlashDealClickListener;

    /**
     * Set on each bind just before it is passed to the nested adapter, so it holds only the value
     * for the most recently bound section.
     */
    private int type;

    /**
     * Values that FlashDealsAdapter compares its type against: 0 hides redeem and 1 enables it.
     */
    public static final int DEAL_TYPE_NOT_AVAILABLE = 0;
    public static int DEAL_TYPE_AVAILABLE = 1;

    public ListFlashDealsAdapter(Context context, FlashDealsAdapter.OnFlashDealClickListener onFlashDealClickListener) {
        this.context = context;
        this.onFlashDealClickListener = onFlashDealClickListener;

    }

    /**
     * Replaces the list and redraws all rows; null shows no rows.
     */
    public void setListData(List<ListDealsResponse> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ListFlashDealsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_list_flash_deal, parent, false);
        return new ListFlashDealsHolder(view);
    }

    @Override
    public void onBindViewHolder(ListFlashDealsHolder holder, int position) {
        ListDealsResponse item = listData.get(position);

        if(!TextUtils.isEmpty(item.getTitle())){
            holder.tvTitle.setText(item.getTitle());
            holder.tvTitle.setVisibility(View.VISIBLE);
        }else {
            holder.tvTitle.setVisibility(View.GONE);
        }

        // A section is not available only when its title exactly equals the localized
        // list_fs_not_available string; any other title, including empty or null, makes it
        // available.
        if(context.getString(R.string.list_fs_not_available).equals(item.getTitle())){
            type = DEAL_TYPE_NOT_AVAILABLE;
        }else {
            type = DEAL_TYPE_AVAILABLE;
        }

        // getProductCampaign must not return null here. When its deal list is null, no adapter is
        // set on the inner list for this bind.
        if(item.getProductCampaign().getListDeals() != null){
            // A new nested adapter is built per bind because the type is fixed when the adapter is
            // constructed.
            FlashDealsAdapter flashDealsAdapter = new FlashDealsAdapter(context, item.getProductCampaign().getListDeals(), type);
            if(onFlashDealClickListener != null){
                flashDealsAdapter.setOnFlashDealClickListener(onFlashDealClickListener);
            }
            holder.rcvFlashDeals.setAdapter(flashDealsAdapter);
        }
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    public class ListFlashDealsHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rcv_flash_deals)
        RecyclerView rcvFlashDeals;

        public ListFlashDealsHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
